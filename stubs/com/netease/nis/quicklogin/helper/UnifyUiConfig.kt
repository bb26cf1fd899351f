/*
 * Stand-in for the one-tap login SDK's UI config: how the login screen looks. Sizes and offsets
 * are dp (text sizes sp, or dp in the *DpSize ones), 0 or null leaves the layout's own; names are
 * drawable or anim resource names.
 */
package com.netease.nis.quicklogin.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.netease.nis.quicklogin.utils.LoginUiHelper

class UnifyUiConfig {
    var activityLifecycleCallbacks: ActivityLifecycleCallbacks? = null
    var activityResultCallbacks: ActivityResultCallbacks? = null
    var clickEventListener: ClickEventListener? = null
    var maskNumberListener: MaskNumberListener? = null
    var customViewHolders: ArrayList<LoginUiHelper.CustomViewHolder>? = null
    var activityEnterAnimation: String? = null
    var activityExitAnimation: String? = null
    var backPressedAvailable = true
    var loadingView: ViewGroup? = null

    var isDialogMode = false
    var dialogWidth = 0
    var dialogHeight = 0
    var dialogX = 0
    var dialogY = 0
    var isBottomDialog = false
    var isLandscape = false
    var statusBarColor = 0
    var isStatusBarDarkColor = false

    var backgroundImage: String? = null
    var backgroundImageDrawable: Drawable? = null
    var backgroundGif: String? = null
    var backgroundGifDrawable: Drawable? = null
    var backgroundVideo: String? = null
    var backgroundVideoImage: String? = null
    var backgroundVideoImageDrawable: Drawable? = null
    var backgroundShadow: View? = null

    var navBackgroundColor = 0
    var isHideNav = false
    var navHeight = 50
    var isHideBackIcon = false
    var navBackIcon: String? = null
    var navBackIconDrawable: Drawable? = null
    var navBackIconWidth = 25
    var navBackIconHeight = 25
    var navBackIconGravity = 0
    var navBackIconMargin = 0
    var navTitle: String? = null
    var navTitleColor = 0
    var navTitleSize = 0
    var navTitleDpSize = 0
    var isNavTitleBold = false
    var navTitleDrawable: Drawable? = null
    var navTitleDrawablePadding = 0

    var logoWidth = 0
    var logoHeight = 0
    var logoTopYOffset = 0
    var logoBottomYOffset = 0
    var logoXOffset = 0
    var logoIconName: String? = null
    var logoIconDrawable: Drawable? = null
    var isHideLogo = false

    var sloganSize = 0
    var sloganDpSize = 0
    var sloganColor = 0
    var sloganTopYOffset = 0
    var sloganBottomYOffset = 0
    var sloganXOffset = 0

    var maskNumberSize = 0
    var maskNumberDpSize = 0
    var maskNumberColor = 0
    var maskNumberTypeface: Typeface? = null
    var maskNumberTopYOffset = 0
    var maskNumberBottomYOffset = 0
    var maskNumberXOffset = 0
    var maskNumberBackgroundRes: String? = null

    var loginBtnWidth = 0
    var loginBtnHeight = 0
    var loginBtnText: String? = null
    var loginBtnTextColor = 0
    var loginBtnTextSize = 0
    var loginBtnTextDpSize = 0
    var loginBtnTopYOffset = 0
    var loginBtnBottomYOffset = 0
    var loginBtnXOffset = 0
    var loginBtnBackgroundRes: String? = null
    var loginBtnBackgroundDrawable: Drawable? = null

    var isHidePrivacyCheckBox = false
    var checkBoxGravity = 0
    var privacyCheckBoxWidth = 0
    var privacyCheckBoxHeight = 0
    var isPrivacyState = false
    var checkedImageName: String? = null
    var checkedImageDrawable: Drawable? = null
    var unCheckedImageName: String? = null
    var unCheckedImageNameDrawable: Drawable? = null
    var privacyTextStart: String? = null
    var protocolText: String? = null
    var protocolLink: String? = null
    var privacyTextEnd: String? = null
    var privacyTextColor = 0
    var privacyProtocolColor = 0
    var privacyLineSpacingAdd = 0f
    var privacyLineSpacingMul = 0f
    var privacySize = 0
    var privacyDpSize = 0
    var privacyTextMarginLeft = 0
    var privacyTopYOffset = 0
    var privacyBottomYOffset = 0
    var privacyMarginLeft = 0
    var privacyMarginRight = 0
    var isPrivacyTextGravityCenter = false
    var privacyTextLayoutGravity = 0

    interface ActivityLifecycleCallbacks {
        fun onCreate(activity: Activity)
        fun onStart(activity: Activity)
        fun onResume(activity: Activity)
        fun onPause(activity: Activity)
        fun onStop(activity: Activity)
        fun onDestroy(activity: Activity)
    }

    fun interface ActivityResultCallbacks {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    /** A tap on the screen: type 1 back, 2 privacy box, 3 login button, 4 privacy text. */
    fun interface ClickEventListener {
        fun onClick(type: Int, id: Int)
    }

    fun interface MaskNumberListener {
        fun onGetMaskNumber(numberView: TextView, maskNumber: String)
    }

    fun interface CustomViewListener {
        fun onClick(context: Context, view: View)
    }
}
