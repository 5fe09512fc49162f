package org.cocos2dx.javascript;

import android.os.Bundle;

import com.xm.demo.H5Interface;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: hosts the game and hands itself to the script bridge.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bridge is handed an activity the engine has already
        // created.
        H5Interface.init(this, this);
    }
}
