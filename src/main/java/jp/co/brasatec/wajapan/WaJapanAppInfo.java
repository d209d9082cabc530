/*
 * Reports fixed application metadata to the Titanium runtime. Every getter returns a constant, so
 * changing the app's identity, version or display flags means editing these literals.
 */
package jp.co.brasatec.wajapan;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class WaJapanAppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";

	public WaJapanAppInfo(TiApplication app) {
	}

	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "jp.co.brasatec.wajapan";
	}

	public String getName() {
		return "Wa-Japan";
	}

	public String getVersion() {
		return "1.0.3";
	}

	public String getPublisher() {
		return "Jane Doe";
	}

	public String getUrl() {
		return "http://";
	}

	public String getCopyright() {
		return "Jane Doe";
	}

	public String getDescription() {
		return "undefined";
	}

	public String getIcon() {
		return "fuji_icon.png";
	}

	/**
	 * Analytics reporting is switched on unconditionally rather than read from configuration.
	 */
	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	/**
	 * Both display flags are false, so neither fullscreen nor a hidden navigation bar is
	 * requested.
	 */
	public boolean isFullscreen() {
		return false;
	}

	public boolean isNavBarHidden() {
		return false;
	}
}
