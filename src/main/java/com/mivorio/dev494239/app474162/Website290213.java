/*
 * Shows one web page in an activity with a styled action bar, a refresh item and shared menu
 * entries. onCreate configures the WebView and its chrome, view and download clients. It then
 * loads one of three things: a bundled asset page named by the launching intent, the saved
 * history, or a default URL from resources. The lifecycle callbacks keep the WebView, cookie
 * syncing and ActivityLifecycleHelper in step with the activity, and the back key walks the page
 * history before the default back handling runs.
 */
package com.mivorio.dev494239.app474162;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.view.Menu;

import java.lang.reflect.InvocationTargetException;

public class Website290213
	extends com.actionbarsherlock.app.SherlockActivity
{
	WebView webView;
	int actionBarStyle = -1;
	private int unusedCounter = -1;
	boolean unusedFlag = false;
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	private com.actionbarsherlock.view.MenuItem refreshItem;
	private static ActionIconProvider iconHelper = new ActionIconProvider();

	@Override
	public void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website290213);

		// -1 means no style chosen yet; a style already set is kept.
		if (actionBarStyle == -1)
		{
			actionBarStyle = ActionBarHelper.getActionBarStyle(this);
		}
		com.actionbarsherlock.app.ActionBar ab = this.getSupportActionBar();
		if (ab != null)
		{
			ActionBarHelper.setupHomeButton(ab, false, iconHelper.getIcon(this, "button_grid"));
			ActionBarHelper.applyActionBarStyle(this, ab, actionBarStyle);
		}
		
		
		// Must run before onResume and onPause call CookieSyncManager.getInstance(), which needs
		// the instance created here.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);

		webView.setWebChromeClient(new Website290213ChromeClient(this, (byte) 0));

		// Enable the geolocation API
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);

		webView.setWebViewClient(new Website290213ViewClient(this, (byte) 0));

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);
		// For a package named com.example this gives /data/data/com.example/databases/ as the
		// page's database directory.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");

		webView.getSettings().setDomStorageEnabled(true);

		// Runs only on API levels above ECLAIR_MR1 (7), so older devices keep their default plugin
		// state.
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// All four zoom and viewport settings follow zoomEnabled, so changing that one field
		// switches them together.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);  
		webView.getSettings().setSupportZoom(zoomEnabled);  
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled); 
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		webView.setDownloadListener(new Website290213DownloadListener(this));
		
		String pathValue = "";
		Intent intent = getIntent();
		if (intent != null)
		{
			pathValue = intent.getStringExtra("com.mivorio.dev494239.app474162.NAVIGATION_PAGE");
		}
		if (savedInstanceState == null && pathValue != null && !pathValue.equals(""))
		{
			webView.loadUrl("file:///android_asset/" + "Website290213" + pathValue);
		}
		else if (savedInstanceState != null)
		{
			webView.restoreState(savedInstanceState);
		}
		else
		{
			webView.loadUrl(getString(R.string.Website290213_webview_content));
		}
		ActivityLifecycleHelper.setupContentLayout(this, (android.widget.LinearLayout)findViewById(R.id.contentLayout), Direction.NONE);
		AnalyticsHelper.trackScreen(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		// Goes through invokeWebViewMethod, so a WebView with no public onResume is simply left
		// alone.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		
		ActivityLifecycleHelper.onActivityResume(this);
	}

	@Override
	protected void onPause()
	{
		// The helper hears of the pause before super.onPause, while the WebView and cookie sync
		// are paused after it.
		ActivityLifecycleHelper.onActivityPause(this);
		
		super.onPause();
		
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onSaveInstanceState(android.os.Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Stores the WebView history in the bundle so that the restoreState branch in onCreate can
		// rebuild it.
		webView.saveState(outState);
	}

	@Override
	protected void onDestroy()
	{
		ActivityLifecycleHelper.onActivityDestroy(this);

		super.onDestroy();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		
		ActivityLifecycleHelper.onActivityStart(this);
		
		ActionBarHelper.updateActionBar(this.getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		
		ActivityLifecycleHelper.onActivityStop(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		com.actionbarsherlock.view.MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addCommonMenuItems(inflater, menu);

		// Cached for showProgress and hideProgress, which do nothing while it is still null. When
		// showProgressOnMenu is set, the spinner appears as soon as the item exists.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu)
		{
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item)
	{
		boolean result = false;
		switch (item.getItemId())
		{
			case R.id.refresh:
				if (webView != null)
					webView.reload();
				result = true;
				break;
				
			default:
				if (ActionBarHelper.handleMenuItem(this, item))
					result = true;
				else
					result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}

	protected final void showProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}
	
	/**
	 * Looks up a public no-argument WebView method by name and calls it on webView. A missing
	 * method, an access failure or an exception thrown inside the call is swallowed, so callers
	 * get no signal either way. Nothing happens while webView is null.
	 */
	private void invokeWebViewMethod(String methodName)
	{
		if (webView != null)
		{
			try
			{
				WebView.class.getMethod(methodName).invoke(webView);
			}
			catch (NoSuchMethodException e)
			{
			}
			catch (IllegalAccessException e)
			{
			}
			catch (InvocationTargetException e)
			{
			}
		}
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		switch (id)
		{
			// Dialog id 0 is built by DialogFactory, and any other id goes to the default
			// handling.
			case 0:
				return DialogFactory.createDialog(this);
			default:
				return super.onCreateDialog(id);
		}
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// check if the keycode was the back button and if the webview can be
		// navigated
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			// navigate back in webview history
			webView.goBack();
			// Consuming the key keeps the activity open. Only with an empty history does the back
			// key reach the default back handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed()
	{
		ActivityLifecycleHelper.onActivityBackPressed(this);
		
		super.onBackPressed();
	}
	
}
