/*
 * Answers every load error on Website290044 with the same dialog, whatever the error code or URL.
 */
package com.mivorio.dev494239.app474162;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website290044's dialog 0 when a page fails to load.
 */
final class Website290044WebViewClient extends WebViewClient {
    final Website290044 screen;

    private Website290044WebViewClient(Website290044 website) {
        screen = website;
    }

    Website290044WebViewClient(Website290044 website, byte unused) {
        this(website);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The activity creates its managed dialog 0 on the first call and reuses it after that.
        screen.showDialog(0);
    }
}
