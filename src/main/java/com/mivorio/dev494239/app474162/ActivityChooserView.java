/*
 * A horizontal view made of two image buttons that share one ChooserListener. That listener
 * handles clicks, long clicks, popup item clicks and dismissal. The adapter holds the
 * ActivityDataModel. While the view is attached, an observer on that model refreshes the adapter
 * and the default button's icon. showPopup builds the popup window once and reuses it afterwards,
 * and detaching unregisters the observer and closes the popup.
 */
package com.mivorio.dev494239.app474162;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.database.DataSetObserver;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.actionbarsherlock.internal.widget.IcsListPopupWindow;
import com.actionbarsherlock.view.ActionProvider;

/**
 * A button for the default activity of an ActivityDataModel and an expand button that lists the
 * others in a popup.
 */
public class ActivityChooserView extends LinearLayout {
    /**
     * True from API 11 (Honeycomb) up, the level where views gained an activated state.
     */
    static final boolean activatedStateSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    final ActivityChooserAdapter adapter;
    final Context context;
    final DataSetObserver modelDataSetObserver;
    final ImageView defaultActivityButton;
    final ImageView expandButton;
    int initialActivityCount = 4;
    /**
     * While true, showPopup also lists the default activity instead of leaving it to its own
     * button.
     */
    boolean selectingDefaultActivity;
    PopupWindow.OnDismissListener onDismissListener;
    ActionProvider provider;
    private final ChooserListener listener;
    /**
     * Created by the first showPopup call and kept for later calls.
     */
    IcsListPopupWindow popup;

    public ActivityChooserView(Context context) {
        super(context);
        this.context = context;
        setOrientation(HORIZONTAL);
        adapter = new ActivityChooserAdapter(this, (byte) 0);
        listener = new ChooserListener(this, (byte) 0);

        defaultActivityButton = new ImageView(context);
        defaultActivityButton.setOnClickListener(listener);
        defaultActivityButton.setOnLongClickListener(listener);
        addView(defaultActivityButton);

        expandButton = new ImageView(context);
        expandButton.setImageResource(R.drawable.abs__ic_menu_moreoverflow_normal_holo_dark);
        expandButton.setOnClickListener(listener);
        addView(expandButton);

        // The same instance must reach both registerObserver and unregisterObserver, so it is kept
        // in a field.
        modelDataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                adapter.notifyDataSetChanged();
                ResolveInfo defaultActivity = adapter.getDefaultActivity();
                // With no resolving activity the default button shows no icon.
                defaultActivityButton.setImageDrawable((defaultActivity != null) ? defaultActivity.loadIcon(context.getPackageManager()) : null);
            }
        };
    }

    /**
     * Lists at most maxActivityCount activities, with the footer when there are more. Only while
     * selecting a default is the default listed, first and highlighted.
     */
    void showPopup(int maxActivityCount) {
        // Both adapter flags follow selectingDefaultActivity.
        adapter.setDefaultItemFlags(selectingDefaultActivity, selectingDefaultActivity);
        int activityCount = adapter.getActivityCount();
        // Outside selection mode the default sits on its own button, so it is not counted. For
        // example, 5 activities with a default give 4 listed: a max of 4 shows no footer, and a
        // max of 3 shows it.
        if (!selectingDefaultActivity && (adapter.getDefaultActivity() != null)) {
            activityCount--;
        }
        adapter.setMaxActivities(maxActivityCount);
        adapter.setShowFooter(activityCount > maxActivityCount);

        if (popup == null) {
            popup = new IcsListPopupWindow(context);
            popup.setAdapter(adapter);
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setOnItemClickListener(listener);
            popup.setOnDismissListener(listener);
        }
        // Measured again on every call, since the listed items may have changed since the last
        // show.
        popup.setContentWidth(adapter.measureContentWidth());
        // Read before show(), so the provider is told only when the popup goes from hidden to
        // shown, not when an open popup is refreshed.
        boolean opening = !popup.isShowing();
        popup.show();
        if (opening && (provider != null)) {
            provider.subUiVisibilityChanged(true);
        }
    }

    void dismissPopup() {
        if ((popup != null) && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ActivityDataModel dataModel = adapter.getDataModel();
        if (dataModel != null) {
            dataModel.registerObserver(modelDataSetObserver);
            // Called once by hand so the icon matches the model at once, rather than after the
            // model's next change.
            modelDataSetObserver.onChanged();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ActivityDataModel dataModel = adapter.getDataModel();
        if (dataModel != null) {
            try {
                // DataSetObservable throws IllegalStateException for an observer that is not
                // registered. It is caught so that detaching still goes on to close the popup.
                dataModel.unregisterObserver(modelDataSetObserver);
            } catch (IllegalStateException e) {
                // not registered while the view was hidden
            }
        }
        // Closed here so the popup does not outlive its anchor view.
        dismissPopup();
    }
}
