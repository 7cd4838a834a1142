/*
 * Answers every load error on Website307072 with the same dialog, whatever the error code or URL.
 */
package com.mivorio.dev494239.app474162;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website307072's dialog 0 when a page fails to load.
 */
final class Website307072ViewClient extends WebViewClient {
    final Website307072 screen;

    private Website307072ViewClient(Website307072 website) {
        screen = website;
    }

    Website307072ViewClient(Website307072 website, byte unused) {
        this(website);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The activity creates its managed dialog 0 on the first call and reuses it after that.
        screen.showDialog(0);
    }
}
