/* Stand-in for the AdColony SDK's ad options (an ad service): the setters keep their values. */
package com.adcolony.sdk;

public class AdColonyAdOptions {
    boolean confirmationDialog;
    boolean resultsDialog;

    public AdColonyAdOptions enableConfirmationDialog(boolean confirmationDialog) {
        this.confirmationDialog = confirmationDialog;
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean resultsDialog) {
        this.resultsDialog = resultsDialog;
        return this;
    }
}
