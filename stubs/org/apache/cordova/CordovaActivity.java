/*
 * Stand-in for Apache Cordova's CordovaActivity. The served framework's CordovaActivity extends
 * androidx's AppCompatActivity, whose getLifecycle() MainActivity cannot override, so this small
 * replacement holds only what MainActivity uses: launchUrl, read from config.xml, and loadUrl.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.webkit.WebView;

import org.xmlpull.v1.XmlPullParser;

public class CordovaActivity extends Activity {
    protected String launchUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getResources().getIdentifier("config", "xml", getPackageName());
        try (XmlResourceParser parser = getResources().getXml(id)) {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "content".equals(parser.getName())) {
                    // Always prefixed here; Cordova's parser keeps a src that has a scheme as is,
                    // and uses index.html when no content tag is found.
                    launchUrl = "file:///android_asset/www/" + parser.getAttributeValue(null, "src");
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("config.xml could not be read", e);
        }
    }

    public void loadUrl(String url) {
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(url);
    }
}
