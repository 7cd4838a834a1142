/*
 * Feeds the chooser popup list with activity rows read from an ActivityDataModel, capped at
 * maxActivities, plus an optional trailing footer row. When the default item is hidden and the
 * model has a default, model index 0 is skipped and every row position maps to model index
 * position + 1. Each setter refreshes the list through notifyDataSetChanged only when its value
 * changes. getItemViewType separates activity rows (0) from the footer (1), and getItem, getView
 * and ChooserListener's click handling all branch on it. A data model must be set before getCount,
 * getItem or getView run, since they dereference it.
 */
package com.mivorio.dev494239.app474162;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class ActivityChooserAdapter extends BaseAdapter {
    /**
     * Supplies the context, the observer and the visibility that setDataModel and getView use.
     */
    final ActivityChooserView chooserView;

    private ActivityDataModel dataModel;
    private boolean showFooter;
    private boolean highlightDefault;
    /**
     * When false and the model has a default, the row count drops by one and positions shift by
     * one.
     */
    private boolean showDefaultItem = true;
    /**
     * Caps activity rows only; the footer row is added on top of it.
     */
    private int maxActivities = 4;

    private ActivityChooserAdapter(ActivityChooserView c) {
    	this.chooserView=c;
    }
    
    ActivityChooserAdapter(ActivityChooserView view, byte unused) {
        this(view);
    }

    /**
     * Returns the widest row width, measured UNSPECIFIED in both directions. The cap
     * is lifted so every activity is counted, and restored afterwards. One row view is reused
     * across all measurements.
     */
    public final int measureContentWidth() {
        int oldMaxActivities = this.maxActivities;
        this.maxActivities = Integer.MAX_VALUE;
        int width = 0;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int count = getCount();
        View itemView = null;
        for (int i = 0; i < count; i++) {
            // The previous row view is passed back as convertView, so one inflated view is rebound
            // for each position.
            itemView = getView(i, itemView, null);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, itemView.getMeasuredWidth());
        }
        this.maxActivities = oldMaxActivities;
        return width;
    }

    public final void setMaxActivities(int maxActivityCount) {
        // Equal values return without a refresh.
        if (this.maxActivities != maxActivityCount) {
            this.maxActivities = maxActivityCount;
            notifyDataSetChanged();
        }
    }

    public final void setDataModel(ActivityDataModel dataModel) {
        // Reads the model held by the view's adapter, which may be a different adapter instance
        // than this one.
        ActivityDataModel oldDataModel = chooserView.adapter.dataModel;
        // The observer is only registered while the view is shown, so it is only unregistered
        // then; an IllegalStateException from unregistering is swallowed.
        if (oldDataModel != null && chooserView.isShown()) {
            try {
                oldDataModel.unregisterObserver(chooserView.modelDataSetObserver);
            } catch (IllegalStateException e) {
            	// ignore
            }
        }
        this.dataModel = dataModel;
        if (dataModel != null && chooserView.isShown()) {
            dataModel.registerObserver(chooserView.modelDataSetObserver);
        }
        notifyDataSetChanged();
    }

    public final void setShowFooter(boolean showFooter) {
        if (this.showFooter != showFooter) {
            this.showFooter = showFooter;
            notifyDataSetChanged();
        }
    }

    public final void setDefaultItemFlags(boolean show, boolean highlight) {
        if (this.showDefaultItem != show || this.highlightDefault != highlight) {
            this.showDefaultItem = show;
            this.highlightDefault = highlight;
            notifyDataSetChanged();
        }
    }

    public final ResolveInfo getDefaultActivity() {
        return this.dataModel.getDefaultActivity();
    }

    public final int getActivityCount() {
        return this.dataModel.getActivityCount();
    }

    public final int getMaxActivities() {
        return this.maxActivities;
    }

    public final ActivityDataModel getDataModel() {
        return this.dataModel;
    }

    public final boolean isShowDefaultItem() {
        return this.showDefaultItem;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        // Example: 5 activities with a hidden default give 4, the cap of 4 keeps 4, and a footer
        // makes 5 rows.
        int activityCount = this.dataModel.getActivityCount();
        if (!this.showDefaultItem && this.dataModel.getDefaultActivity() != null) {
            activityCount--;
        }
        // The cap applies before the footer is counted.
        int rowCount = Math.min(activityCount, this.maxActivities);
        if (this.showFooter) {
            rowCount++;
        }
        return rowCount;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int position) {
        switch (getItemViewType(position)) {
            case 0:
                // Skips model index 0, so row 0 shows model entry 1.
                if (!this.showDefaultItem && this.dataModel.getDefaultActivity() != null) {
                    position++;
                }
                return this.dataModel.getActivity(position);
            case 1:
                return null;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getItemViewType(int position) {
        int viewType;
        // When shown, the footer is always the last row.
        if (this.showFooter && position == getCount() - 1) {
            viewType = 1;
        } else {
            viewType = 0;
        }
        return viewType;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case 0:
                // A recycled view is reused only if it is an activity row; footer views carry id 1
                // and are re-inflated here.
                if (convertView == null || convertView.getId() != R.id.abs__list_item) {
                    LayoutInflater inflater = LayoutInflater.from(chooserView.getContext());
                    convertView = inflater.inflate(R.layout.abs__activity_chooser_view_list_item, parent, false);
                }
                PackageManager packageManager = chooserView.context.getPackageManager();
                ImageView iconView = (ImageView) convertView.findViewById(R.id.abs__icon);
                ResolveInfo activity = (ResolveInfo) getItem(position);
                iconView.setImageDrawable(activity.loadIcon(packageManager));
                ((TextView) convertView.findViewById(R.id.abs__title)).setText(activity.loadLabel(packageManager));
                // Only row 0 is marked activated, and only when the default item is shown and
                // highlighting is on; other rows are cleared because views are recycled.
                if (ActivityChooserView.activatedStateSupported) {
                    if (!this.showDefaultItem || position != 0 || !this.highlightDefault) {
                        convertView.setActivated(false);
                        return convertView;
                    }
                    convertView.setActivated(true);
                    return convertView;
                }
                return convertView;
            case 1:
                // The footer is recognised by id 1; a recycled footer is returned as is because
                // its title was set when it was inflated.
                if (convertView == null || convertView.getId() != 1) {
                    View itemView = LayoutInflater.from(chooserView.getContext()).inflate(R.layout.abs__activity_chooser_view_list_item, parent, false);
                    itemView.setId(1);
                    ((TextView) itemView.findViewById(R.id.abs__title)).setText(chooserView.context.getString(R.string.activity_chooser_view_see_all));
                    return itemView;
                }
                return convertView;

            default:
                throw new IllegalArgumentException();
        }
        
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public final int getViewTypeCount() {
        return 3;
    }
}
