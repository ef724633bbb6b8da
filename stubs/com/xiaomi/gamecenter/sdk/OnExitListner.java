// Stand-in for the game center SDK's exit callback; see README.md.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
