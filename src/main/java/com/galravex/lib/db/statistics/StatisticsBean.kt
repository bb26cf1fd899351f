/*
 * Immutable holder for one nullable info string.
 */
package com.galravex.lib.db.statistics

data class StatisticsBean(val info: String?)
