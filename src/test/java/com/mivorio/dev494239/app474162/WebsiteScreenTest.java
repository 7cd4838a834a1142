/*
 * Runs one Robolectric suite against every website screen. The parameter list names sixteen screen
 * classes, and the constructor resolves each name to a SherlockActivity subclass in this package.
 * open builds each activity from an ACTION_VIEW intent with CLEAR_TOP and an optional
 * navigation-page extra, the way the home screen launches it. Each test then drives the activity
 * through its controller and checks the shadow WebView, the menu, dialogs, started intents and the
 * banner map in ActivityLifecycleHelper, reaching them through the shared createMenu and webView
 * helpers.
 */
package com.mivorio.dev494239.app474162;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All sixteen screens, each opened as the home screen opens it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebsiteScreenTest {

    /**
     * The name pattern uses the first parameter, so each run is reported under its screen class
     * name, for example Website290044.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        List<Object[]> screens = new ArrayList<Object[]>();
        // Each id must match a class name exactly, because Class.forName in the constructor throws
        // ClassNotFoundException for a missing one and fails that run before any test starts.
        for (String id : new String[] {"290044", "290047", "290055", "290211", "290213", "307070", "307071",
                "307072", "307077", "307078", "307079", "307080", "307081", "307082", "307084", "307085"}) {
            screens.add(new Object[] {"Website" + id});
        }
        return screens;
    }

    private final Class<? extends SherlockActivity> screenClass;

    public WebsiteScreenTest(String screen) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not a SherlockActivity, so
        // buildActivity below can rely on the type.
        screenClass = Class.forName(getClass().getPackage().getName() + "." + screen).asSubclass(SherlockActivity.class);
    }

    private ActivityController<? extends SherlockActivity> open(String page) {
        // setClassName with the fixed package string targets the screen explicitly, so no intent
        // resolution is involved.
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.mivorio.dev494239.app474162", screenClass.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A null page leaves the extra out entirely, which the tests use as the default launch
        // that loads index.html.
        if (page != null) {
            intent.putExtra("com.mivorio.dev494239.app474162.NAVIGATION_PAGE", page);
        }
        // This only builds the controller, so callers choose setup, create or setup(state) to
        // drive the lifecycle.
        return Robolectric.buildActivity(screenClass, intent);
    }

    private static Menu createMenu(SherlockActivity screen) {
        // The PopupMenu anchored on the WebView only supplies a real Menu instance, and passing it
        // to onCreateOptionsMenu lets the test inspect the items the screen adds, such as refresh.
        Menu menu = new PopupMenu(screen, screen.findViewById(R.id.webView1)).getMenu();
        screen.onCreateOptionsMenu(menu);
        return menu;
    }

    private static ShadowWebView webView(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView1));
    }

    @Test
    public void opensItsPageAndHandlesProgressRefreshErrorsDownloadsAndBack() {
        SherlockActivity screen = open(null).setup().get();
        ShadowWebView webView = webView(screen);
        String name = screenClass.getSimpleName();
        assertEquals("file:///android_asset/" + name + "/index.html", webView.getLastLoadedUrl());
        // The first Analytics log entry must be the screen's simple class name.
        assertEquals(name, ShadowLog.getLogsForTag("Analytics").get(0).msg);
        assertTrue(ActivityLifecycleHelper.banners.get(screen) instanceof NullBanner);
        // The grid icon on the home button and the bar in the app's colour.
        ImageView home = (ImageView) screen.getWindow().getDecorView().findViewById(android.R.id.home);
        // The icon is checked through one sampled pixel of its bitmap, so any change to the icon
        // colour breaks this assertion.
        assertEquals(Color.rgb(96, 125, 139), ((BitmapDrawable) home.getDrawable()).getBitmap().getPixel(1, 1));
        Drawable bar = screen.getWindow().getDecorView().findViewById(
                Resources.getSystem().getIdentifier("action_bar_container", "id", "android")).getBackground();
        // The bar background may be any Drawable, so it is drawn into a 4x4 bitmap and its centre
        // pixel (2,2) is compared with R.color.action_bar.
        Bitmap barPixels = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bar.setBounds(0, 0, 4, 4);
        bar.draw(new Canvas(barPixels));
        assertEquals(screen.getResources().getColor(R.color.action_bar), barPixels.getPixel(2, 2));

        Menu menu = createMenu(screen);
        // Progress 50 must attach an action view to the refresh item and progress 100 must clear
        // it, so the menu has to exist before these calls.
        webView.getWebChromeClient().onProgressChanged((WebView) screen.findViewById(R.id.webView1), 50);
        assertNotNull(menu.findItem(R.id.refresh).getActionView());
        webView.getWebChromeClient().onProgressChanged((WebView) screen.findViewById(R.id.webView1), 100);
        assertNull(menu.findItem(R.id.refresh).getActionView());

        // clickMenuItem returns true only when the screen reports the item as handled, and refresh
        // must call reload exactly once.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.refresh));
        assertEquals(1, webView.getReloadInvocations());

        // A load error must open an AlertDialog carrying page_load_error, and getLatestAlertDialog
        // picks the most recent one.
        webView.getWebViewClient().onReceivedError((WebView) screen.findViewById(R.id.webView1), -2, "no host", "http://example.invalid/");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.page_load_error), shadowOf(dialog).getMessage());

        // A download must be handed off as an ACTION_VIEW intent for its URL instead of being
        // fetched by the WebView.
        webView.getDownloadListener().onDownloadStart("http://example.invalid/file.zip", "agent", "", "application/zip", 10);
        Intent download = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://example.invalid/file.zip", download.getDataString());

        // Two history entries make canGoBack true on the shadow, so the first Back press must go
        // back in the WebView and leave the activity running.
        webView.pushEntryToHistory("file:///android_asset/" + name + "/index.html");
        webView.pushEntryToHistory("file:///android_asset/" + name + "/next.html");
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        // With no history left, Back falls through to finishing the activity.
        webView.setCanGoBack(false);
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loadsTheNavigationPageOrTheRestoredHistory() {
        String name = screenClass.getSimpleName();
        ShadowWebView navigated = webView(open("/index.html#nav").setup().get());
        assertEquals("file:///android_asset/" + name + "/index.html#nav", navigated.getLastLoadedUrl());

        ActivityController<? extends SherlockActivity> first = open(null).setup();
        webView(first.get()).pushEntryToHistory("file:///android_asset/" + name + "/index.html");
        webView(first.get()).pushEntryToHistory("file:///android_asset/" + name + "/next.html");
        Bundle state = new Bundle();
        // The saved bundle must contain the view hierarchy state, because that is what carries the
        // WebView history into the recreated screens.
        first.saveInstanceState(state);
        assertTrue(state.containsKey("android:viewHierarchyState"));
        // A screen recreated with its navigation extra still in the intent keeps its history too.
        for (String page : new String[] {null, "/index.html#nav"}) {
            // setup(state) restores from the bundle, and in both iterations the restored WebView
            // must show next.html with back history, so restored history takes precedence over the
            // navigation extra.
            WebView restored = (WebView) open(page).setup(state).get().findViewById(R.id.webView1);
            assertEquals("file:///android_asset/" + name + "/next.html", restored.getUrl());
            assertTrue(restored.canGoBack());
        }
    }

    @Test
    public void progressThatBeganBeforeTheMenuShowsOnceItExists() {
        // Only create() runs here, so onCreateOptionsMenu has not happened when progress arrives,
        // and the screen must remember that progress and apply it once the menu is created.
        SherlockActivity screen = open(null).create().get();
        webView(screen).getWebChromeClient().onProgressChanged((WebView) screen.findViewById(R.id.webView1), 30);
        assertNotNull(createMenu(screen).findItem(R.id.refresh).getActionView());
    }

    @Test
    public void homeIconAndHomeItemGoHomeAndOtherItemsAreLeftToTheActivity() {
        SherlockActivity screen = open(null).setup().get();
        // Both the action-bar home icon and the menu_home item must start Dashboard with CLEAR_TOP
        // set.
        for (int id : new int[] {android.R.id.home, R.id.menu_home}) {
            assertTrue(shadowOf(screen).clickMenuItem(id));
            Intent home = shadowOf(screen).getNextStartedActivity();
            assertEquals(Dashboard.class.getName(), home.getComponent().getClassName());
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
        // An id the screen does not handle must return false and start nothing.
        assertFalse(shadowOf(screen).clickMenuItem(12345));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void pauseAndResumeReachTheWebViewAndTheBannerHearsPauseAndDestroy() {
        ActivityController<? extends SherlockActivity> controller = open(null).setup();
        SherlockActivity screen = controller.get();
        final List<String> heard = new ArrayList<String>();
        // A recording stub replaces the screen's registered banner, and the three overrides
        // disable it and skip binding so that only the lifecycle callbacks are exercised.
        ActivityLifecycleHelper.banners.put(screen, new SlideBanner() {
            @Override
            protected boolean isEnabled() {
                return false;
            }

            @Override
            protected int getLayoutId() {
                return 0;
            }

            @Override
            protected boolean bindView(Activity host, View bannerView) {
                return false;
            }

            @Override
            protected void onPause(Activity host) {
                heard.add("pause");
            }

            @Override
            protected void onDestroy(Activity host) {
                heard.add("destroy");
            }
        });
        // The controller's pause and resume must be forwarded to the WebView's onPause and
        // onResume.
        controller.pause();
        assertTrue(webView(screen).wasOnPauseCalled());
        controller.resume();
        assertTrue(webView(screen).wasOnResumeCalled());
        controller.pause().stop().destroy();
        // The stub hears one pause per controller.pause call and then one destroy, and after
        // destroy the screen's entry must be gone from the banners map.
        assertEquals(Arrays.asList("pause", "pause", "destroy"), heard);
        assertFalse(ActivityLifecycleHelper.banners.containsKey(screen));
    }
}
