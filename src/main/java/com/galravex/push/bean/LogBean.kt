package com.galravex.push.bean

/**
 *    desc   : 日志显示的bean
 */
class LogBean(var content: String,var time: Long)
