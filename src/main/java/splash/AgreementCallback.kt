package splash

import android.app.Activity
import com.blankj.utilcode.util.SPUtils
import dialog.PrivacyDialog
import tools.SdkInitializer

/**
 * The first-run privacy dialog's answer: agree stores the consent, starts the SDK and goes on;
 * refuse closes the splash.
 */
class AgreementCallback(private val activity: Activity) : PrivacyDialog.Callback {
    override fun onAgree() {
        // Stored before the SDK starts, so the next launch skips the dialog.
        SPUtils.getInstance().put("SP_KEY_AGREEMENT_PRIVACY", true)
        SdkInitializer.init()
        // The task finishes this activity after starting the main page.
        SplashStartTask(activity).start()
    }

    override fun onRefuse() {
        activity.finish()
    }
}
