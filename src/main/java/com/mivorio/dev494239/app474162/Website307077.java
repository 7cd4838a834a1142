/*
 * Shows a web page in an activity with a support action bar. onCreate configures the WebView and
 * picks its first page: an asset path named by the launching intent, the saved back-forward list,
 * or a default URL from resources. onPause and onResume stop and restart cookie syncing and the
 * WebView's own pause state. onSaveInstanceState fills the Bundle that onCreate restores from. The
 * back key and the refresh item act on the WebView before falling back to the activity.
 */
package com.mivorio.dev494239.app474162;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website307077 extends SherlockActivity {

    WebView webView;
    private static ActionIconProvider resourceHelper = new ActionIconProvider();

    /**
     * -1 means no style chosen yet; onCreate replaces it once, and onStart reapplies the result.
     */
    int actionBarStyle = -1;
    private int navigationIndex = -1;
    boolean pendingFlag = false;
    /**
     * Null until onCreateOptionsMenu runs, or after it if the menu has no refresh item, so both
     * progress methods check it first.
     */
    private MenuItem refreshMenuItem;
    /**
     * If true when the menu is built, the refresh item starts with the progress view.
     */
    boolean showMenuProgress = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    // Invokes a no-argument WebView method by name, ignoring it when unavailable.
    private void callWebViewMethod(String name) {
        if (webView == null) {
            return;
        }

        try {
            // getMethod finds public methods only, inherited ones included; the catches also
            // swallow exceptions thrown inside the invoked method.
            Method method = WebView.class.getMethod(name);
            method.invoke(webView);
        } catch (NoSuchMethodException unused) {
        } catch (IllegalAccessException unused) {
        } catch (InvocationTargetException unused) {
        }
    }

    protected final void showActionProgress() {
        if (refreshMenuItem != null) {
            refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideActionProgress() {
        if (refreshMenuItem != null) {
            refreshMenuItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.website307077);

        if (actionBarStyle == -1) {
            actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupHomeButton(actionBar, false, resourceHelper.getIcon(this, "button_grid"));
            ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
        }

        // Must come before CookieSyncManager.getInstance in onPause and onResume, which throws
        // IllegalStateException when no instance exists.
        CookieSyncManager.createInstance(this);

        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website307077ChromeClient(this, (byte) 0));
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Website307077ViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

        webView.getSettings().setDatabaseEnabled(true);
        // For a package "a.b" the path is "/data/data/a.b/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

        webView.getSettings().setDomStorageEnabled(true);

        // ECLAIR_MR1 is API level 7, so plugins are turned on from level 8, where setPluginState
        // exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        webView.setDownloadListener(new Website307077DownloadListener(this));

        // Stays empty without an intent; getStringExtra gives null when the extra is absent, and
        // null or empty both skip the asset branch.
        String navigationAction = "";

        Intent intent = getIntent();
        if (intent != null) {
            navigationAction = intent.getStringExtra("com.mivorio.dev494239.app474162.NAVIGATION_PAGE");
        }

        if (savedInstanceState == null && navigationAction != null && !navigationAction.equals("")) {
            String url = "file:///android_asset/Website307077" + navigationAction;
            webView.loadUrl(url);
        } else if (savedInstanceState != null) {
            // Restores the back-forward list written by onSaveInstanceState, also when a
            // navigation page was requested.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Website307077_webview_content));
        }

        ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout)findViewById(R.id.contentLayout), Direction.NONE);

        AnalyticsHelper.trackScreen(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog result;

        switch(id) {
        case 0:
            // Id 0 is the one dialog built here; any other id is left to super.
            result = DialogFactory.createDialog(this);
            break;
        default:
            result = super.onCreateDialog(id);
            break;
        }


        return result;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.addCommonMenuItems(inflater, menu);

        refreshMenuItem = menu.findItem(R.id.refresh);
        if (showMenuProgress)
        {
            showActionProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onActivityDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        // Back is consumed to step back in the WebView's history; only when no earlier page exists
        // does the activity's default back handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
            webView.goBack();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true and turns false only when neither the helper nor super handles the item.
        boolean result = true;

        switch(item.getItemId())
        {
        case R.id.refresh:
            if (webView != null) {
                // Reloads the current page; the null check covers a call before onCreate has set
                // webView.
                webView.reload();
            }
            break;
        default:
            if (!ActionBarHelper.handleMenuItem(this, item))
            {
                if (!super.onOptionsItemSelected(item))
                {
                    result = false;
                }
            }
        }

        return result;
    }

    @Override
    protected void onPause() {
        // Order here is helper, super, WebView, cookie sync; onResume runs the same steps in
        // reverse.
        ActivityLifecycleHelper.onActivityPause(this);

        super.onPause();

        // Called by name through reflection, so a WebView without a public onPause method is just
        // skipped.
        callWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();

    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();

        callWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();

        ActivityLifecycleHelper.onActivityResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the back-forward list into the Bundle that onCreate later passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onActivityStart(this);

        // Runs each time the screen becomes visible, using the style resolved in onCreate.
        ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onActivityStop(this);
    }

}
