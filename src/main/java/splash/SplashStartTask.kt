package splash

import android.app.Activity
import android.content.Intent
import com.eltevio.trading.R
import com.eltevio.trading.activity.TradingH5IMActivity

/**
 * Goes on from the splash: opens the main page with the home page URL and closes the splash.
 */
class SplashStartTask(private val activity: Activity) {
    fun start() {
        val intent = Intent(activity, TradingH5IMActivity::class.java)
        // The main page loads whatever URL KEY_URL carries. Here that is always the home page
        // resource.
        intent.putExtra("KEY_URL", activity.getString(R.string.home_page_url))
        activity.startActivity(intent)
        // Finished so that Back from the main page does not return to the splash.
        activity.finish()
    }
}
