/*
 * Drives DefaultLauncherInfoActivity through its intent extra and buttons. The tests check the
 * default-home line, the theme-settings intent started by OK, and whether MasterActivity's
 * component gets disabled depending on removeicon.txt. A fake home package is installed in the
 * shadow package manager where a test needs a label and icon to show.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.cysanix.launcher.redmoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultLauncherInfoActivityTest {

    /**
     * A null argument leaves the extra off entirely, which is the case where MasterActivity could
     * not resolve a home screen.
     */
    private static Activity open(String preferredHome) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefaultLauncherInfoActivity.class);
        if (preferredHome != null) {
            intent.putExtra("preferredHomePackageName", preferredHome);
        }
        return Robolectric.buildActivity(DefaultLauncherInfoActivity.class, intent).setup().get();
    }

    /**
     * Reads MasterActivity's enabled state; disabling that component is how the theme's icon
     * leaves the app drawer.
     */
    private static int masterState(Activity activity) {
        return activity.getPackageManager().getComponentEnabledSetting(
                new ComponentName(activity, MasterActivity.class));
    }

    @Test
    public void showsTheHomeAndOkAppliesTheThemeAndRemovesTheIcon() throws Exception {
        PackageInfo home = new PackageInfo();
        home.packageName = "com.example.home";
        home.applicationInfo = new ApplicationInfo();
        home.applicationInfo.packageName = home.packageName;
        home.applicationInfo.nonLocalizedLabel = "Example Home";
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Registers the home package in the shadow package manager so the activity can look up its
        // label and icon by package name.
        shadowOf(pm).installPackage(home);
        shadowOf(pm).setApplicationIcon(home.packageName, new BitmapDrawable(
                RuntimeEnvironment.getApplication().getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
        // Turns the remove-icon setting on for this test, so OK must also disable MasterActivity.
        TestAssets.put("removeicon.txt", "1\n");

        Activity activity = open(home.packageName);
        TextView line = activity.findViewById(R.id.defaultLauncher);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals("Example Home", line.getText().toString());
        Drawable icon = line.getCompoundDrawables()[0];
        // Requires the compound drawable's bounds to be set to its own intrinsic size; without
        // bounds the icon would not be drawn beside the label.
        assertEquals(icon.getIntrinsicWidth(), icon.getBounds().width());
        assertEquals(icon.getIntrinsicHeight(), icon.getBounds().height());

        activity.findViewById(R.id.ok_button).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cysanix.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS", settings.getAction());
        assertEquals("com.cysanix.launcher.redmoon", settings.getStringExtra("packageName"));
        // Disabled rather than default, because removeicon.txt begins with 1.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, masterState(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownOrMissingHomeHidesTheLine() {
        // The assertion message is the package under test, so a failure names which case broke,
        // the unknown package or the absent extra.
        for (String home : new String[] {"com.example.unknown", null}) {
            assertEquals(home, View.GONE, open(home).findViewById(R.id.defaultLauncher).getVisibility());
        }
    }

    @Test
    public void settingOffKeepsTheIconAndCancelCloses() {
        Activity activity = open(null);
        activity.findViewById(R.id.ok_button).performClick();
        assertEquals("com.cysanix.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        // No removeicon.txt was laid over here, so the component keeps its default state and the
        // icon stays.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, masterState(activity));

        activity = open(null);
        activity.findViewById(R.id.cancel_button).performClick();
        assertTrue(activity.isFinishing());
        // Cancel only finishes; it starts nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
