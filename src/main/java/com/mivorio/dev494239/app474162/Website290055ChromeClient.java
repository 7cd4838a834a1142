/*
 * Passes the page's load progress from the WebView to Website290055's progress view and its
 * showProgressOnMenu flag.
 */
package com.mivorio.dev494239.app474162;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows Website290055's progress view on its refresh item while a page loads, and takes it off at 100.
 */
final class Website290055ChromeClient extends WebChromeClient {
    final Website290055 screen;

    private Website290055ChromeClient(Website290055 website) {
        screen = website;
    }

    Website290055ChromeClient(Website290055 website, byte unused) {
        this(website);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Progress runs 0 to 100. At 40 the flag is set and the view is shown; at 100 the flag is
        // cleared and the view hidden.
        if (newProgress < 100) {
            screen.showProgressOnMenu = true;
            screen.showProgress();
        } else {
            screen.showProgressOnMenu = false;
            screen.hideProgress();
        }
    }
}
