/*
 * Stand-in for the one-tap login SDK's privacy text builder.
 */
package com.netease.nis.quicklogin.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

import uihelpers.UiStrings;

public final class UiStyleHelper {

    /**
     * "start《carrier terms》和《protocol》end" with the config's colours, the protocol linked to
     * its address. The type names the carrier; the stand-in knows the one carrier's terms.
     */
    public static void setPrivacyText(int type, UnifyUiConfig config, TextView view) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                config.getPrivacyTextStart() != null ? config.getPrivacyTextStart() : "登录即同意");
        appendProtocol(text, UiStrings.CARRIER_TERMS, null, config);
        if (!TextUtils.isEmpty(config.getProtocolText())) {
            text.append("和");
            appendProtocol(text, config.getProtocolText(), config.getProtocolLink(), config);
            if (!TextUtils.isEmpty(config.getProtocolLink())) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (config.getPrivacyTextEnd() != null) {
            text.append(config.getPrivacyTextEnd());
        }
        if (config.getPrivacyTextColor() != 0) {
            view.setTextColor(config.getPrivacyTextColor());
        }
        view.setText(text);
    }

    private static void appendProtocol(SpannableStringBuilder text, String name, String link, UnifyUiConfig config) {
        int start = text.length();
        text.append("《").append(name).append("》");
        if (config.getPrivacyProtocolColor() != 0) {
            text.setSpan(new ForegroundColorSpan(config.getPrivacyProtocolColor()), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(link)) {
            text.setSpan(new URLSpan(link), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
