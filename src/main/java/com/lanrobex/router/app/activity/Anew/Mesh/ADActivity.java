/*
 * Loads the address passed in the "AD_URL" intent extra into the ms_activity_ad layout's WebView
 * as soon as the activity is created.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanrobex.router.app.R;

/**
 * Shows the advert page whose address MeshRoutersActivity passes as "AD_URL".
 */
public class ADActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_ad);
        WebView webView = (WebView) findViewById(R.id.wv_ad);
        // A plain WebViewClient keeps links that the page opens inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("AD_URL"));
    }
}
