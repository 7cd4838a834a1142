/*
 * Routes user interaction from an ActivityChooserView back into that view. A click on the default
 * button launches the default activity, while the expand button and a long click open the popup.
 * List clicks either launch an activity or pick a new default, and dismissal notifies the view's
 * listeners. The view's selectingDefaultActivity flag is set by a long click and cleared by the
 * expand button, so onItemClick knows which mode opened the popup. Views other than the expected
 * buttons raise IllegalArgumentException.
 */
package com.mivorio.dev494239.app474162;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * Handles clicks, long clicks, list item clicks and popup dismissal for ActivityChooserView.
 */
final class ChooserListener implements View.OnClickListener, View.OnLongClickListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {
    final ActivityChooserView chooserView;
    
    ChooserListener(ActivityChooserView view, byte unused) {
        this(view);
    }

    private ChooserListener(ActivityChooserView c) {
    	chooserView = c; 
    			
    }
    
    
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view == this.chooserView.defaultActivityButton) {

        	// The popup is closed before launching.
        	chooserView.dismissPopup();
            ResolveInfo defaultActivity = chooserView.adapter.getDefaultActivity();
            // chooseActivity takes an index, so the default ResolveInfo is converted to its model
            // index first; a null intent starts nothing.
            int launchIndex = chooserView.adapter.getDataModel().getActivityIndex(defaultActivity);
            Intent launchIntent = chooserView.adapter.getDataModel().chooseActivity(launchIndex);
            if (launchIntent != null) {
                chooserView.context.startActivity(launchIntent);
            }
        } else if (view == chooserView.expandButton) {
            chooserView.selectingDefaultActivity = false;
            chooserView.showPopup(chooserView.initialActivityCount);
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        if (chooserView.onDismissListener != null) {
        	chooserView.onDismissListener.onDismiss();
        }
        if (chooserView.provider != null) {
            chooserView.provider.subUiVisibilityChanged(false);
        }
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Activity rows (0) and the footer (1) are told apart through the adapter that owns the
        // clicked list.
        switch (((ActivityChooserAdapter) parent.getAdapter()).getItemViewType(position)) {
            case 0:
            	
                chooserView.dismissPopup();
                // In default-selection mode row 0 already holds the default, so only later rows
                // change it, and nothing is launched.
                if (chooserView.selectingDefaultActivity) {
                    if (position > 0) {
                        chooserView.adapter.getDataModel().setDefaultActivity(position);
                    }
                    return;
                }
                // When the default is hidden, the list position is shifted to match the model
                // index; for example, row 0 launches model entry 1.
                if (!chooserView.adapter.isShowDefaultItem()) {
                    position++;
                }
                Intent launchIntent = chooserView.adapter.getDataModel().chooseActivity(position);
                if (launchIntent != null) {
                    chooserView.context.startActivity(launchIntent);
                    return;
                }
                return;
            case 1:
                // The footer reopens the popup with no cap, listing every activity.
                chooserView.showPopup(Integer.MAX_VALUE);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        if (view != chooserView.defaultActivityButton) {
            throw new IllegalArgumentException();
        }
        // The long click is consumed even when the list is empty, but the popup only opens if
        // there are rows.
        if (chooserView.adapter.getCount() > 0) {
            chooserView.selectingDefaultActivity = true;
            chooserView.showPopup(chooserView.initialActivityCount);
        }
        return true;
    }
}
