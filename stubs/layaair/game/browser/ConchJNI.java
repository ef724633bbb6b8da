// Stand-in for the game engine's script bridge; see README.md. Each script is logged under the
// tag "GameScript", so a reader sees what the game would be sent.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static final String TAG = "GameScript";

    public static void RunJS(String script) {
        Log.i(TAG, script);
    }
}
