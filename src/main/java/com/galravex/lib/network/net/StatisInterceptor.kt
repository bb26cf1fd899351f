/*
 * Gives requests to known primary hosts one retry against a reserve host, triggered when the first
 * attempt throws or answers with status 500 or above. Statistics requests whose path contains
 * SDKConstant.ALIYUN_LOGSTORE are checked first; their retry goes to statisticsBackUpUrl with an
 * "/aliyun" path prefix. Six further host checks, gated by checkProduct, map account, pay, union
 * pay, appraisal, voice and security hosts to their reserve fields from DomainUtil. doRequest
 * turns exceptions into null, and a block throws a bare IOException when its last attempt produced
 * nothing. Requests matching no host pass straight through.
 */
package com.galravex.lib.network.net

import com.galravex.lib.constant.SDKConstant
import f5.HttpUrl
import f5.Interceptor
import f5.Request
import f5.Response
import java.io.IOException

/**
 * 统计接口与业务接口请求的备用域名拦截器
 */
class StatisInterceptor : Interceptor {

    /**
     * 检查是不是正式环境
     * true 是正式环境
     * false 不是正式环境
     */
    private fun checkProduct(): Boolean {
        var check = false
        val arrays = "product"
        if (arrays == "product") {
            check = true
            return check
        }
        return check
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Only hosts are compared, not scheme or port. A statistics-host request whose path lacks
        // the logstore name skips this block and continues to the later host checks.
        if (request.url().host() == HttpUrl.parse(HttpConstant.statisticsUrl).host()) {
            //路径包含阿里云日志库名
            val temp = request.url().encodedPath()
            if (temp.contains(SDKConstant.ALIYUN_LOGSTORE)) {
                //阿里云日志统计
                //判断是否需要备用域名
                var response = doRequest(chain, request)

                //重试1次
                var retryCount = 0
                // retryCount < 1 limits this to one extra attempt. For example, if the first reply
                // is 503 the request is resent once; if that reply is 502 it is returned as is,
                // without another try.
                while ((response == null || response.code() >= 500) && retryCount < 1) {
                    val url = request.url()
                    val newUrl = HttpUrl.parse(HttpConstant.statisticsBackUpUrl)

                    // The builder starts from the original URL, and only scheme, host, port and
                    // path are then replaced.
                    val builder = url.newBuilder()
                    builder.scheme(newUrl.scheme())//http或者https
                    builder.host(newUrl.host())//主机地址
                    builder.port(newUrl.port())//端口
                    // A path such as "/a/b" becomes "/aliyun/a/b". The loop runs at most once, so
                    // the prefix is never added twice.
                    builder.encodedPath("/aliyun" + request.url().encodedPath()) //深链路前缀

                    // The request object is changed in place, so the retry, and anything later in
                    // the chain, sees the backup URL.
                    request.setUrl(builder.build())
                    response = doRequest(chain, request)
                    retryCount++
                }

                // Null here means the last attempt threw. The original exception has already been
                // printed, and this IOException carries no cause.
                if (null == response)
                    throw IOException()

                return response
            }
        }

        if (checkProduct()) {
            //正式环境
            if (request.url().host() == HttpUrl.parse(HttpConstant.baseURL).host()) {
                //判断是否需要备用域名
                var response = doRequest(chain, request)

                //重试1次
                var retryCount = 0
                while ((response == null || response.code() >= 500) && retryCount < 1) {
                    val url = request.url()
                    val newUrl = HttpUrl.parse(HttpConstant.reserveBaseURL)

                    val builder = url.newBuilder()
                    builder.scheme(newUrl.scheme())//http或者https
                    builder.host(newUrl.host())//主机地址
                    builder.port(newUrl.port())//端口
                    builder.encodedPath(request.url().encodedPath()) //路径

                    request.setUrl(builder.build())
                    response = doRequest(chain, request)
                    retryCount++
                }

                if (null == response)
                    throw IOException()

                return response
            }

            // Same retry pattern, using reserveBasePayURL.
            if (request.url().host() == HttpUrl.parse(HttpConstant.baseURL_pay).host()) {
                //判断是否需要备用域名
                var response = doRequest(chain, request)

                //重试1次
                var retryCount = 0
                while ((response == null || response.code() >= 500) && retryCount < 1) {
                    val url = request.url()
                    val newUrl = HttpUrl.parse(HttpConstant.reserveBasePayURL)

                    val builder = url.newBuilder()
                    builder.scheme(newUrl.scheme())//http或者https
                    builder.host(newUrl.host())//主机地址
                    builder.port(newUrl.port())//端口
                    builder.encodedPath(request.url().encodedPath()) //路径

                    request.setUrl(builder.build())
                    response = doRequest(chain, request)
                    retryCount++
                }

                if (null == response)
                    throw IOException()

                return response
            }

            // Union-pay requests reach this check only when their host differs from baseURL_pay;
            // otherwise the pay block above has already handled them.
            if (request.url().host() == HttpUrl.parse(HttpConstant.baseURL_union_pay).host()) {
                //判断是否需要备用域名
                var response = doRequest(chain, request)

                //重试1次
                var retryCount = 0
                while ((response == null || response.code() >= 500) && retryCount < 1) {
                    val url = request.url()
                    val newUrl = HttpUrl.parse(HttpConstant.reserveBaseUnionPayURL)

                    val builder = url.newBuilder()
                    builder.scheme(newUrl.scheme())//http或者https
                    builder.host(newUrl.host())//主机地址
                    builder.port(newUrl.port())//端口
                    builder.encodedPath(request.url().encodedPath()) //路径

                    request.setUrl(builder.build())
                    response = doRequest(chain, request)
                    retryCount++
                }

                if (null == response)
                    throw IOException()

                return response
            }

            // Same retry pattern for appraisal requests, using reserveBaseAppraisalURL.
            if (request.url().host() == HttpUrl.parse(HttpConstant.appraisalUrl).host()) {
                //判断是否需要备用域名
                var response = doRequest(chain, request)

                //重试1次
                var retryCount = 0
                while ((response == null || response.code() >= 500) && retryCount < 1) {
                    val url = request.url()
                    val newUrl = HttpUrl.parse(HttpConstant.reserveBaseAppraisalURL)

                    val builder = url.newBuilder()
                    builder.scheme(newUrl.scheme())//http或者https
                    builder.host(newUrl.host())//主机地址
                    builder.port(newUrl.port())//端口
                    builder.encodedPath(request.url().encodedPath()) //路径
                    request.setUrl(builder.build())
                    response = doRequest(chain, request)
                    retryCount++
                }

                if (null == response)
                    throw IOException()

                return response
            }

            // Same retry pattern for voice requests, using reserveBaseVoiceURL.
            if (request.url().host() == HttpUrl.parse(HttpConstant.voiceUrl).host()) {
                //判断是否需要备用域名
                var response = doRequest(chain, request)

                //重试1次
                var retryCount = 0
                while ((response == null || response.code() >= 500) && retryCount < 1) {
                    val url = request.url()
                    val newUrl = HttpUrl.parse(HttpConstant.reserveBaseVoiceURL)

                    val builder = url.newBuilder()
                    builder.scheme(newUrl.scheme())//http或者https
                    builder.host(newUrl.host())//主机地址
                    builder.port(newUrl.port())//端口
                    builder.encodedPath(request.url().encodedPath()) //路径

                    request.setUrl(builder.build())
                    response = doRequest(chain, request)
                    retryCount++
                }

                if (null == response)
                    throw IOException()

                return response
            }

            // Same retry pattern for security requests, using reserveBaseSecurityURL.
            if (request.url().host() == HttpUrl.parse(HttpConstant.Ali_SECURITY).host()) {
                //判断是否需要备用域名
                var response = doRequest(chain, request)

                //重试1次
                var retryCount = 0
                while ((response == null || response.code() >= 500) && retryCount < 1) {
                    val url = request.url()
                    val newUrl = HttpUrl.parse(HttpConstant.reserveBaseSecurityURL)

                    val builder = url.newBuilder()
                    builder.scheme(newUrl.scheme())//http或者https
                    builder.host(newUrl.host())//主机地址
                    builder.port(newUrl.port())//端口
                    builder.encodedPath(request.url().encodedPath()) //路径

                    request.setUrl(builder.build())
                    response = doRequest(chain, request)
                    retryCount++
                }

                if (null == response)
                    throw IOException()

                return response
            }
        }
        // Unmatched requests, including non-logstore statistics calls, get no retry, and any
        // exception propagates to the caller.
        return chain.proceed(request)
    }

    /**
     * 请求接口or备用接口
     *
     * @param chain chain
     * @param request request
     * @return  Response
     */
    private fun doRequest(chain: Interceptor.Chain, request: Request): Response? {
        // Catches every Exception, prints it and returns null. Each calling block treats null the
        // same way as a 500-or-higher status when deciding whether to retry.
        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }
}
