/*
 * Contract for a tripartite module: a pre-init step, init with a type, and context-taking resume
 * and pause hooks.
 */
package com.galravex.lib.authentication

import android.content.Context

interface TripartiteModuleInterface {
    fun tripartitePreLInit(context: Context)
    fun tripartiteModuleInit(context: Context, type: Int)
    fun onResume(context: Context)
    fun onPause(context: Context)
}
