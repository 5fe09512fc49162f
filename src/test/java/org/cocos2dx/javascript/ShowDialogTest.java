/*
 * Checks that ShowDialog is one shared instance that shows one banner view at a time in a window
 * anchored at the bottom. It also checks that hide detaches the banner and drops the shared
 * instance, so the next get builds a new one tied to the window of the activity passed then.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowDialogTest {

    /**
     * Idles the main looper so that any work show_banner posted there has run before the banner's
     * window layout params are read.
     */
    private static WindowManager.LayoutParams show(ShowDialog dialog, View banner) {
        dialog.show_banner(banner);
        shadowOf(Looper.getMainLooper()).idle();
        return (WindowManager.LayoutParams) banner.getLayoutParams();
    }

    @Test
    public void showsOneBannerAtTheBottomUntilHidden() {
        Activity first = Robolectric.buildActivity(AppActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(AppActivity.class).setup().get();
        View banner = new View(first);
        View next = new View(first);

        ShowDialog dialog = ShowDialog.get(first);
        assertEquals(Gravity.BOTTOM, show(dialog, banner).gravity);
        assertTrue(banner.isAttachedToWindow());
        // While the instance exists, get returns it whatever activity is passed.
        assertSame(dialog, ShowDialog.get(second));
        // Showing a second banner takes the first one off the screen.
        show(dialog, next);
        assertFalse(banner.isAttachedToWindow());
        assertTrue(next.isAttachedToWindow());

        dialog.hide();
        assertFalse(next.isAttachedToWindow());
        // After hide, get builds a new instance, and its banner uses the window token of the
        // activity passed now, which is second rather than first.
        ShowDialog renewed = ShowDialog.get(second);
        assertNotSame(dialog, renewed);
        assertSame(second.getWindow().getDecorView().getWindowToken(), show(renewed, new View(second)).token);
    }
}
