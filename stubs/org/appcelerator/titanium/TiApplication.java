// Stand-in for Titanium's application class: keeps what the app hands over, so it can be read back.
package org.appcelerator.titanium;

import android.app.Application;

public class TiApplication extends Application {
	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public TiStylesheet getStylesheet() {
		return stylesheet;
	}

	// The host's steps after the app info is set and after start; nothing to do in this stand-in.
	protected void postAppInfo() {
	}

	protected void postOnCreate() {
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
