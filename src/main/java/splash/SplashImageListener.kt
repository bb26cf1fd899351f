package splash

import android.app.Activity
import android.view.View
import com.eltevio.trading.R
import com.eltevio.trading.utils.ImageLoader

/**
 * When the splash ad cannot be loaded, the splash falls back to its default background.
 */
class SplashImageListener(private val activity: Activity) : ImageLoader.Listener {
    override fun onLoadFailed() {
        // The splash shows either the ad view or the default background, never both.
        activity.findViewById<View>(R.id.configSplashIv).visibility = View.GONE
        activity.findViewById<View>(R.id.defaultBgGroup).visibility = View.VISIBLE
    }
}
