/*
 * A home activity that fills a grid from two parallel string arrays, titles and class names, where
 * one position indexes both. Each cell's icon is fetched by IconLoader through an LruIconCache and
 * handed to the cell by a callback. A tap passes the class name and title at that position to
 * ActivityLauncher. The icons are recycled when the activity is destroyed.
 */
package com.mivorio.dev494239.app474162;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The home screen (activity 000): a grid of the screens, each with its title and icon, started by
 * class name when tapped.
 */
public class Dashboard extends SherlockActivity implements AdapterView.OnItemClickListener {

    IconLoader iconLoader;
    private String[] titles;
    private String[] classNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);

        titles = getResources().getStringArray(R.array.activity_000_titles);
        classNames = getResources().getStringArray(R.array.activity_000_classes);
        // One loader for the whole grid, shared by every cell.
        iconLoader = new IconLoader(new LruIconCache(this), this);

        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.dashboard_item, R.id.title, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // ArrayAdapter fills the R.id.title text view with titles[position].
                View cell = super.getView(position, convertView, parent);
                ImageView imageView = (ImageView) cell.findViewById(R.id.icon);
                // A recycled cell drops its old icon; the tag lets only this position's icon in.
                imageView.setImageDrawable(null);
                imageView.setTag(Integer.valueOf(position));
                iconLoader.loadIcon(position, new ImageViewDrawableCallback(imageView, position));
                return cell;
            }
        });
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Depends on the two arrays having the same order and length.
        ActivityLauncher.startByName(this, classNames[position], titles[position]);
    }

    @Override
    protected void onDestroy() {
        // Releases the icons the loader handed out, since the grid goes away with the activity.
        iconLoader.recycleIcons();
        super.onDestroy();
    }
}
