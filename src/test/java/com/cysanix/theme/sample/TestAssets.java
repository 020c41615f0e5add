package com.cysanix.theme.sample;

import android.content.res.AssetManager;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Lays an asset file over the packaged ones for one test, as a theme maker's own file would be. */
class TestAssets {

    /**
     * Every call adds one more asset path that stays for the rest of the test. The text is written
     * as UTF-8.
     */
    static void put(String name, String text) throws Exception {
        File zip = File.createTempFile("assets", ".zip");
        zip.deleteOnExit();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        // The entry must sit under assets/ to be read as an asset.
        out.putNextEntry(new ZipEntry("assets/" + name));
        out.write(text.getBytes("UTF-8"));
        out.close();
        AssetManager am = RuntimeEnvironment.getApplication().getAssets();
        // addAssetPath is outside the public SDK, so it is called by reflection.
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(am, zip.getPath());
    }
}
