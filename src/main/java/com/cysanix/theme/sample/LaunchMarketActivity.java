/*
 * Confirmation screen that sends the user to a store page for the com.cysanix.launcher package.
 * onCreate wires Cancel to finish and OK to launchMarket, and swaps the guide and button images by
 * system language. launchMarket reads the store id through AppStoreUtil and calls the one matching
 * launch method; each starts an intent and reports whether an activity was found, two of them
 * trying a web page when the first intent has no handler.
 */
package com.cysanix.theme.sample;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.cysanix.launcher.redmoon.R;

import java.util.Locale;

public class LaunchMarketActivity extends android.app.Activity {

	public static final String CATEGORY_LAUNCHER = "LauncherPlanet";

	/**
	 * The two ids below are used instead of this package name by launchTStore and launch360.
	 */
	static final String STOM_PACKAGE_NAME = "com.cysanix.launcher";
	static final String STOM_TSTORE_PID = "0000400599";
	static final String STOM_360_ID = "1698300";

	/**
	 * Appended straight after the id parameter of both Play URIs, which is why it begins with an
	 * ampersand.
	 */
	private static final String UTM = "&utm_source=theme&utm_medium=click&utm_campaign=theme_appinstall&utm_content=btn";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launch_market_confirm);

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
					launchMarket();
				}
			});
		}

		if (getActionBar() != null) {
			getActionBar().setDisplayShowHomeEnabled(false);
		}

		/* 국제 대응을 위한 버튼 및 가이드 이미지 변경 */
		Locale systemLocale = getResources().getConfiguration().locale;
		String strLanguage = systemLocale.getLanguage();

		// Korean keeps the images set in the layout; "in" and "zh" get their own images and every
		// other language gets the _eng ones, so a French locale reporting "fr" lands in the last
		// branch.
		if (!strLanguage.equalsIgnoreCase("ko")) {
			ImageView installImg = (ImageView) findViewById(R.id.installImg);
			ImageView btnImg = (ImageView) findViewById(R.id.buttonTextImg);

			if (strLanguage.equalsIgnoreCase("in")) {
				installImg.setImageResource(R.drawable.installation_img02_in);
				btnImg.setImageResource(R.drawable.installation_btn_text_in);
			} else if (strLanguage.equalsIgnoreCase("zh")) {
				installImg.setImageResource(R.drawable.installation_img02_zh);
				btnImg.setImageResource(R.drawable.installation_btn_text_zh);
			} else {
				installImg.setImageResource(R.drawable.installation_img02_eng);
				btnImg.setImageResource(R.drawable.installation_btn_text_eng);
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private boolean launchMarket() {
		// Ids with no branch here, such as APPSTORE_OLLEH, APPSTORE_UPLUS, APPSTORE_91 or any
		// value above 9, fall through to the Play store.
		int store = AppStoreUtil.queryAppStoreType(this);
		boolean launched = false;
		if (store == AppStoreUtil.APPSTORE_SAMSUNG) {
			launched = launchSamsungAppsStore();
		} else if (store == AppStoreUtil.APPSTORE_TSTORE) {
			launched = launchTStore();
		} else if (store == AppStoreUtil.APPSTORE_360) {
			launched = launch360();
		} else if (store == AppStoreUtil.APPSTORE_WANDOUJIA) {
			launched = launchWandoujia();
		} else if (store == AppStoreUtil.APPSTORE_YINGYONGBAO) {
			launched = launchYingyongbao();
		} else if (store == AppStoreUtil.APPSTORE_BAIDU) {
			launched = launchBaidu();
		} else {
			launched = launchGooglePlayStore();
		}
		return launched;
	}

	/**
	 * Tries the Play app scheme first; if no activity handles it, the same details page is opened
	 * over https, so the result is true when either start succeeds and false only when both throw.
	 */
	private boolean launchGooglePlayStore() {
		boolean launched = true;
		try {
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			marketLaunch.setData(Uri.parse("market://details?id="
					+ STOM_PACKAGE_NAME + UTM));
			marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(marketLaunch);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			launched = false;
			// try browser
			try {
				Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
				marketLaunch
						.setData(Uri.parse("https://play.google.com/store/apps/details?id="
								+ STOM_PACKAGE_NAME + UTM));
				marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(marketLaunch);
				launched = true;
			} catch (ActivityNotFoundException anfe) {
				anfe.printStackTrace();
			}
		}
		return launched;
	}

	/**
	 * Catches every exception rather than only ActivityNotFoundException, so any failure to start
	 * returns false.
	 */
	private boolean launchSamsungAppsStore() {
		boolean launched = false;
		try {
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			marketLaunch.setData(Uri.parse("samsungapps://ProductDetail/"
					+ STOM_PACKAGE_NAME));
			marketLaunch
					.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(marketLaunch);
			launched = true;
		} catch (Exception e) {
		}
		return launched;
	}

	/**
	 * Unlike the other launch methods this one starts at true, and only a failure of the fallback
	 * sets it to false.
	 */
	private boolean launchTStore() {
		boolean launched = true;
		try {
			// Preferred method, with App ID info in request(no need to ask in
			// store)
			Intent marketLaunch = new Intent();
			marketLaunch.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// Naming the component explicitly means a missing store app throws
			// ActivityNotFoundException, which sends control to the web short-link fallback below.
			marketLaunch.setClassName("com.skt.skaf.A000Z00040",
					"com.skt.skaf.A000Z00040.A000Z00040");

			marketLaunch.setAction("COLLAB_ACTION");
			// The product path becomes PRODUCT_VIEW/ followed by STOM_TSTORE_PID and /0, and is
			// passed as a byte array rather than a String.
			marketLaunch.putExtra("com.skt.skaf.COL.URI", ("PRODUCT_VIEW/"
					+ STOM_TSTORE_PID + "/" + 0).getBytes());
			marketLaunch.putExtra("com.skt.skaf.COL.REQUESTER", "A000Z00040");
			startActivity(marketLaunch);
		} catch (ActivityNotFoundException anf) {
			try {
				Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
				marketLaunch.setData(Uri.parse("http://tsto.re/"
						+ STOM_TSTORE_PID));
				marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(marketLaunch);
			} catch (Exception e) {
				launched = false;
			}
		}
		return launched;
	}

	/**
	 * launch360, launchWandoujia, launchYingyongbao and launchBaidu share one shape: a single VIEW
	 * intent on a web page, true if it starts and false if no activity handles it, with no second
	 * attempt.
	 */
	private boolean launch360() {
		boolean launched = false;
		try {
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			marketLaunch
					.setData(Uri.parse("http://zhushou.360.cn/detail/index/soft_id/" + STOM_360_ID));
			marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(marketLaunch);
			launched = true;
		} catch (ActivityNotFoundException e) {
		}
		return launched;
	}

	private boolean launchWandoujia() {
		boolean launched = false;
		try {
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			marketLaunch
					.setData(Uri.parse("http://www.wandoujia.com/apps/com.cysanix.launcher"));
			marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(marketLaunch);
			launched = true;
		} catch (ActivityNotFoundException e) {
		}
		return launched;
	}

	private boolean launchYingyongbao() {
		boolean launched = false;
		try {
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			marketLaunch
					.setData(Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.cysanix.launcher"));
			marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(marketLaunch);
			launched = true;
		} catch (ActivityNotFoundException e) {
		}
		return launched;
	}

	private boolean launchBaidu() {
		boolean launched = false;
		try {
			Intent marketLaunch = new Intent(Intent.ACTION_VIEW);
			marketLaunch
					.setData(Uri.parse("http://mobile.baidu.com/#/item?docid=8230104&source=mobres&from=1010680m"));
			marketLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(marketLaunch);
			launched = true;
		} catch (ActivityNotFoundException e) {
		}
		return launched;
	}
}
