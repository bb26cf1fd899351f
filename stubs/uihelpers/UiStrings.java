/*
 * Stand-in for the one-tap login SDK's fixed texts.
 */
package uihelpers;

public final class UiStrings {
    public static final String SLOGAN = "认证服务由运营商提供";
    public static final String CARRIER_TERMS = "运营商认证服务条款";
    public static final String PRIVACY_UNCHECKED = "请先阅读并同意服务条款";
}
