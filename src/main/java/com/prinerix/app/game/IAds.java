/*
 * Contract each ad network wrapper fulfils: init once, then load, check and show.
 */
package com.prinerix.app.game;

public interface IAds {
    void init();

    void loadAd();

    void showAd();

    boolean isExistAd();
}
