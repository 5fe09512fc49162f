package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity, which is not rebuilt here: a plain Activity with no
 * GL surface, whose runOnGLThread runs the runnable at once in place of the GL thread.
 */
public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        // Runs at once; the engine instead queues it onto the GL thread.
        runnable.run();
    }
}
