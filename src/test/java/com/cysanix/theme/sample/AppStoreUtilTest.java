/*
 * Checks the defaults both setting readers give when no asset files exist: the store type is
 * Google Play and the icon is kept.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStoreUtilTest {

    @Test
    public void missingSettingFilesMeanGooglePlayAndKeepTheIcon() {
        // Returned through the wrapper's getAssets, this manager stands for a theme that ships
        // neither store.txt nor removeicon.txt.
        final AssetManager empty = new AssetManager();
        ContextWrapper context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return empty;
            }
        };
        assertEquals(AppStoreUtil.APPSTORE_GOOGLE, AppStoreUtil.queryAppStoreType(context));
        assertFalse(RemoveIconSettingUtil.queryRemoveIconSetting(context));
    }
}
