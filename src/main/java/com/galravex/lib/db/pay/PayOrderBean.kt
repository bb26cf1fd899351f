/*
 * Immutable record of an order's price, product id and time, all nullable.
 */
package com.galravex.lib.db.pay

data class PayOrderBean(val order: String?, val price: String?, val prodid: String?, val time: String?)
