/*
 * Fills the shared HttpConstant fields with policy-page addresses, reserve hosts and primary
 * hosts. It picks one of three address sets by HttpConstant.SDK_DOMAIN and, within each set, one
 * of three branches by SDKConstant.BUILD_ENVIRONMENT. domainConfig is the only public entry point.
 * Every set writes the same group of fields, so the last call decides the values. Readers such as
 * CheckGameChanelRequest.setBaseUrl and StatisInterceptor's host checks see whatever these fields
 * held before, unless domainConfig has run first.
 */
package com.galravex.lib.network.net

import com.galravex.lib.constant.SDKConstant

/**
 * Holds no state of its own; every value it produces is written into HttpConstant.
 */
object DomainUtil {

    /**
     * 初始化域名
     */
    private fun initialDomain() {
        //隐私政策地址
        HttpConstant.user_privacy = "https://policy.a.example/Privacy.html?game_id=2"
        //注销协议地址
        HttpConstant.user_resign_privacy = "https://policy.a.example/register.html?game_id=2"
        //儿童账户隐私协议地址
        HttpConstant.children_privacy = "https://policy.a.example/children.html?game_id=2"
        //第三方信息列表协议地址
        HttpConstant.third_list_privacy = "https://policy.a.example/tripartite.html?game_id=2"
        //预留备用域名
        HttpConstant.reserveBaseURL = "https://account.c.example"
        // The reserve fields are the retry targets StatisInterceptor swaps in when the matching
        // primary host fails. In this set, pay and union pay share one reserve host.
        HttpConstant.reserveBasePayURL = "https://payment.c.example"
        HttpConstant.reserveBaseUnionPayURL = "https://payment.c.example"
        HttpConstant.reserveBaseAppraisalURL = "https://service.c.example"
        HttpConstant.reserveBaseVoiceURL = "https://audio.c.example"
        HttpConstant.reserveBaseSecurityURL = "https://guard.c.example"
        // BUILD_ENVIRONMENT is "product", which equals neither "check" nor "pre", so only the final
        // else branch runs.
        if (SDKConstant.BUILD_ENVIRONMENT == "check") {
            //主用域名 check环境
            HttpConstant.statisticsUrl = "https://events-qa.a.example"
            HttpConstant.statisticsBackUpUrl = "https://events-qa.a.example"
            HttpConstant.appraisalUrl = "https://service-qa.a.example"

            // baseURL is what CheckGameChanelRequest.setBaseUrl returns. StatisInterceptor also
            // compares it with each request host to choose reserveBaseURL for the retry.
            HttpConstant.baseURL = "https://account-qa.h.example"
            HttpConstant.baseURL_pay = "https://payment-qa.h.example"
            // Here union pay sits on a different host from pay, unlike the pre branch of this set,
            // where both share one host.
            HttpConstant.baseURL_union_pay = "https://payment-qa.i.example"
            HttpConstant.voiceUrl = "https://audio-qa.a.example"
            HttpConstant.baseURL_push = "https://notify-qa.a.example"
            HttpConstant.baseURL_tripartite = "https://ads-qa.a.example"
            HttpConstant.baseURL_prom = "https://promo-qa.e.example"
            // Ali_SECURITY receives the same value in every branch of all three sets, so the
            // environment and domain choice never change it.
            HttpConstant.Ali_SECURITY = "https://guard.d.example"
        } else if (SDKConstant.BUILD_ENVIRONMENT == "pre") {
            //主用域名 pre环境
            HttpConstant.statisticsUrl = "https://stats-stage.a.example"
            HttpConstant.statisticsBackUpUrl = "https://stats-stage.a.example"
            HttpConstant.appraisalUrl = "https://service-stage.a.example"

            HttpConstant.baseURL = "https://account-stage.d.example"
            HttpConstant.baseURL_pay = "https://payment-stage.d.example"
            HttpConstant.baseURL_union_pay = "https://payment-stage.d.example"
            HttpConstant.voiceUrl = ""
            HttpConstant.baseURL_push = "https://notify-stage.a.example"
            HttpConstant.baseURL_tripartite = "https://ads-stage.a.example"
            HttpConstant.baseURL_prom = ""
            HttpConstant.Ali_SECURITY = "https://guard.d.example"
        } else {
            //主用域名  product 生产环境
            HttpConstant.statisticsUrl = "https://stats.a.example"
            HttpConstant.statisticsBackUpUrl = "https://stats.a.example"
            HttpConstant.appraisalUrl = "https://service.a.example"

            // This else catches every BUILD_ENVIRONMENT value other than exactly "check" or "pre",
            // including an unexpected or misspelled one.
            HttpConstant.baseURL = "https://account.d.example"
            HttpConstant.baseURL_pay = "https://payment.d.example"
            HttpConstant.baseURL_union_pay = "https://payment.i.example"
            HttpConstant.voiceUrl = "https://audio.a.example"
            HttpConstant.baseURL_push = "https://notify.a.example"
            HttpConstant.baseURL_tripartite = "https://ads.a.example"
            HttpConstant.baseURL_prom = "https://promo.f.example"
            HttpConstant.Ali_SECURITY = "https://guard.d.example"
        }
    }


    /**
     * 仙侠域名
     */
    private fun xianXiaDomain() {
        //隐私政策地址
        HttpConstant.user_privacy = "https://policy.j.example/Privacy.html?game_id=12"
        //注销协议地址
        HttpConstant.user_resign_privacy = "https://policy.j.example/register.html?game_id=12"
        //儿童账户隐私协议地址
        HttpConstant.children_privacy = "https://policy.j.example/children.html?game_id=12"
        //第三方信息列表协议地址
        HttpConstant.third_list_privacy = "https://policy.j.example/tripartite.html?game_id=12"
        //预留备用域名
        HttpConstant.reserveBaseURL = "https://account.k.example"
        // Compared with initialDomain, the account, pay, union-pay and appraisal reserve hosts
        // differ, while the voice and security reserve hosts are identical.
        HttpConstant.reserveBasePayURL = "https://payment.k.example"
        HttpConstant.reserveBaseUnionPayURL = "https://payment.k.example"
        HttpConstant.reserveBaseAppraisalURL = "https://service.k.example"
        HttpConstant.reserveBaseVoiceURL = "https://audio.c.example"
        HttpConstant.reserveBaseSecurityURL = "https://guard.c.example"
        // The final else branch runs, as in initialDomain.
        if (SDKConstant.BUILD_ENVIRONMENT == "check") {
            //主用域名 check环境
            HttpConstant.statisticsUrl = "https://stats.l.example"
            // All three branches of this set give statistics the same primary and backup host, so
            // only the other fields vary with the environment.
            HttpConstant.statisticsBackUpUrl = "https://stats.l.example"
            HttpConstant.appraisalUrl = "https://service-qa1.a.example"

            HttpConstant.baseURL = "https://account-qa1.h.example"
            HttpConstant.baseURL_pay = "https://payment-qa1.h.example"
            HttpConstant.baseURL_union_pay = "https://payment-qa1.i.example"
            HttpConstant.voiceUrl = "https://audio-qa1.a.example"
            HttpConstant.baseURL_push = "https://notify-qa.a.example"
            HttpConstant.baseURL_tripartite = "https://ads-qa.j.example"
            HttpConstant.baseURL_prom = ""
            HttpConstant.Ali_SECURITY = "https://guard.d.example"
        } else if (SDKConstant.BUILD_ENVIRONMENT == "pre") {
            //主用域名 pre环境
            HttpConstant.statisticsUrl = "https://stats.l.example"
            HttpConstant.statisticsBackUpUrl = "https://stats.l.example"
            HttpConstant.appraisalUrl = "https://service-stage.a.example"

            HttpConstant.baseURL = "https://account-stage.d.example"
            HttpConstant.baseURL_pay = "https://payment-stage.d.example"
            HttpConstant.baseURL_union_pay = "https://payment-stage.d.example"
            HttpConstant.voiceUrl = ""
            HttpConstant.baseURL_push = "https://notify-stage.a.example"
            HttpConstant.baseURL_tripartite = "https://ads-stage.j.example"
            HttpConstant.baseURL_prom = ""
            HttpConstant.Ali_SECURITY = "https://guard.d.example"
        } else {
            //主用域名  product 生产环境
            HttpConstant.statisticsUrl = "https://stats.l.example"
            HttpConstant.statisticsBackUpUrl = "https://stats.l.example"
            HttpConstant.appraisalUrl = "https://service.l.example"

            // Account, pay and union pay share one host here. In StatisInterceptor the pay check
            // matches first, so union-pay requests retry against reserveBasePayURL rather than
            // reserveBaseUnionPayURL.
            HttpConstant.baseURL = "https://account.l.example"
            HttpConstant.baseURL_pay = "https://payment.l.example"
            HttpConstant.baseURL_union_pay = "https://payment.l.example"

            HttpConstant.voiceUrl = "https://audio.a.example"
            HttpConstant.baseURL_push = "https://notify.a.example"
            HttpConstant.baseURL_tripartite = "https://ads.k.example"
            HttpConstant.baseURL_prom = "https://promo-alt.f.example"
            HttpConstant.Ali_SECURITY = "https://guard.d.example"
        }
    }

    /**
     * 中介域名
     */
    private fun agentCustomDomain() {
        //隐私政策地址
        HttpConstant.user_privacy = "https://policy.a.example/Privacy.html?game_id=2"
        //注销协议地址
        HttpConstant.user_resign_privacy = "https://policy.a.example/register.html?game_id=2"
        //儿童账户隐私协议地址
        HttpConstant.children_privacy = "https://policy.a.example/children.html?game_id=2"
        //第三方信息列表协议地址
        HttpConstant.third_list_privacy = "https://policy.a.example/tripartite.html?game_id=2"
        //预留备用域名
        HttpConstant.reserveBaseURL = "https://account.b.example"
        // This set reuses initialDomain's policy pages and its appraisal, voice and security
        // reserve hosts, but has its own account and pay reserve hosts.
        HttpConstant.reserveBasePayURL = "https://payment.b.example"
        HttpConstant.reserveBaseUnionPayURL = "https://payment.b.example"
        HttpConstant.reserveBaseAppraisalURL = "https://service.c.example"
        HttpConstant.reserveBaseVoiceURL = "https://audio.c.example"
        HttpConstant.reserveBaseSecurityURL = "https://guard.c.example"
        // As in the other sets, only the final else branch runs.
        if (SDKConstant.BUILD_ENVIRONMENT == "check") {
            //主用域名 check环境
            HttpConstant.statisticsUrl = "https://events-qa.a.example"
            HttpConstant.statisticsBackUpUrl = "https://events-qa.a.example"
            HttpConstant.appraisalUrl = "https://service-qa.a.example"

            // In this check branch, union pay shares the pay host, unlike the check branch of
            // initialDomain.
            HttpConstant.baseURL = "https://account-qa.d.example"
            HttpConstant.baseURL_pay = "https://payment-qa.d.example"
            HttpConstant.baseURL_union_pay = "https://payment-qa.d.example"
            HttpConstant.voiceUrl = "https://audio-qa.a.example"
            HttpConstant.baseURL_push = "https://notify-qa.a.example"
            HttpConstant.baseURL_tripartite = "https://ads-qa.a.example"
            HttpConstant.baseURL_prom = "https://promo-qa.e.example"
            HttpConstant.Ali_SECURITY = "https://guard.d.example"
        } else if (SDKConstant.BUILD_ENVIRONMENT == "pre") {
            //主用域名 pre环境
            HttpConstant.statisticsUrl = "https://stats-stage.a.example"
            HttpConstant.statisticsBackUpUrl = "https://stats-stage.a.example"
            HttpConstant.appraisalUrl = "https://service-stage.a.example"

            HttpConstant.baseURL = "https://account-stage.d.example"
            HttpConstant.baseURL_pay = "https://payment-stage.d.example"
            HttpConstant.baseURL_union_pay = "https://payment-stage.d.example"
            HttpConstant.voiceUrl = ""
            HttpConstant.baseURL_push = "https://notify-stage.a.example"
            HttpConstant.baseURL_tripartite = "https://ads-stage.a.example"
            HttpConstant.baseURL_prom = ""
            HttpConstant.Ali_SECURITY = "https://guard.d.example"
        } else {
            //主用域名  product 生产环境
            HttpConstant.statisticsUrl = "https://stats.a.example"
            HttpConstant.statisticsBackUpUrl = "https://stats.a.example"
            HttpConstant.appraisalUrl = "https://service.a.example"

            // Only account, pay and union pay differ from initialDomain's production branch. The
            // statistics, appraisal, voice, push, tripartite and promotion fields receive
            // identical values.
            HttpConstant.baseURL = "https://account.g.example"
            HttpConstant.baseURL_pay = "https://payment.g.example"
            HttpConstant.baseURL_union_pay = "https://payment.g.example"

            HttpConstant.voiceUrl = "https://audio.a.example"
            HttpConstant.baseURL_push = "https://notify.a.example"
            HttpConstant.baseURL_tripartite = "https://ads.a.example"
            HttpConstant.baseURL_prom = "https://promo.f.example"
            HttpConstant.Ali_SECURITY = "https://guard.d.example"
        }
    }

    /** 配置domain */
    fun domainConfig() {
        // Matching is on the string value. For example, "1" selects xianXiaDomain and "3" selects
        // agentCustomDomain, while "2" or any other unlisted value falls to else.
        when (HttpConstant.SDK_DOMAIN) {
            "0" -> {
                initialDomain()
            }
            "1" -> {
                xianXiaDomain()
            }
            "3" -> {
                agentCustomDomain()
            }
            else -> {
                // Any unrecognised SDK_DOMAIN value falls back to the same set as "0".
                initialDomain()
            }
        }
    }
}
