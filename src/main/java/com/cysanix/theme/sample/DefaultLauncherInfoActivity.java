/*
 * Shows the app named in the launching intent's preferredHomePackageName extra and offers to go on
 * to the launcher's theme settings. onCreate fills the defaultLauncher text with that app's icon
 * and label, or hides it when the package can't be resolved. Cancel just finishes; OK starts the
 * theme-settings action with this package's name, may disable MasterActivity, and then finishes.
 */
package com.cysanix.theme.sample;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.cysanix.launcher.redmoon.R;

public class DefaultLauncherInfoActivity extends android.app.Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_launcher_info);
        String curPreferredHome = getIntent().getStringExtra("preferredHomePackageName");
        
        TextView txtDefault = (TextView)findViewById(R.id.defaultLauncher);
        // The package lookups run only when the layout has this view and it is visible, so a
        // layout that hides it skips them.
        if (txtDefault != null && txtDefault.getVisibility() == View.VISIBLE) {
            PackageManager pm = getPackageManager();
            ApplicationInfo ai = null;
            if (curPreferredHome != null && curPreferredHome != "") {
                try {
                    ai = pm.getApplicationInfo(curPreferredHome, 0);
                } catch (NameNotFoundException e) {
                }
            }
            // A failed info lookup and a failed icon lookup both end with ai null, and the check
            // below then hides the view.
            if (ai != null) {
                try {
                    Drawable icon = pm.getApplicationIcon(curPreferredHome);
                    txtDefault.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                    CharSequence label = pm.getApplicationLabel(ai);
                    txtDefault.setText(label);
                } catch (NameNotFoundException e) {
                    ai = null;
                }
            }
            if (ai == null) {
                txtDefault.setVisibility(View.GONE);
            }
        }
        
        View cancelBtn = findViewById(R.id.cancel_button);
        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        
        View okBtn = findViewById(R.id.ok_button);
        if (okBtn != null) {
            okBtn.setOnClickListener(new OnClickListener() {
                
                @Override
                public void onClick(View v) {
                	try {
	                    Intent i = new Intent("com.cysanix.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS");
	                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	                    i.putExtra("packageName", getApplicationInfo().packageName);
	                    
	                    // startActivity comes first: if no activity handles the action it throws,
	                    // and the catch below skips both the component disabling and finish,
	                    // leaving this screen open.
	                    startActivity(i);
	                    
	                    // If remove theme icon setting enabled...
	                    if(RemoveIconSettingUtil.queryRemoveIconSetting(DefaultLauncherInfoActivity.this)){
	                    	android.util.Log.d("DefaultLauncherInfoActivity", "disabling master");
	                    	ComponentName cn = new ComponentName(DefaultLauncherInfoActivity.this, MasterActivity.class);
	                    	// DONT_KILL_APP keeps this process running while the component is
	                    	// disabled, so finish() below still runs.
	                    	getPackageManager().setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
	                    }
	                
	                    finish();
                	} catch (ActivityNotFoundException e) {
                		e.printStackTrace();
                	}
                }
            });
        }
    }
}
