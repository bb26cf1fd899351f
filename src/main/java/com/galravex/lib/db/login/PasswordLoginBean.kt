/*
 * Immutable record of an account, its password and a time value.
 */
package com.galravex.lib.db.login

data class PasswordLoginBean(val account: String?, val password: String?, val time: Long)
