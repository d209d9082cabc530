// Stand-in for Titanium's stylesheet base class.
package org.appcelerator.titanium;

public class TiStylesheet {
}
