/*
 * WebView reports load progress here, and the client mirrors it on the screen through the
 * progressPending flag and a show or hide call.
 */
package com.mivorio.dev494239.app474162;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows Website307082's progress view on its refresh item while a page loads, and takes it off at 100.
 */
final class Website307082ChromeClient extends WebChromeClient {
    final Website307082 screen;

    private Website307082ChromeClient(Website307082 website) {
        screen = website;
    }

    Website307082ChromeClient(Website307082 website, byte unused) {
        this(website);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Each update below 100 shows the progress again, so 10 and then 45 make two show calls;
        // only 100 clears the flag and hides it.
        if (newProgress < 100) {
            screen.progressPending = true;
            screen.showProgress();
        } else {
            screen.progressPending = false;
            screen.hideProgress();
        }
    }
}
