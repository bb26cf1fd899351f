package startup

import android.app.Application
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.network.net.DomainUtil

/**
 * Start work that needs no privacy consent: the SDK's application context and its domains.
 */
class AppInitTask(private val app: Application) : Runnable {
    override fun run() {
        // The domains are set before the context. Tests wait for the context as the sign that both
        // are done.
        DomainUtil.domainConfig()
        SDKContextHolder.setApplicationContext(app)
    }
}
