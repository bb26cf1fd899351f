/*
 * Defines the privacy-protocol request for AbsBaseRequest by supplying HttpConstant.baseURL and
 * the /api/user/protocol path.
 */
package com.galravex.lib.privacy

import com.galravex.lib.network.net.AbsBaseRequest
import com.galravex.lib.network.net.HttpConstant

class PrivacyRequest : AbsBaseRequest() {
    override fun setBaseUrl(): String {
        return HttpConstant.baseURL
    }

    override fun setUrl(): String {
        return "/api/user/protocol"
    }
}
