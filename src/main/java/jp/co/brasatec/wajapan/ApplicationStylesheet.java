/*
 * Empty subclass giving the application a stylesheet type from Titanium.
 */
package jp.co.brasatec.wajapan;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
}
