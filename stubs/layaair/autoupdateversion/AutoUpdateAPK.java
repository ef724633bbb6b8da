// Stand-in for the game engine's APK updater; see README.md. No update server is here, so it
// answers 1 (nothing to update) at once.
package layaair.autoupdateversion;

import android.content.Context;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        callback.onReceiveValue(1);
    }
}
