/*
 * Plays a bundled web game in a WebView with JavaScript on, loading index.html from the asset
 * folder named by the web_game_name extra; for example, the extra puzzle loads puzzle/index.html
 * from the app's assets.
 */
package org.cocos2dx.javascript.Soul;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class SoulWebView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("web_game_name") + "/index.html");
    }
}
