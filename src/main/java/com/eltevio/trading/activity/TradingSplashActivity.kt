/*
 * Launch screen that restores the splash ad configuration, chooses between a configured ad image
 * and the default background, and then either starts the launch flow or asks for privacy consent.
 * The config is parsed from SPUtils JSON into TradingApplication.adConfig, so other code reads the
 * same object. The ad shows only when its image and both time bounds are set and the current time
 * falls between them. Push payloads in the launching intent, and in intents later delivered to
 * onNewIntent, are stored under SP_KEY_PUSH_NOTIFY_MSG.
 */
package com.eltevio.trading.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.eltevio.trading.R
import com.eltevio.trading.TradingApplication
import com.eltevio.trading.base.BaseActivity
import com.eltevio.trading.bean.AdConfigBean
import com.eltevio.trading.utils.ImageLoader
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xiaomi.mipush.sdk.MiPushMessage
import dialog.PrivacyDialog
import kotlinx.android.synthetic.main.activity_trading_splash.*
import splash.AgreementCallback
import splash.SplashImageListener
import splash.SplashStartTask

internal class TradingSplashActivity : BaseActivity() {
    /**
     * Created once on first need and then reused; its callback is an AgreementCallback bound to
     * this activity.
     */
    private var permissionDialog: PrivacyDialog? = null
    /**
     * Query string of the URI that opened the app; stays "" when there is no URI and becomes null
     * when the URI has no query.
     */
    var query: String? = ""
    /**
     * Extras key that holds the push payload text.
     */
    var pushDataKey = "data"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //关闭Activity过渡动画
        overridePendingTransition(NO_FLAGS, NO_FLAGS)
        setContentView(R.layout.activity_trading_splash)
        // Runs before the consent check, so a push payload is saved even when the privacy dialog
        // is shown instead of SplashStartTask.
        handleIntent(intent)
        try {
            val adConfig = SPUtils.getInstance().getString("SP_KEY_AD_CONFIG", "")
            if(!TextUtils.isEmpty(adConfig)) {
                // A parse failure is caught below and resets adConfig to null, which falls through
                // to the default background.
                TradingApplication.getInstance().adConfig = Gson().fromJson(adConfig, object : TypeToken<AdConfigBean>() {}.type)
            }
        }catch (e: Exception) {
            e.printStackTrace()
            TradingApplication.getInstance().adConfig = null
        }

        //是否显示默认默认背景图还是配置开屏广告
        TradingApplication.getInstance().adConfig?.apply {
            // An empty image means no ad, only the default background.
            if(setupImg.isNullOrEmpty()) {
                //显示默认背景图
                defaultBgGroup.visibility = View.VISIBLE
            }else {
                TradingApplication.getInstance().adConfig?.apply {
                    // Any missing image, start time or end time hides the ad view and shows the
                    // default background.
                    if (TextUtils.isEmpty(setupImg) || TextUtils.isEmpty(setupImgStartTime) || TextUtils.isEmpty(
                            setupImgEndTime)) {
                        //隐藏开屏广告
                        configSplashIv.visibility = View.GONE
                        //显示默认背景图
                        defaultBgGroup.visibility = View.VISIBLE
                    } else {
                        val  startUpLongStartTime = TimeUtils.string2Millis(setupImgStartTime, "yyyy-MM-dd HH:mm");
                        val  startUpLongEndTime = TimeUtils.string2Millis(setupImgEndTime, "yyyy-MM-dd HH:mm");
                        val currentTime = System.currentTimeMillis();

                        // The +1L makes the start exclusive: with start 1000 and end 5000 (ms),
                        // the ad shows for 1001..4999 and not at 1000 or 5000. Inside the window
                        // the image loads with a SplashImageListener bound to this activity.
                        if (startUpLongStartTime + 1L <= currentTime && currentTime < startUpLongEndTime) {
                            //显示广告
                            configSplashIv.visibility = View.VISIBLE

                            //加载广告
                            ImageLoader.loadImage(setupImg!!, this@TradingSplashActivity, configSplashIv, SplashImageListener(this@TradingSplashActivity))
                        } else {
                            // Outside the window the ad view is hidden and the default background
                            // is shown.
                            configSplashIv.visibility = View.GONE
                            defaultBgGroup.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }?: kotlin.run{
            //显示默认背景图
            defaultBgGroup.visibility = View.VISIBLE
        }
        //获取从渠道推广连接打开app时的参数
        val uri = intent.data // this response intent is your url
        //getting your parameter from your url
        if (uri != null) {
            // Kept for later use; the parameters are not parsed here.
            query = uri.query
        }
        // Stored consent goes straight to SplashStartTask; otherwise the privacy dialog is shown
        // and AgreementCallback takes over.
        if (SPUtils.getInstance().getBoolean("SP_KEY_AGREEMENT_PRIVACY",false)) {
            SplashStartTask(this@TradingSplashActivity).start()
        }else {
            if (permissionDialog == null) {
                permissionDialog = PrivacyDialog(this)
                permissionDialog!!.callback = AgreementCallback(this)
            }

            // Shown only when the dialog exists and is not already visible, so repeated calls do
            // not stack it.
            val dialog: Dialog? = permissionDialog!!.dialog
            if (dialog != null && !dialog.isShowing) {
                dialog.show()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents delivered to an existing instance store their push payload the same way.
        handleIntent(intent)
    }


    @SuppressLint("CheckResult")
    override fun onViewClick(view: View?) {
        view?.apply {
            when(id) {
            }
        }
    }

    /**
     * 保存推送消息内容
     */
    fun handleIntent(intent: Intent?) {

        // With no intent or no extras, nothing is stored.
        if(intent == null) {
            return
        }
        val bundle = intent.extras //get message body and parse it
        if (null != bundle) {

            val content = bundle.getString(pushDataKey)

            //保存推送消息

            if(!TextUtils.isEmpty(content)) {
                // An empty or missing data extra writes nothing.
                SPUtils.getInstance().put("SP_KEY_PUSH_NOTIFY_MSG", content)
            }

            //获取消息
            val notifyMessage: MiPushMessage? = bundle.getSerializable("key_message") as? MiPushMessage

            // When the extras also carry a MiPushMessage under key_message, its content overwrites
            // the value just saved from the data extra.
            if(null != notifyMessage) {
                SPUtils.getInstance().put("SP_KEY_PUSH_NOTIFY_MSG", notifyMessage.content)
            }

        }
    }

    companion object {
        /**
         * Passing 0 for both animation resources means no transition animation.
         */
        const val NO_FLAGS = 0
    }
}
