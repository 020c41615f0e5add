/*
 * Drives LaunchMarketActivity, the screen that offers to install the launcher. The tests check
 * which images it shows for each language and which store intent OK starts for each first word of
 * store.txt. They also check the web fallback used when no app can handle a store intent. Each
 * case lays a fresh store.txt over the assets and opens a new activity, so a case relies on the
 * newest file being the one read.
 */
package com.cysanix.theme.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;

import com.cysanix.launcher.redmoon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchMarketActivityTest {

    /**
     * The expected Google Play link, with the install campaign parameters, for the default store
     * type.
     */
    private static final String MARKET = "market://details?id=com.cysanix.launcher"
            + "&utm_source=theme&utm_medium=click&utm_campaign=theme_appinstall&utm_content=btn";

    private static Activity open() {
        return Robolectric.buildActivity(LaunchMarketActivity.class).setup().get();
    }

    /** Presses OK and returns the intent that the screen started. */
    private static Intent pressOk() {
        Activity activity = open();
        activity.findViewById(R.id.ok_button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns the drawable resource id the ImageView was created from, so images can be compared
     * by resource.
     */
    private static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void okOpensGooglePlayAndCancelCloses() {
        Activity activity = open();
        // With no locale qualifier set, the _eng images are expected.
        assertEquals(R.drawable.installation_img02_eng, image(activity, R.id.installImg));
        assertEquals(R.drawable.installation_btn_text_eng, image(activity, R.id.buttonTextImg));

        activity.findViewById(R.id.ok_button).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(MARKET, market.getDataString());

        activity.findViewById(R.id.cancel_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imagesFollowTheLanguage() {
        String[][] cases = {
                {"ko", "installation_img02", "installation_btn_text"},
                {"in", "installation_img02_in", "installation_btn_text_in"},
                {"zh", "installation_img02_zh", "installation_btn_text_zh"}};
        for (String[] c : cases) {
            // Each qualifier switches the locale before a new activity is built. Korean expects
            // the unsuffixed names, while the other languages expect their own suffix.
            RuntimeEnvironment.setQualifiers(c[0]);
            Activity activity = open();
            assertEquals(c[0], c[1], activity.getResources().getResourceEntryName(image(activity, R.id.installImg)));
            assertEquals(c[0], c[2], activity.getResources().getResourceEntryName(image(activity, R.id.buttonTextImg)));
        }
    }

    @Test
    public void storeTxtNamesTheStore() throws Exception {
        // The values 4 to 8 each pick their own store address. The values 2 and -3 and a
        // non-numeric word all fall back to the Google Play link.
        String[][] cases = {
                {"4", "samsungapps://ProductDetail/com.cysanix.launcher"},
                {"5", "http://zhushou.360.cn/detail/index/soft_id/1698300"},
                {"6", "http://www.wandoujia.com/apps/com.cysanix.launcher"},
                {"7", "http://mobile.baidu.com/#/item?docid=8230104&source=mobres&from=1010680m"},
                {"8", "http://a.app.qq.com/o/simple.jsp?pkgname=com.cysanix.launcher"},
                {"2", MARKET},
                {"-3", MARKET},
                {"tstore", MARKET}};
        for (String[] c : cases) {
            TestAssets.put("store.txt", c[0] + "\n");
            assertEquals(c[0], c[1], pressOk().getDataString());
        }

        // Only the first word decides the store, so the text after 1 is allowed. Value 1 starts an
        // explicit component with a custom action instead of opening a URL.
        TestAssets.put("store.txt", "1 TStore\n");
        Intent tstore = pressOk();
        assertEquals("COLLAB_ACTION", tstore.getAction());
        assertEquals(new ComponentName("com.skt.skaf.A000Z00040", "com.skt.skaf.A000Z00040.A000Z00040"),
                tstore.getComponent());
        // The product path travels as a byte array extra, not a string, so it is rebuilt with new
        // String to compare.
        assertEquals("PRODUCT_VIEW/0000400599/0", new String(tstore.getByteArrayExtra("com.skt.skaf.COL.URI")));
    }

    @Test
    public void storeAppsMissingFallBackToTheBrowser() throws Exception {
        // Robolectric now fails startActivity when nothing resolves, so the store apps count as
        // missing. Only the browser registered below handles http and https views.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        pm.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, web);

        // The market scheme gives way to the web store page carrying the same query.
        assertEquals(MARKET.replace("market://", "https://play.google.com/store/apps/"), pressOk().getDataString());
        TestAssets.put("store.txt", "1");
        // Value 1 also falls back, here to the store's short web address.
        assertEquals("http://tsto.re/0000400599", pressOk().getDataString());
    }
}
