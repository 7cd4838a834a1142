/*
 * Builds an alert with the page-load error message and a single OK button.
 */
package com.mivorio.dev494239.app474162;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the screens' dialog 0, shown when a page could not be loaded.
 */
public final class DialogFactory {

    public static Dialog createDialog(Activity activity) {
        // A null listener on the positive button means a tap only dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.page_load_error)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
