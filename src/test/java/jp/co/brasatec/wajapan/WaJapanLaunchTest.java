/*
 * Checks under Robolectric that starting the app hands its app info, stylesheet, V8 runtime with
 * external modules, custom module infos and asset crypt to the host, and that the launcher
 * activity reaches resumed. Each check reads back static state kept by the host classes, such as
 * the KrollRuntime instance, KrollModule's infos and KrollAssetHelper's crypt, so it depends on
 * the application having started first.
 */
package jp.co.brasatec.wajapan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its manifest under Robolectric, as the device would. */
@RunWith(RobolectricTestRunner.class)
public class WaJapanLaunchTest {

	private static WaJapanApplication app() {
		return (WaJapanApplication) RuntimeEnvironment.getApplication();
	}

	/**
	 * Maps each module info's name to its id; a repeated name keeps the last id seen.
	 */
	private static Map<String, String> moduleInfoIds() {
		Map<String, String> ids = new HashMap<>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
			ids.put(info.getName(), info.getId());
		}
		return ids;
	}

	@Test
	public void appStartHandsOverInfoStylesheetRuntimeAndModules() {
		WaJapanApplication app = app();
		assertTrue(app.getAppInfo() instanceof WaJapanAppInfo);
		assertEquals("Wa-Japan", app.getAppInfo().getName());
		assertEquals("jp.co.brasatec.wajapan", app.getAppInfo().getId());
		assertTrue(app.getStylesheet() instanceof ApplicationStylesheet);

		// The runtime is cast to V8Runtime, so any other runtime type fails here with a
		// ClassCastException.
		Map<String, Class<?>> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
		assertEquals(3, modules.size());
		assertEquals(ti.cloudpush.CloudpushBootstrap.class, modules.get("ti.cloudpush"));
		assertEquals(analytics.google.GoogleAnalyticsBootstrap.class, modules.get("analytics.google"));
		assertEquals(facebook.FacebookBootstrap.class, modules.get("facebook"));
		assertEquals(Set.of("cloudpush", "googleAnalytics", "Facebook"), moduleInfoIds().keySet());
	}

	@Test
	public void externalModuleIdsEqualModuleInfoIds() {
		V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
		// The ids go into a set, so duplicates collapse, and the two key sets must match exactly,
		// with no extra or absent id on either side.
		assertEquals(runtime.getExternalModules().keySet(), new HashSet<>(moduleInfoIds().values()));
	}

	@Test
	public void launcherActivityCreatesStartsAndResumes() {
		// Each lifecycle step runs in order, and a throw in any of them fails the test.
		WaJapanActivity activity = Robolectric.buildActivity(WaJapanActivity.class).create().start().resume().get();
		assertTrue(activity.getApplication() instanceof WaJapanApplication);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void hostReadsAssetsThroughTheAppsCrypt() {
		assertEquals(256, KrollAssetHelper.readAsset("app.js").length());
		// readAsset yields null when no crypt is set, and this test also requires null for a path
		// with no asset.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
