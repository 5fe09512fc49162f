/*
 * Keeps a single shared instance that places at most one view at a time as a window at the bottom
 * of the activity. show_banner swaps the previous view for the new one. hide removes the view on
 * the UI thread and drops the instance, so the next get starts fresh.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class ShowDialog {
    private Activity mActivity;
    private View mLastAdView;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private static ShowDialog sInstance;



    private ShowDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * After the first call, the activity passed here is ignored until hide clears sInstance.
     */
    public static ShowDialog get(Activity activity) {
        if (sInstance == null)
            synchronized (ShowDialog.class) {
                if (sInstance == null) {
                    sInstance = new ShowDialog(activity);
                }
            }
        return sInstance;
    }

    public void show_banner(View adView) {
        if (this.mWindowManager == null)
            this.mWindowManager = this.mActivity.getWindowManager();
        // Removing the previous view first keeps only one banner attached at a time.
        if (this.mLastAdView != null) {
            this.mWindowManager.removeViewImmediate(this.mLastAdView);
            this.mLastAdView = null;
        }
        if (this.mLayoutParams == null) {
            // These flags keep key input with the activity and let touches outside the view pass
            // to the windows behind it.
            this.mLayoutParams = new WindowManager.LayoutParams();
            // Built once and reused for every banner.
            this.mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            this.mLayoutParams.gravity = Gravity.BOTTOM;
            this.mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        }
        this.mWindowManager.addView(adView, this.mLayoutParams);
        this.mLastAdView = adView;
    }

    public void hide() {
        if (this.mActivity != null)
            this.mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    if (ShowDialog.this.mWindowManager != null && ShowDialog.this.mLastAdView != null) {
                        ShowDialog.this.mWindowManager.removeViewImmediate(ShowDialog.this.mLastAdView);
                        ShowDialog.this.mWindowManager = null;
                        ShowDialog.this.mLastAdView = null;
                    }
                    // Once mActivity is null, show_banner on this instance may throw
                    // NullPointerException, so callers should fetch a new instance through get.
                    ShowDialog.this.mActivity = null;
                    ShowDialog.sInstance = null;
                }
            });
    }


}
