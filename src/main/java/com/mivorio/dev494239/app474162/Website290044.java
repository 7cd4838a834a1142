/*
 * Shows a WebView page in an action-bar activity, loading either a bundled asset page named by the
 * launching intent, the history saved before recreation, or a default address from a string
 * resource. onCreate must run first: it resolves the action bar style, creates the cookie sync
 * manager and assigns webView, which later callbacks depend on. Each lifecycle callback also
 * reports to ActivityLifecycleHelper, and onPause and onResume pause or resume the WebView and
 * cookie syncing together. The refresh menu item reloads the page and is also where showProgress
 * and hideProgress put or remove a progress indicator.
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

public class Website290044 extends SherlockActivity {
	
	/**
	 * Static, so one provider is shared by every instance of this activity; onCreate uses it to
	 * fetch the home button icon.
	 */
	private static ActionIconProvider resourceLookup = new ActionIconProvider();
	
	WebView webView;
	/**
	 * Set by onCreateOptionsMenu and null until the menu is built, which is why showProgress and
	 * hideProgress check it first.
	 */
	private MenuItem refreshItem;

	/**
	 * -1 means no style has been chosen yet, so onCreate looks one up.
	 */
	int actionBarStyle = -1;
	private int selectedIndex = -1;
	boolean reserved = false;
	/**
	 * Read only when onCreateOptionsMenu runs; if true then, the refresh item starts out showing
	 * the progress indicator.
	 */
	boolean showProgressOnMenu = false;
	/**
	 * Checked once in onCreate, so changing it after the WebView is configured has no effect.
	 */
	boolean geolocationEnabled = false;
	/**
	 * One switch for four settings in onCreate: built-in zoom controls, zoom support, overview
	 * mode and wide viewport all follow it.
	 */
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring it where it is unavailable
	private void invokeWebViewMethod(final String methodName) {
        if (webView != null) {
            try {
				// getMethod finds only public methods, and an exception thrown inside the called
				// method arrives as InvocationTargetException and is swallowed too, so the caller
				// never learns whether the call ran.
				WebView.class.getMethod(methodName).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}        	
        }
	}

	protected final void showProgress() {
		// Does nothing until onCreateOptionsMenu has found the refresh item.
		if (refreshItem != null) {
			// The refresh button is replaced by the indeterminate progress layout until
			// hideProgress clears it.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	protected final void hideProgress() {
		if (refreshItem != null) {
			// A null action view brings back the normal refresh button.
			refreshItem.setActionView(null);
		}
	}

	/**
	 * A back key press reaches this only when onKeyDown did not consume it, that is, when the
	 * WebView has no earlier page.
	 */
	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onActivityBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website290044);
		
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		ActionBar actionBar = getSupportActionBar();
		// When no action bar is available, the home button and style setup are skipped.
		if (actionBar != null) {
			ActionBarHelper.setupHomeButton(actionBar, false, resourceLookup.getIcon(this, "button_grid"));
			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
		}
		
		// Must come before the getInstance calls in onPause and onResume, which throw
		// IllegalStateException if no instance was created.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new Website290044ChromeClient(this, (byte) 0));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Website290044WebViewClient(this, (byte) 0));
		// JavaScript, automatic window opening, client-side databases and DOM storage are all
		// enabled, with databases kept under the app's own data directory.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API level 7, so plugins are switched on only from API level 8, where
		// setPluginState exists.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		// Downloads the page starts go to the download listener rather than being shown in the
		// WebView.
		webView.setDownloadListener(new Website290044DownloadListener(this));
		
		// Saved state wins over a navigation extra, so a recreated screen keeps its history. Only
		// with neither is the default page loaded.
		String url = "";
		Intent intent = getIntent();
		if (intent != null) {
			// getStringExtra returns null when the extra is absent; null and the empty string both
			// fall through to the other two branches.
			url = intent.getStringExtra("com.mivorio.dev494239.app474162.NAVIGATION_PAGE");
		}
		if ((savedInstanceState == null) && (url != null) && (!url.equals(""))) {
			url = "file:///android_asset/Website290044" + url;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			// Brings back the back/forward list written by onSaveInstanceState, so Back still
			// walks the earlier pages.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website290044_webview_content));
		}
		
		ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), Direction.NONE);
		
		AnalyticsHelper.trackScreen(this);
	}

	/**
	 * Id 0 is built by DialogFactory; any other id goes to the base class, which returns null for
	 * ids it does not know.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	/**
	 * Runs after onCreate; it records the refresh item so later progress calls have a target and
	 * applies any pending progress state.
	 */
	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			MenuInflater inflater = getSupportMenuInflater();
			inflater.inflate(R.menu.webview_options_menu, menu);
			ActionBarHelper.addCommonMenuItems(inflater, menu);
			refreshItem = menu.findItem(R.id.refresh);
			if (showProgressOnMenu) {
				showProgress();
			}
			return super.onCreateOptionsMenu(menu);
		}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onActivityDestroy(this);
		super.onDestroy();
	}
	
	/**
	 * Back steps through the WebView's own history first and consumes the key, so the default back
	 * handling only runs once there is no earlier page.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Refresh is handled here and always reported as consumed; other items go to ActionBarHelper
	 * first and reach the base class only if it returns false.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean shouldReturnTrue = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				shouldReturnTrue = super.onOptionsItemSelected(item);
			}
		}
		return shouldReturnTrue;
	}

	/**
	 * The helper is told before super.onPause and the WebView afterwards; onResume runs the same
	 * steps in the reverse order.
	 */
	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onActivityPause(this);
		super.onPause();
		
		// Called by name so that on a platform whose WebView has no public onPause the call is
		// skipped instead of failing.
		invokeWebViewMethod("onPause");
        // Cookie syncing stops while the screen is in the background; onResume starts it again.
        CookieSyncManager.getInstance().stopSync();        
	}

	/**
	 * Only delegates, so dialog 0 is shown exactly as DialogFactory built it.
	 */
	@Override
	protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		invokeWebViewMethod("onResume");
        // Relies on the instance created in onCreate.
        CookieSyncManager.getInstance().startSync();        
		
		ActivityLifecycleHelper.onActivityResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		// onCreate restores this state before it looks at a navigation extra.
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	/**
	 * onCreate has already run, so actionBarStyle holds the resolved style here rather than -1.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		ActivityLifecycleHelper.onActivityStart(this);
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHelper.onActivityStop(this);
	}
}
