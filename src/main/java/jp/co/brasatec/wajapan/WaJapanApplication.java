/*
 * Starts the Titanium application. After base setup it installs fixed metadata and an asset
 * decryption hook, then builds and initializes a V8 JavaScript runtime bound to three native
 * modules. It finishes by recording descriptive info for each of those modules.
 */
package jp.co.brasatec.wajapan;

import analytics.google.GoogleAnalyticsModule;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class WaJapanApplication extends TiApplication {

	private static final String TAG = "WaJapanApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// Metadata is assigned before postAppInfo so that step sees these values.
		appInfo = new WaJapanAppInfo(this);
		postAppInfo();

		// Asset reads through KrollAssetHelper use this crypt implementation, so it is set before
		// the runtime can load scripts.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		// Register the native modules with the JavaScript runtime
		V8Runtime runtime = new V8Runtime();
		// Each call binds a JavaScript module id to its bootstrap class; all three are added
		// before the runtime is initialized.
		runtime.addExternalModule("ti.cloudpush", ti.cloudpush.CloudpushBootstrap.class);
		runtime.addExternalModule("analytics.google", analytics.google.GoogleAnalyticsBootstrap.class);
		runtime.addExternalModule("facebook", facebook.FacebookBootstrap.class);
		KrollRuntime.init(this, runtime);
		stylesheet = new ApplicationStylesheet();

		postOnCreate();

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "3.2.1", "ACS Push notifications for Android", "Sam Sample, Kim Example, Lee Sample and Pat Example", "Appcelerator Commercial License", "Copyright (c) 2012-2013 by Appcelerator, Inc."));
		// The analytics module gets its own app-creation hook in addition to its info record.
		GoogleAnalyticsModule.onAppCreate(this);

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("googleAnalytics", "analytics.google", "2dce4125-1f59-40f1-aeb9-3ed250b36dd9", "1.0", "Google Analytics for Android", "Alex Example", "MIT", "Copyright (c) 2012 by Alex Example"));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "3.0.2", "Allows facebook integration for Titanium apps", "Chris Example", "Apache Public License v2", "Copyright (c) 2009-2013 by Appcelerator, Inc."));

	}

	/**
	 * The empty body means no custom module check runs against the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
    }
}
