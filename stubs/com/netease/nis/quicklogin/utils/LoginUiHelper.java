/*
 * Stand-in for the one-tap login SDK's UI helper: what the SDK hands the login screen before the
 * carrier page starts (config, listener, business key), and the callback the screen gives back.
 */
package com.netease.nis.quicklogin.utils;

import android.view.View;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public final class LoginUiHelper {
    private static final LoginUiHelper INSTANCE = new LoginUiHelper();

    public UnifyUiConfig uiConfig;
    public QuickLoginTokenListener loginListener;
    public String bizKey;
    public UiCallback uiCallback;

    public static LoginUiHelper getInstance() {
        return INSTANCE;
    }

    /** A caller's view for the page; type 0 = body, 1 = navigation bar, 2 = root. */
    public static class CustomViewHolder {
        public View view;
        public int type;
        public UnifyUiConfig.CustomViewListener listener;
    }

    /** How the SDK drives an open login screen. */
    public interface UiCallback {
        void onFinish();

        void removeView(int type, View view);

        void setPrivacyChecked(boolean checked);
    }
}
