/*
 * WebView reports page load failures to this client, which turns each one into a dialog on the
 * screen it was built for.
 */
package com.mivorio.dev494239.app474162;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website307082's dialog 0 when a page fails to load.
 */
final class Website307082WebViewClient extends WebViewClient {
    final Website307082 screen;

    private Website307082WebViewClient(Website307082 website) {
        screen = website;
    }

    Website307082WebViewClient(Website307082 website, byte unused) {
        this(website);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The error code, description and URL are ignored, so every failure shows the screen's
        // DIALOG_ERROR dialog.
        screen.showDialog(Website307082.DIALOG_ERROR);
    }
}
