// Stand-in for the game engine's callback to the script; see README.md. Each callback is logged
// under the same tag as ConchJNI.RunJS.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i(ConchJNI.TAG, cls.getSimpleName() + "." + method + "(" + value + ")");
    }
}
