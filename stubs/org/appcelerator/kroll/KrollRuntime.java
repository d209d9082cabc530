// Stand-in for Titanium's JavaScript runtime holder: keeps the runtime the app initialises.
package org.appcelerator.kroll;

import android.content.Context;

public class KrollRuntime {
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}
}
