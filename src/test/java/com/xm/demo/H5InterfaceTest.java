/*
 * Starts the app the way the launcher does, then calls the H5Interface static methods as the
 * script side would, and checks the results only through the log. Scripts passed to
 * Cocos2dxJavascriptJavaBridge.evalString are logged under that class's name, so scripts() returns
 * the callbacks sent back. Calls that only log are read under the H5Interface and "Sy video ad"
 * tags. Each test expects the log to hold only what was written since its own launch(), which
 * includes the init line.
 */
package com.xm.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/** The app started from its launcher entry, then the bridge called as the script side calls it. */
@RunWith(RobolectricTestRunner.class)
public class H5InterfaceTest {

    private Activity activity;

    @Before
    public void launch() throws Exception {
        // The launcher class is looked up from the manifest's launch intent rather than named as
        // AppActivity, so the first test also proves which activity the launcher entry opens.
        // setup() runs onCreate, which calls H5Interface.init.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /**
     * Keeps only the message text of each entry logged under the tag, in the order it was written.
     */
    private static List<String> messages(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> scripts() {
        return messages("Cocos2dxJavascriptJavaBridge");
    }

    @Test
    public void launcherStartsAppActivityWhichInitialisesTheBridge() {
        assertTrue(activity instanceof AppActivity);
        // init logs exactly one line under this tag, so a second init would make this list longer.
        assertEquals(Arrays.asList("== H5Interface/init =="), messages("H5Interface"));
    }

    @Test
    public void rewardedVideoAnswersTheScript() {
        H5Interface.createRewardedVideoAd("{}");
        H5Interface.showRewardedVideoAd();
        // Each call answers with its own callback carrying the string 'true', in call order.
        assertEquals(Arrays.asList("cc.LY_SDK_Native_createVideo_Callback('true')",
                "cc.LY_SDK_Native_showVideo_Callback('true')"), scripts());
    }

    @Test
    public void shareAnswersTheScriptForAnyType() {
        // Types 1 to 3 all get the same success callback, and only that callback is checked.
        for (String type : new String[] {"1", "2", "3"}) {
            H5Interface.share("text", "/cache/shot.png", "https://example.com", type);
        }
        assertEquals(Collections.nCopies(3, "cc.LY_SDK_Native_share_Callback('true')"), scripts());
    }

    @Test
    public void bannerCallsAndLevelEventsOnlyLog() {
        H5Interface.showAdBannerAd("{}");
        H5Interface.hideAdBannerAd("{}");
        H5Interface.startGame("3");
        // "TRUE" is logged as true and "yes" as false, and the index is echoed as given.
        H5Interface.endGame("3", "TRUE");
        H5Interface.endGame("4", "yes");
        assertEquals(Arrays.asList("showAdBannerAd", "hideAdBannerAd"), messages("Sy video ad"));
        assertEquals(Arrays.asList("== H5Interface/init ==", "startGame  index = 3",
                "endGame  pass = true   index = 3", "endGame  pass = false   index = 4"), messages("H5Interface"));
        // None of these calls hands a script to the bridge.
        assertTrue(scripts().isEmpty());
    }
}
