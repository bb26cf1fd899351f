/*
 * Declares the request whose base address is HttpConstant.baseURL, as set by DomainUtil, and whose
 * path is the package-check endpoint.
 */
package com.galravex.lib.game

import com.galravex.lib.network.net.AbsBaseRequest
import com.galravex.lib.network.net.HttpConstant

/**
 * 校验包的request
 */
class CheckGameChanelRequest : AbsBaseRequest() {
    override fun setBaseUrl(): String {
        return HttpConstant.baseURL
    }

    override fun setUrl(): String {
        return "/api/user/boxPackageCheck"
    }
}
