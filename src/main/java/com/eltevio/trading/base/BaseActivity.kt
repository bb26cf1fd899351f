/*
 * Base for activities that lays content out under a transparent status bar with dark icons and
 * offers a short toast helper. It also acts as the click listener, dropping any click within 500
 * ms of the previous one and passing the rest to the subclass's onViewClick.
 */
package com.eltevio.trading.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import click.ClickUtils

abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {

    abstract fun onViewClick(v: View?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //全屏显示
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏颜色透明
        window.statusBarColor = Color.TRANSPARENT
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onClick(v: View?) {
        //500ms内的重复点击忽略
        val currentTime = System.currentTimeMillis()
        // The timestamp is kept in ClickUtils, shared by all activities. For example, clicks at
        // 1000 and 1400 ms mean the second is ignored.
        val isFastClick = currentTime - ClickUtils.lastClickTime <= 500L
        // The time is updated even for ignored clicks, so clicks that keep coming less than 500 ms
        // apart are all dropped.
        ClickUtils.lastClickTime = currentTime
        if (isFastClick)
            return
        onViewClick(v)
    }
}
