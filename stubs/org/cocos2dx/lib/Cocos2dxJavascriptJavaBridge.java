package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's script bridge, which is not rebuilt here: there is no script
 * engine, so evalString writes the script it is handed to the log, where the callbacks can be seen.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        // Only logs; the engine evaluates the string as script.
        Log.d("Cocos2dxJavascriptJavaBridge", value);
    }
}
