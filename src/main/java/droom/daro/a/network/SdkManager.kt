/*
 * Wraps each ad network's SDK in a singleton that keeps two functions: a suspending start routine
 * and one consent setter. init only forwards to the start routine, and all six consent methods
 * funnel into the setter with a key of "gdpr", "ccpa" or "coppa", the grant flag and a consent
 * string. AppLovin and Verve start through callbacks, so their lambdas hand a continuation to an
 * init listener and do not return until it is resumed. The other networks pass their SDK's init
 * and setConsent as bound references.
 */
package droom.daro.a.network

import android.app.Application
import android.content.Context

import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.MobileAds

import droom.daro.mediation.init.AppLovinInitListener
import droom.daro.mediation.init.HyBidInitListener

import kotlinx.coroutines.suspendCancellableCoroutine

import net.pubnative.lite.sdk.HyBid

import standin.*

/** One ad network: init starts its SDK; a consent call hands it the choice, granted or not, and its string. */
abstract class SdkManager(
    private val start: suspend (Application, Boolean) -> Unit,
    private val consent: (Context, String, Boolean, String?) -> Unit
) {
    suspend fun init(application: Application, isDebugMode: Boolean) = start(application, isDebugMode)

    // Grant and reject differ only in the flag, and the caller's consent string goes to the setter
    // unchanged, e.g. grantGdpr(ctx, s) becomes consent(ctx, "gdpr", true, s).
    fun grantGdpr(context: Context, consentString: String) = consent(context, "gdpr", true, consentString)
    fun rejectGdpr(context: Context, consentString: String) = consent(context, "gdpr", false, consentString)

    fun grantCcpa(context: Context, consentString: String) = consent(context, "ccpa", true, consentString)
    fun rejectCcpa(context: Context, consentString: String) = consent(context, "ccpa", false, consentString)

    // COPPA takes no consent string, so the setter receives null for it.
    fun grantCoppa(context: Context) = consent(context, "coppa", true, null)
    fun rejectCoppa(context: Context) = consent(context, "coppa", false, null)
}

object AdmobManager : SdkManager(MobileAds::init, MobileAds::setConsent)

/**
 * The debug flag is dropped here, and the SDK instance is looked up from the application.
 */
object ApplovinManager : SdkManager({ application, _ ->
    suspendCancellableCoroutine<Boolean> {
        AppLovinSdk.getInstance(application).initializeSdk(AppLovinInitListener(it))
    }
}, AppLovinSdk.Companion::setConsent)

object VerveManager : SdkManager({ application, _ ->
    suspendCancellableCoroutine<Boolean> { HyBid.initialize(application, HyBidInitListener(it)) }
}, HyBid::setConsent)

object InmobiManager : SdkManager(InMobiSdk::init, InMobiSdk::setConsent)
object PangleManager : SdkManager(PAGSdk::init, PAGSdk::setConsent)
object MintegralManager : SdkManager(MBridgeSDK::init, MBridgeSDK::setConsent)
object IronSourceManager : SdkManager(IronSource::init, IronSource::setConsent)
object SmaatoManager : SdkManager(SmaatoSdk::init, SmaatoSdk::setConsent)
object PubmaticManager : SdkManager(OpenWrapSDK::init, OpenWrapSDK::setConsent)
object LiftOffManager : SdkManager(VungleAds::init, VungleAds::setConsent)
object DTExchangeManager : SdkManager(InneractiveAdManager::init, InneractiveAdManager::setConsent)
object AmazonManager : SdkManager(AdRegistration::init, AdRegistration::setConsent)
object MolocoManager : SdkManager(Moloco::init, Moloco::setConsent)
object UnityAdsManager : SdkManager(UnityAds::init, UnityAds::setConsent)
object MobileFuseManager : SdkManager(MobileFuse::init, MobileFuse::setConsent)
object MetaSdkManager : SdkManager(AudienceNetworkAds::init, AudienceNetworkAds::setConsent)
object LineManager : SdkManager(FiveAd::init, FiveAd::setConsent)
