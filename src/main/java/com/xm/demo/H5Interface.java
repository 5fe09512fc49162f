/*
 * Gives static entry points that log each request and, for rewarded video and share, answer by
 * running a fixed JavaScript callback with 'true' in the Cocos engine. init stores the context and
 * activity in static fields and must run first with an AppActivity, because the callback methods
 * cast sActivity to it. A null field throws NullPointerException, and another Activity type throws
 * ClassCastException. Each callback is posted with runOnGLThread, so it runs later on the engine's
 * GL thread, not on the caller's.
 */
package com.xm.demo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class H5Interface {

    private static Context sContext;
    private static final String TAG = "H5Interface";


    private static Activity sActivity;

    public static void init(Context context,Activity activity){
        Log.d(TAG,"== H5Interface/init ==");
        sContext = context;
        sActivity = activity;
    }

    /**
     * data is not read; the callback reports 'true' whatever it holds.
     */
    public static void createRewardedVideoAd(String data) {
        Log.d(TAG,"createRewardedVideoAd");
        ((AppActivity) sActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.LY_SDK_Native_createVideo_Callback('true')");
            }
        });
    }

    public static void showRewardedVideoAd(){
        Log.d(TAG,"showRewardedVideoAd");
        ((AppActivity) sActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.LY_SDK_Native_showVideo_Callback('true')");
            }
        });
    }
    public static void showAdBannerAd(String data){
        Log.e("Sy video ad","showAdBannerAd");
    }

    public static void hideAdBannerAd(String data){
        Log.e("Sy video ad","hideAdBannerAd");
    }

    public static void share(String instruction, String cache_path, String share_link, String type){

        Log.e(TAG,"share");

        // A null type throws NullPointerException here, before any callback is posted.
        switch (type) {
            case "2":

                break;
            case "3":

                break;
        }

        ((AppActivity) sActivity).runOnGLThread(new Runnable() {
            @Override
            public void run() {

                Cocos2dxJavascriptJavaBridge.evalString("cc.LY_SDK_Native_share_Callback('true')");

            }
        });

    }

    public static void startGame(String index){
        Log.d(TAG,"startGame  index = "+index);

    }

    public static void endGame(String index,String pass){
        // Boolean.valueOf is true only for "true" in any letter case, so a pass of "1" logs false.
        Log.d(TAG,"endGame  pass = "+ Boolean.valueOf(pass)+"   index = "+index);
    }

}
