/*
 * Works out which app store this package targets from a bundled asset and turns it into one of the
 * APPSTORE_ ids below. queryAppStoreType asks queryFirstWord for the first whitespace-separated
 * word of store.txt and parses it as an int, so a missing, empty or non-numeric file yields 0, the
 * first id.
 */
package com.cysanix.theme.sample;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.InputStream;
import java.io.InputStreamReader;

public class AppStoreUtil {
    public static final int APPSTORE_GOOGLE = 0;
    public static final int APPSTORE_TSTORE = 1;
    public static final int APPSTORE_OLLEH = 2;
    public static final int APPSTORE_UPLUS = 3;
    public static final int APPSTORE_SAMSUNG = 4;
    public static final int APPSTORE_360 = 5;
    public static final int APPSTORE_WANDOUJIA = 6;
    public static final int APPSTORE_BAIDU = 7;
    public static final int APPSTORE_YINGYONGBAO = 8;
    public static final int APPSTORE_91 = 9;

    private AppStoreUtil() {
    }
    
    /**
     * A parse failure leaves storeid at 0 and a negative number is forced to 0, but a number above
     * 9 is returned as it is; for example a file holding "4\n" gives 4 and one holding "-2" gives
     * 0.
     */
    public static int queryAppStoreType(Context context) {
        int storeid = 0;
        try {
            storeid = Integer.parseInt(queryFirstWord(context, "store.txt"));
        } catch (Exception e1) {
        }
        if (storeid < 0) {
            storeid = APPSTORE_GOOGLE;
        }
        return storeid;
    }

    /** The first word of the asset file, or "0" when it is empty or missing. */
    static String queryFirstWord(Context context, String fileName) {
        AssetManager am = context.getAssets();
        String s = "0";
        InputStream is = null;
        InputStreamReader r = null;
        try {
            is = am.open(fileName);
            r = new InputStreamReader(is);
            
            char[] buffer = new char[128];
            // Only one read of at most 128 chars is made, so only what that single read returns is
            // looked at.
            int charCount = r.read(buffer);
            if (charCount > 0) {
                String str = new String(buffer, 0, charCount);
                // Splits on each single whitespace char; text that is all whitespace splits to an
                // empty array and keeps "0", while leading whitespace makes the first element
                // empty so the later parse fails and gives 0.
                String[] split = str.split("\\s");
                if (split != null && split.length > 0) {
                    s = split[0];
                } else {
                    s = "0";
                }
            }
        } catch (Exception e1) {
        } finally {
            try {
                if (r != null) {
                    r.close();
                }
            } catch (Exception e) {
            }
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
        }
        return s;
    }
}
