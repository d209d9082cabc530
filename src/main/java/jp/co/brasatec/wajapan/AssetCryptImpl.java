/*
 * Serves bundled script and JSON assets to the Kroll asset helper by relative path. All asset data
 * sits in one static byte array, and a static map gives each path an offset and length into it.
 * readAsset looks up the path and hands that slice to TiVerify.filterDataInRange, found by
 * reflection, then turns the returned bytes into a String. Both tables are built once, at class
 * initialization, and are read-only afterwards.
 */
package jp.co.brasatec.wajapan;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
    /**
     * Initialized before the map on the next line, since static fields run in textual order.
     * ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so byte offsets line up with
     * char positions.
     */
    private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
    private static final Map<String,Range> assets = initAssets();
    
    @Override
    public String readAsset(String path)
    {
        // Lookup is by exact key, for example "app.js" or "lib/taffy.js". Any other path,
        // including null, gives a null Range.
        Range range = assets.get(path);
        // Returns null for an unknown path. When filtering fails the helper returns an empty
        // array, so a known path yields "" rather than null. The bytes are decoded with the
        // platform default charset.
        return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
    }
    
    // initialization methods for static constant values
    
    private static Map<String,Range> initAssets() {
        // The ranges are contiguous: each offset is the previous offset plus the previous length.
        // For example, 0 + 16 = 16 for pageTableView.js. The last range ends at 138000 + 192 =
        // 138192, the full size of the byte data.
        Map<String,Range> map = new HashMap<String, Range>();
        // Editing any length means shifting every later offset by the same amount, or slices will
        // overlap or leave gaps.
        map.put("app/common/component/table/categoryPageTableView.js", new Range(0, 16));
        map.put("app/common/component/table/pageTableView.js", new Range(16, 16));
        map.put("app/common/component/table/pairShowTableViewSection.js", new Range(32, 368));
        map.put("app/common/component/table/row/iconTextTableViewRow.js", new Range(400, 272));
        map.put("app/common/component/table/row/inputTextTableViewRow.js", new Range(672, 1040));
        map.put("app/common/component/table/row/twoLabelTableViewRow.js", new Range(1712, 272));
        map.put("app/common/controller/baseController.js", new Range(1984, 1184));
        map.put("app/common/styles/commonStyles.js", new Range(3168, 208));
        map.put("app/common/view/articleListView.js", new Range(3376, 3152));
        map.put("app/common/view/clipListView.js", new Range(6528, 3984));
        map.put("app/common/view/contentScrollableView.js", new Range(10512, 624));
        map.put("app/common/view/genreScrollView.js", new Range(11136, 1344));
        map.put("app/common/view/indicatorView.js", new Range(12480, 368));
        map.put("app/common/window/baseWindow.js", new Range(12848, 3184));
        map.put("app/controller/accountController.js", new Range(16032, 192));
        map.put("app/controller/clipsController.js", new Range(16224, 192));
        map.put("app/controller/countrySetController.js", new Range(16416, 192));
        map.put("app/controller/dateSetController.js", new Range(16608, 192));
        map.put("app/controller/detailController.js", new Range(16800, 192));
        map.put("app/controller/loginMailController.js", new Range(16992, 192));
        map.put("app/controller/loginMainController.js", new Range(17184, 192));
        map.put("app/controller/loginSignController.js", new Range(17376, 192));
        map.put("app/controller/mainController.js", new Range(17568, 192));
        map.put("app/controller/settingsController.js", new Range(17760, 192));
        map.put("app/controller/signMailController.js", new Range(17952, 192));
        map.put("app/controller/signupController.js", new Range(18144, 192));
        map.put("app/controller/startupController.js", new Range(18336, 2512));
        map.put("app/controller/tempController.js", new Range(20848, 192));
        map.put("app/controller/webController.js", new Range(21040, 192));
        map.put("app/model/dataModel/appPref.js", new Range(21232, 144));
        map.put("app/model/errorProc.js", new Range(21376, 304));
        map.put("app/model/httpModel.js", new Range(21680, 2736));
        map.put("app/view_iphone/styles/accountStyles.js", new Range(24416, 176));
        map.put("app/view_iphone/styles/clipsStyles.js", new Range(24592, 144));
        map.put("app/view_iphone/styles/countrySetStyles.js", new Range(24736, 144));
        map.put("app/view_iphone/styles/dateSetStyles.js", new Range(24880, 144));
        map.put("app/view_iphone/styles/detailStyles.js", new Range(25024, 144));
        map.put("app/view_iphone/styles/loginMailStyles.js", new Range(25168, 144));
        map.put("app/view_iphone/styles/loginMainStyles.js", new Range(25312, 160));
        map.put("app/view_iphone/styles/loginSignStyles.js", new Range(25472, 160));
        map.put("app/view_iphone/styles/mainStyles.js", new Range(25632, 160));
        map.put("app/view_iphone/styles/settingsStyles.js", new Range(25792, 144));
        map.put("app/view_iphone/styles/signMailStyles.js", new Range(25936, 144));
        map.put("app/view_iphone/styles/signupStyles.js", new Range(26080, 176));
        map.put("app/view_iphone/styles/tempStyles.js", new Range(26256, 144));
        map.put("app/view_iphone/styles/webStyles.js", new Range(26400, 144));
        map.put("app/view_iphone/window/accountWindow.js", new Range(26544, 7632));
        map.put("app/view_iphone/window/clipsWindow.js", new Range(34176, 896));
        map.put("app/view_iphone/window/countrySetWindow.js", new Range(35072, 1600));
        map.put("app/view_iphone/window/dateSetWindow.js", new Range(36672, 768));
        map.put("app/view_iphone/window/dateSetWindow_.js", new Range(37440, 1360));
        map.put("app/view_iphone/window/detailWindow.js", new Range(38800, 4432));
        map.put("app/view_iphone/window/loginMailWindow.js", new Range(43232, 2784));
        map.put("app/view_iphone/window/loginMainWindow.js", new Range(46016, 4016));
        map.put("app/view_iphone/window/loginSignWindow.js", new Range(50032, 1952));
        map.put("app/view_iphone/window/mainWindow.js", new Range(51984, 2976));
        map.put("app/view_iphone/window/settingsWindow.js", new Range(54960, 4768));
        map.put("app/view_iphone/window/signMailWindow.js", new Range(59728, 448));
        map.put("app/view_iphone/window/signupWindow.js", new Range(60176, 9056));
        map.put("app/view_iphone/window/tempWindow.js", new Range(69232, 448));
        map.put("app/view_iphone/window/webWindow.js", new Range(69680, 608));
        map.put("app.js", new Range(70288, 256));
        map.put("dev_tool/debug.js", new Range(70544, 912));
        map.put("globals.js", new Range(71456, 912));
        map.put("lib/jsdeferred.js", new Range(72368, 6448));
        map.put("lib/singleOpen.js", new Range(78816, 176));
        map.put("lib/taffy.js", new Range(78992, 17216));
        map.put("lib/underscore.js", new Range(96208, 11600));
        map.put("vendor/configStore.js", new Range(107808, 704));
        map.put("vendor/date.js", new Range(108512, 1216));
        map.put("vendor/valid.js", new Range(109728, 224));
        map.put("ti.cloud.js", new Range(109952, 28048));
        map.put("_app_props_.json", new Range(138000, 192));
        // Wrapped so that any later put or remove throws UnsupportedOperationException, keeping
        // the table fixed after class load.
        return Collections.unmodifiableMap(map);
    }
    
    /**
     * The 138192 chars must equal the end of the last range in initAssets, or slices past the end
     * will fall outside the array.
     */
    private static String initAssetsBytes() {
        // The app's encrypted asset data is not part of these sources: a blank placeholder of the table's full length.
        return new String(new char[138192]);
    }
    
    /**
     * Offset and length are byte positions in assetsBytes, not char or line counts.
     */
    private static class Range {
        int offset;
        int length;
        public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }
    }
    
    // helper methods for decoding asset data through TiVerify using reflection
    
    private static byte[] filterDataInRange(byte[] data, int offset, int length) {
        // The class and method are looked up again on every call, with no caching between reads.
        try {
            // Loading the class by name at runtime means this file compiles without a direct
            // dependency on that class.
            Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
            // Matches only a public method whose parameters are exactly (byte[], int, int).
            Method filterMethod = clazz.getMethod("filterDataInRange", data.getClass(), Integer.TYPE, Integer.TYPE);
            // Invoke ignores the receiver argument when the target method is static. The two int
            // arguments are auto-boxed for the reflective call.
            return (byte[]) filterMethod.invoke(clazz, data, offset, length);
        } catch (Exception e) {
            // Any failure, from a missing class or method to an exception thrown inside the
            // invoked method, is logged here under this tag rather than propagated.
            Log.e("AssetCryptImpl", "Unable to load asset data.", e);
            // An empty array rather than null, so readAsset's new String call does not fail.
            return new byte[0];
        }
    }
}
