// Stand-in for the host ad SDK's adapter base class, which is not served: the members this library overrides.
package droom.daro.core.mediation

import android.app.Application
import android.content.Context
import droom.daro.core.adunit.*
import droom.daro.core.model.*

abstract class DaroAdapter {
    abstract val adapterName: String
    abstract val logName: String
    abstract fun initializeSdk(application: Application, isDebugMode: Boolean)
    abstract fun grantGdpr(context: Context, consentString: String)
    abstract fun rejectGdpr(context: Context, consentString: String)
    abstract fun grantCCPA(context: Context, consentString: String)
    abstract fun rejectCCPA(context: Context, consentString: String)
    abstract fun grantCOPPA(context: Context)
    abstract fun rejectCOPPA(context: Context)
    abstract fun openDebugger(context: Context)
    abstract fun buildInternalBannerSingleLoader(context: Context, adUnit: DaroBannerAdUnit): InternalSingleAdLoader<DaroViewAd>
    abstract fun buildInternalNativeSingleLoader(context: Context, adUnit: DaroNativeAdUnit): InternalSingleAdLoader<DaroViewAd>
    abstract fun buildInternalInterstitialSingleLoader(context: Context, adUnit: DaroInterstitialAdUnit): InternalSingleAdLoader<DaroInterstitialAd>
    abstract fun buildInternalRewardedSingleLoader(context: Context, adUnit: DaroRewardedAdUnit): InternalSingleAdLoader<DaroRewardedAd>
    abstract fun setUserId(context: Context, userId: String)
}
