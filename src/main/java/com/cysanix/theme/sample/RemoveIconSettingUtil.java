package com.cysanix.theme.sample;

import android.content.Context;

public class RemoveIconSettingUtil {

    private RemoveIconSettingUtil() {
    }

    /** True when assets/removeicon.txt starts with 1: the theme's icon leaves the app drawer once it is applied. */
    public static boolean queryRemoveIconSetting(Context context) {
        // A missing file or any other first word keeps the icon.
        return "1".equals(AppStoreUtil.queryFirstWord(context, "removeicon.txt"));
    }
}
