/*
 * Handles the privacy-protocol response. On success, each non-empty string in PrivacyBean is
 * copied into its matching HttpConstant global, so a null or empty field keeps the value already
 * there. The code field is never read, and a failure is only logged.
 */
package com.galravex.lib.util

import android.util.Log

import com.galravex.lib.network.net.AbsBaseRequest
import com.galravex.lib.network.net.HttpConstant
import com.galravex.lib.network.net.bean.ResponseBean
import com.galravex.lib.privacy.PrivacyBean

class PrivacyInfoCallBack : AbsBaseRequest.CallBack<ResponseBean<PrivacyBean>?>() {

    override fun onRequestSuccess(bean: ResponseBean<PrivacyBean>?) {
        Log.v("SDKConfigure","隐私协议请求成功")
        // When bean or data is null, bean?.data?.x evaluates to null, and isNullOrEmpty treats
        // that like an empty string. A response without data therefore changes nothing.
        if (!bean?.data?.protocol
                .isNullOrEmpty()
        ) HttpConstant.protocol = bean?.data?.protocol
        //数据共享清单
        if (!bean?.data?.share_list
                .isNullOrEmpty()
        ) HttpConstant.SDK_SHARE_LIST = bean?.data?.share_list
        //重新签署隐私权
        if (!bean?.data?.register_agree
                .isNullOrEmpty()
        ) HttpConstant.SDK_RESIGN_PRIVACY = bean?.data?.register_agree
        //儿童隐私权
        if (!bean?.data?.children_privacy
                .isNullOrEmpty()
        ) HttpConstant.SDK_CHILDREN_PRIVACY = bean?.data?.children_privacy
        //用户隐私权
        if (!bean?.data?.privacy_agree
                .isNullOrEmpty()
        ) HttpConstant.SDK_USER_PRIVACY = bean?.data?.privacy_agree
    }

    override fun onRequestDefeat(bean: ResponseBean<*>?) {
        Log.v("SDKConfigure","隐私协议请求失败")
    }
}
