/*
 * Stand-in for the one-tap login SDK's button: a tap within a second of the last one is dropped.
 */
package com.netease.nis.quicklogin.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

public class FastClickButton extends Button {
    private static final long MIN_INTERVAL_MS = 1000;
    private long lastClickTime = -MIN_INTERVAL_MS;

    public FastClickButton(Context context) {
        super(context);
    }

    public FastClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return super.performClick();
    }
}
