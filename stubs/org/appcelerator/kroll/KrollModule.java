// Stand-in for Titanium's module base class: keeps the custom module infos, one per module id,
// so that starting the app again replaces them instead of piling them up.
package org.appcelerator.kroll;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class KrollModule {
	private static final Map<String, KrollModuleInfo> customModuleInfos = new LinkedHashMap<>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.put(info.getId(), info);
	}

	public static Collection<KrollModuleInfo> getCustomModuleInfos() {
		return customModuleInfos.values();
	}
}
