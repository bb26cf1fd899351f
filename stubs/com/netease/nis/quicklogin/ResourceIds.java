/*
 * Stand-in for the one-tap login SDK's resource ids: the views of its layout (stubs/res).
 */
package com.netease.nis.quicklogin;

import com.eltevio.trading.R;

public final class ResourceIds {
    public static final int yd_rl_root = R.id.yd_rl_root;
    public static final int yd_rl_navigation = R.id.yd_rl_navigation;
    public static final int yd_rl_body = R.id.yd_rl_body;
    public static final int yd_rl_loading = R.id.yd_rl_loading;
    public static final int yd_et_number = R.id.yd_et_number;
    public static final int yd_tv_brand = R.id.yd_tv_brand;
    public static final int yd_tv_privacy = R.id.yd_tv_privacy;
    public static final int yd_btn_oauth = R.id.yd_btn_oauth;
    public static final int yd_cb_privacy = R.id.yd_cb_privacy;
    public static final int yd_iv_navigation = R.id.yd_iv_navigation;
    public static final int yd_tv_navigation = R.id.yd_tv_navigation;
    public static final int yd_iv_logo = R.id.yd_iv_logo;
    public static final int yd_ll_protocol = R.id.yd_ll_protocol;
    public static final int yd_rl_privacy = R.id.yd_rl_privacy;
}
