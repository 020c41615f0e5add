/*
 * Routes a tap on the theme's icon. If the package named by LaunchMarketActivity.STOM_PACKAGE_NAME
 * is installed, it opens DefaultLauncherInfoActivity and passes along the package of the current
 * default home screen. Otherwise it opens LaunchMarketActivity.
 */
package com.cysanix.theme.sample;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

public class MasterActivity extends android.app.Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        Intent i;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so the catch
            // is the not-installed branch and the returned info is unused.
            pm.getPackageInfo(LaunchMarketActivity.STOM_PACKAGE_NAME, 0);
            i = new Intent(this, DefaultLauncherInfoActivity.class);
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            // ri is null when nothing resolves, and then the extra is simply left out.
            ResolveInfo ri = pm.resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
            if (ri != null) {
                i.putExtra("preferredHomePackageName", ri.activityInfo.packageName);
            }
        } catch (NameNotFoundException e) {
            i = new Intent(this, LaunchMarketActivity.class);
        }
        startActivity(i);
        // Closes this router so it does not stay behind the next screen.
        finish();
    }
}
