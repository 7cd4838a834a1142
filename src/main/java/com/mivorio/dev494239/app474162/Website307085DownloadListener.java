/*
 * WebView calls onDownloadStart when a page offers a file, and the screen given at construction
 * starts the request.
 */
package com.mivorio.dev494239.app474162;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download link of Website307085 to the system as an ACTION_VIEW intent for its URL.
 */
final class Website307085DownloadListener implements DownloadListener {
    final Website307085 screen;

    Website307085DownloadListener(Website307085 website) {
        screen = website;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is passed on; the user agent, disposition, MIME type and length are
        // ignored.
        screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
