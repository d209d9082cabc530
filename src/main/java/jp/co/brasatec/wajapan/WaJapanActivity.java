/*
 * Empty subclass that inherits all root activity behavior from Titanium.
 */
package jp.co.brasatec.wajapan;

import org.appcelerator.titanium.TiRootActivity;

public final class WaJapanActivity extends TiRootActivity {
}
