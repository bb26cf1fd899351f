package com.eltevio.trading.bean

/**
 * All fields nullable with empty or default values, so missing keys never leave them unset.
 */
class AdConfigBean {
    var setupImg: String?="" //开屏广告图片
    var setupImgStartTime: String?="" //开屏广告显示开始时间
    var setupImgEndTime: String?="" //开屏广告显示结束时间
    var advImg: String?="" //弹出广告图片
    /**
     * Seconds; defaults to 5 when the config omits it.
     */
    var advCountDown: Int?=5 //广告倒数时间s
    var advImgStartTime: String?="" //广告显示开始时间
    var advImgEndTime: String?="" //广告显示结束时间
    var advImgUrl: String?="" //广告点击地址
}
