/*
 * Shows one WebView screen, loading its content from one of three places: a bundled asset page
 * named in the launching Intent, saved WebView history, or a default URL string resource. onCreate
 * styles the action bar, configures the WebView settings and clients, then picks the content
 * source. The lifecycle callbacks report to ActivityLifecycleHelper and pause or resume the
 * WebView and cookie syncing together. The refresh menu item also serves as a progress spinner
 * through showProgress and hideProgress. The back key steps through the web history before it
 * leaves the screen.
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

public class Website307081 extends SherlockActivity {

	@Override
	public void onBackPressed() {
		// The helper runs before the default back handling, which finishes the activity.
		ActivityLifecycleHelper.onActivityBackPressed(this);

		super.onBackPressed();
	}

	WebView webView;

	/**
	 * -1 marks the style as not yet read; onCreate replaces it with the helper's value, which
	 * onStart then applies again.
	 */
	int actionBarStyle = -1;
	
	public Website307081() {
	}

	private static ActionIconProvider iconHelper = new ActionIconProvider();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website307081);

		// get action bar style
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}

		// apply customisations to action bar
		ActionBar bar = getSupportActionBar();

		// Without a support action bar, the home button and style setup are skipped, but onStart
		// still passes the bar to updateActionBar.
		if (bar != null) {
		    ActionBarHelper.setupHomeButton(bar, false, iconHelper.getIcon(this, "button_grid"));
			
			// apply action bar style
			ActionBarHelper.applyActionBarStyle(this, bar, actionBarStyle);
		}

		// The cookie sync manager is created here because onPause and onResume call getInstance on
		// it.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website307081ChromeClient(this, (byte) 0));
		// The flag starts false, so geolocation stays off unless it is set before this point.
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Website307081WebViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is only set above API level 7.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// zoomEnabled starts true, so all four zoom and wide-viewport settings are switched on
		// together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Website307081DownloadListener(this));

		String page = "";
		Intent intent = getIntent();
		if (intent != null) {
			page = intent
					.getStringExtra("com.mivorio.dev494239.app474162.NAVIGATION_PAGE");
		}
		if (savedInstanceState == null && page != null && !page.equals("")) {
			webView.loadUrl("file:///android_asset/" + "Website307081" + page);
		} else {
			// Saved history is restored, also when a page extra was given; a fresh start loads the
			// default content URL.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website307081_webview_content));
			}
		}

        ActivityLifecycleHelper.setupContentLayout(this, (LinearLayout) findViewById(R.id.contentLayout), Direction.NONE);

		AnalyticsHelper.trackScreen(this);
	}

	// calls a WebView method by name, ignoring it where the platform lacks it
	private void invokeWebViewMethod(final String name) {
		// Looking the method up by reflection lets this run where WebView has no public
		// no-argument method of that name. Lookup, access and exceptions thrown by the method
		// itself are all swallowed, so nothing happens in those cases.
		if (webView != null) {
			try {
				final Method method = WebView.class.getMethod(name);

				method.invoke(webView);
			} catch (final NoSuchMethodException e) {
			} catch (final IllegalAccessException e) {
			} catch (final InvocationTargetException e) {
			}
		}
	}

	@Override
	protected void onPause() {
		// The helper runs before the framework pause. The WebView is then paused and cookie
		// syncing stopped, which onResume undoes in reverse order.
		ActivityLifecycleHelper.onActivityPause(this);

		super.onPause();

		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Needs the cookie sync manager created in onCreate.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		ActivityLifecycleHelper.onActivityResume(this);
	}

	/**
	 * Stays null until onCreateOptionsMenu runs, so progress calls made before that do nothing.
	 */
	private MenuItem refreshItem;

	protected final void showProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	boolean paused = false;
	/**
	 * Read when the menu is built, so a progress request made before the refresh item exists can
	 * still be shown then.
	 */
	boolean progressPending = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView history saved here is what onCreate passes to restoreState when the activity
		// is re-created.
		webView.saveState(outState);
	}
	
	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onActivityDestroy(this);
		
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
		
		ActivityLifecycleHelper.onActivityStop(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		ActivityLifecycleHelper.onActivityStart(this);

		// Applies the style read in onCreate again each time the screen becomes visible.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarStyle);
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		boolean result = true;

		// Back moves through the page history first and is consumed; the default handling runs
		// only when there is no earlier page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
		} else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	private int unusedStyle = -1;

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		
	    ActionBarHelper.addCommonMenuItems(inflater, menu);
	    
		// Looked up after both the webview menu and the common items are inflated.
		this.refreshItem = menu.findItem(R.id.refresh);
		
		if (progressPending) {
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			// Items the helper does not handle go to the superclass, whose result is returned.
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				result = super.onOptionsItemSelected(item);
			}
			break;
		}
		return result;
	}

	static final int DIALOG_ERROR = 0;

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog result;
		switch (id) {
		// Dialog id 0 is built by DialogFactory; any other id gets the default behaviour.
		case DIALOG_ERROR:
			result = DialogFactory.createDialog(this);
			break;
		default:
			result = super.onCreateDialog(id);
			break;
		}
		return result;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
}
