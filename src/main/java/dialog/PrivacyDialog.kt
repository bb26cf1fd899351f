/*
 * Builds a non-cancelable privacy dialog whose message ends in a tappable link. Tapping the link
 * opens the policy page in TradingH5ContentActivity, with the URL passed under KEY_URL. The agree
 * and refuse buttons report to callback, which is read only when a button is pressed, so it may be
 * set after construction.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.eltevio.trading.R
import com.eltevio.trading.activity.TradingH5ContentActivity
import com.galravex.lib.network.net.HttpConstant

/**
 * The first-run privacy dialog: its text with a link to the privacy policy, agree and refuse.
 */
class PrivacyDialog(private val activity: Activity) {

    interface Callback {
        fun onAgree()
        fun onRefuse()
    }

    var callback: Callback? = null

    /**
     * The dialog is built during construction, so messageView runs before the constructor returns.
     * Both buttons also dismiss it.
     */
    val dialog: Dialog? = AlertDialog.Builder(activity)
        .setTitle(R.string.privacy_dialog_title)
        .setView(messageView())
        .setCancelable(false)
        .setPositiveButton(R.string.privacy_dialog_agree) { _, _ -> callback?.onAgree() }
        .setNegativeButton(R.string.privacy_dialog_refuse) { _, _ -> callback?.onRefuse() }
        .create()

    private fun messageView(): TextView {
        val link = activity.getString(R.string.privacy_dialog_link)
        val text = SpannableStringBuilder(activity.getString(R.string.privacy_dialog_text)).append(link)
        // The span covers just the link text appended last; a 30-character text plus a 4-character
        // link spans positions 30 to 34.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, TradingH5ContentActivity::class.java)
                intent.putExtra("KEY_URL", HttpConstant.user_privacy)
                activity.startActivity(intent)
            }
        }, text.length - link.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 20 dp converted to pixels; the bottom gets no padding.
        val padding = (20 * activity.resources.displayMetrics.density).toInt()
        return TextView(activity).apply {
            setPadding(padding, padding, padding, 0)
            setText(text)
            // Without LinkMovementMethod the span would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
