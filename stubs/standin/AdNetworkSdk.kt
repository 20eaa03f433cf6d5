// Stand-in for the ad networks' SDKs, none of which is served: each records when it started and the consent it was given.
package standin

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger

open class AdNetworkSdk {
    @Volatile var startOrder = 0
    val consent = mutableMapOf<String, Pair<Boolean, String?>>()

    init { all += this }

    /**
     * Only records its start position and ignores both arguments, where a real network SDK would
     * set itself up.
     */
    fun init(context: Context, isDebugMode: Boolean) { startOrder = started.incrementAndGet() }

    fun setConsent(context: Context, key: String, granted: Boolean, consentString: String?) { consent[key] = granted to consentString }

    companion object {
        private val started = AtomicInteger()
        val all = mutableListOf<AdNetworkSdk>()
    }
}

object InMobiSdk : AdNetworkSdk()
object PAGSdk : AdNetworkSdk()
object MBridgeSDK : AdNetworkSdk()
object IronSource : AdNetworkSdk()
object SmaatoSdk : AdNetworkSdk()
object OpenWrapSDK : AdNetworkSdk()
object VungleAds : AdNetworkSdk()
object InneractiveAdManager : AdNetworkSdk()
object AdRegistration : AdNetworkSdk()
object Moloco : AdNetworkSdk()
object UnityAds : AdNetworkSdk()
object MobileFuse : AdNetworkSdk()
object AudienceNetworkAds : AdNetworkSdk()
object FiveAd : AdNetworkSdk()
