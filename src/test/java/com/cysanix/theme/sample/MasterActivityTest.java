/*
 * Simulates a tap on the app's icon through the manifest's launch intent and checks which screen
 * MasterActivity hands over to. Without the launcher package it must send the user to the install
 * offer. With the launcher package and a registered home screen, it must open
 * DefaultLauncherInfoActivity carrying that home's package.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The app's start: the icon the user taps, as the launcher entry of the manifest. */
@RunWith(RobolectricTestRunner.class)
public class MasterActivityTest {

    /** Taps the theme's icon and returns the intent of the screen it opens. */
    private static Intent tapIcon() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Resolves the launch entry from the manifest, so a broken launcher declaration fails here
        // rather than being bypassed.
        Intent launch = pm.getLaunchIntentForPackage("com.cysanix.launcher.redmoon");
        assertEquals(MasterActivity.class.getName(), launch.getComponent().getClassName());
        Activity master = Robolectric.buildActivity(MasterActivity.class, launch).setup().get();
        // MasterActivity finishes during onCreate, so it must already be finishing after setup.
        assertTrue(master.isFinishing());
        return shadowOf(master).getNextStartedActivity();
    }

    @Test
    public void withoutTheLauncherOffersToInstallIt() {
        // Nothing installs the launcher package here, so getPackageInfo throws and the install
        // offer is chosen.
        Intent next = tapIcon();
        assertEquals(LaunchMarketActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withTheLauncherOpensApplyThemeNamingTheDefaultHome() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo launcher = new PackageInfo();
        // A bare PackageInfo with only the name is enough, because MasterActivity checks only that
        // the package exists.
        launcher.packageName = LaunchMarketActivity.STOM_PACKAGE_NAME;
        pm.installPackage(launcher);
        ComponentName home = new ComponentName("com.example.home", "com.example.home.Home");
        pm.addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        // CATEGORY_DEFAULT is required because MasterActivity resolves with MATCH_DEFAULT_ONLY;
        // without it ri is null and the extra is missing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(home, filter);

        Intent next = tapIcon();
        assertEquals(DefaultLauncherInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.home", next.getStringExtra("preferredHomePackageName"));
    }
}
