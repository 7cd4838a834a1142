/*
 * WebView reports page load failures to this client, which turns each one into a dialog on the
 * screen it was built for.
 */
package com.mivorio.dev494239.app474162;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows Website307078's dialog 0 when a page fails to load.
 */
final class Website307078ViewClient extends WebViewClient {
    final Website307078 screen;

    private Website307078ViewClient(Website307078 website) {
        screen = website;
    }

    Website307078ViewClient(Website307078 website, byte unused) {
        this(website);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The error code, description and URL are ignored, so every failure shows the same dialog.
        screen.showDialog(0);
    }
}
