/*
 * Robolectric tests that drive an ActivityChooserView over six fake share targets and check which
 * target each button, row and popup action starts or makes the default. setUp registers the
 * targets with the shadow package manager, binds the chooser to an ActivityDataModel for the same
 * intent, and attaches it to a Dashboard. The helpers then read started intents and the popup's
 * list, idling the main looper first so that posted popup work has run.
 */
package com.mivorio.dev494239.app474162;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.actionbarsherlock.view.ActionProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityChooserViewTest {
    private Activity activity;
    private ActivityChooserView chooser;
    /**
     * setUp registers the six targets for this exact intent, and the data model is built from it,
     * so both resolve the same list.
     */
    private final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain");

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Dashboard.class).setup().get();
        for (int i = 0; i < 6; i++) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.example.share";
            info.activityInfo.name = "com.example.share.Target" + i;
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = "com.example.share";
            info.nonLocalizedLabel = "Target " + i;
            // Targets are added in order from Target0 to Target5; the tests expect Target0 as the
            // default and the others as rows starting at Target 1.
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(share, info);
        }
        chooser = new ActivityChooserView(activity);
        chooser.adapter.setDataModel(new ActivityDataModel(activity, share));
        activity.addContentView(chooser, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs work posted while the view was being attached, before any test clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String startedTarget() {
        // Takes the next started intent off the shadow's queue, so each start is seen only once;
        // it throws if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private ListView popupList() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chooser.popup.isShowing());
        return chooser.popup.getListView();
    }

    @Test
    public void defaultButtonStartsTheDefaultActivity() {
        chooser.defaultActivityButton.performClick();
        assertEquals("com.example.share.Target0", startedTarget());
    }

    @Test
    public void expandShowsTheCappedListWithFooterAndTheFooterShowsAll() {
        chooser.expandButton.performClick();
        ListView list = popupList();
        // Target0 has its own button: four of the other five, then "See all".
        assertEquals(5, list.getAdapter().getCount());
        assertEquals("Target 1", ((ResolveInfo) list.getAdapter().getItem(0)).nonLocalizedLabel);
        // View type 1 marks the footer row at position 4.
        assertEquals(1, list.getAdapter().getItemViewType(4));

        // Tapping the footer keeps five rows, but now all of them are targets, Target 1 to Target
        // 5, so position 4 becomes type 0.
        list.performItemClick(null, 4, 4);
        assertEquals(5, popupList().getAdapter().getCount());
        assertEquals(0, popupList().getAdapter().getItemViewType(4));

        // Row 2 of Target 1 to Target 5 is Target3; starting it also closes the popup.
        popupList().performItemClick(null, 2, 2);
        assertEquals("com.example.share.Target3", startedTarget());
        assertFalse(chooser.popup.isShowing());
    }

    @Test
    public void longClickThenRowTapMakesThatRowTheDefault() {
        assertTrue(chooser.defaultActivityButton.performLongClick());
        ListView list = popupList();
        // When opened by a long click, the list starts with the default, Target0, and marks it
        // activated, so here row 2 is Target2.
        assertEquals("Target 0", ((ResolveInfo) list.getAdapter().getItem(0)).nonLocalizedLabel);
        assertTrue(list.getAdapter().getView(0, null, list).isActivated());

        list.performItemClick(null, 2, 2);
        assertFalse(chooser.popup.isShowing());
        // In this mode, picking a row only changes the default; nothing starts until the default
        // button is clicked.
        assertNull(shadowOf(activity).getNextStartedActivity());
        chooser.defaultActivityButton.performClick();
        assertEquals("com.example.share.Target2", startedTarget());
    }

    @Test
    public void dismissingTellsTheDismissListenerAndTheProvider() {
        final List<String> heard = new ArrayList<String>();
        chooser.onDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                heard.add("dismissed");
            }
        };
        chooser.provider = new ActionProvider(activity) {
            @Override
            public View onCreateActionView() {
                return null;
            }
        };
        chooser.provider.setSubUiVisibilityListener(new ActionProvider.SubUiVisibilityListener() {
            @Override
            public void onSubUiVisibilityChanged(boolean isVisible) {
                heard.add("sub ui " + isVisible);
            }
        });
        chooser.expandButton.performClick();
        popupList();
        chooser.dismissPopup();
        // Showing the popup reports the sub UI as visible before the dismiss listener runs, and
        // the sub UI hidden report comes last.
        assertEquals(Arrays.asList("sub ui true", "dismissed", "sub ui false"), heard);
    }
}
