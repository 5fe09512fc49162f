/*
 * Opens WebpageActivity with a title and a page address as intent extras and checks the title
 * view, the loaded address, and that links load inside the same WebView. It also checks that back
 * steps through history before closing. ShadowWebView records the last loaded URL, the history
 * entries and the goBack calls, and the assertions read these records.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.shouyo.xzdld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebpageActivityTest {

    /**
     * "title" and "data" are the extras the activity reads. setup() carries it through onCreate
     * and onResume, so the page has been requested by the time this returns.
     */
    private static WebpageActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebpageActivity.class)
                .putExtra("title", "Help").putExtra("data", "https://example.com/help");
        return Robolectric.buildActivity(WebpageActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleAndKeepsLinksInside() {
        WebpageActivity activity = open();
        assertEquals("Help", ((TextView) activity.findViewById(R.id.page_title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        assertEquals("https://example.com/help", web.getLastLoadedUrl());

        // Returning true means the client handled the link itself, and the last loaded URL shows
        // it was loaded in the same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/next"));
        assertEquals("https://example.com/next", web.getLastLoadedUrl());
    }

    @Test
    public void backButtonAndBackKeyGoBackInHistoryThenClose() {
        // Runs the same scenario once with the on-screen back button and once with the hardware
        // back key, each time on a new activity.
        for (boolean key : new boolean[] {false, true}) {
            WebpageActivity activity = open();
            ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
            // Two history entries let the first press go back one page.
            web.pushEntryToHistory("https://example.com/help");
            web.pushEntryToHistory("https://example.com/next");
            for (int press = 1; press <= 2; press++) {
                if (key) {
                    // Both the down and the up event are sent, so the test passes whichever one
                    // the activity acts on.
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                } else {
                    activity.findViewById(R.id.back_page).performClick();
                }
                // The first press goes back and leaves one history entry, so nothing is left to go
                // back to. The second press therefore adds no goBack call, and the count stays at
                // 1.
                assertEquals(1, web.getGoBackInvocations());
                // The activity finishes only on the second press.
                assertEquals(press == 2, activity.isFinishing());
            }
        }
    }
}
