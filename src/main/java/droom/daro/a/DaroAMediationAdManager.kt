/*
 * Acts as the mediation adapter that passes SDK startup and privacy-consent calls on to a fixed
 * list of ad-network managers, and builds the single-ad loaders for each ad format. Startup runs
 * every network except AdMob at the same time on the IO dispatcher, and starts AdMob only once
 * they all finish. Consent calls go to every manager one after another, in list order. A user ID
 * is written to a private SharedPreferences file by setUserId and read back by getUserId.
 */
package droom.daro.a

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep
import androidx.core.content.edit

import com.google.android.gms.ads.MobileAds

import droom.daro.a.banner.InternalDaroABannerSingleLoader
import droom.daro.a.interstitial.InternalDaroAInterstitialSingleLoader
import droom.daro.a.nativead.InternalDaroANativeSingleLoader
import droom.daro.a.network.AdmobManager
import droom.daro.a.network.AmazonManager
import droom.daro.a.network.ApplovinManager
import droom.daro.a.network.DTExchangeManager
import droom.daro.a.network.InmobiManager
import droom.daro.a.network.IronSourceManager
import droom.daro.a.network.LiftOffManager
import droom.daro.a.network.LineManager
import droom.daro.a.network.MetaSdkManager
import droom.daro.a.network.MintegralManager
import droom.daro.a.network.MobileFuseManager
import droom.daro.a.network.MolocoManager
import droom.daro.a.network.PangleManager
import droom.daro.a.network.PubmaticManager
import droom.daro.a.network.SdkManager
import droom.daro.a.network.SmaatoManager
import droom.daro.a.network.UnityAdsManager
import droom.daro.a.network.VerveManager
import droom.daro.a.rewarded.InternalDaroARewardeSingleLoader
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.mediation.DaroAdapter
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.core.model.DaroRewardedAd
import droom.daro.core.model.DaroViewAd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@Keep
class DaroAMediationAdManager : DaroAdapter() {

    companion object {
        private const val PREF_USER_ID_KEY = "user_id"
        private const val PREF_USER_ID = "DARO_USER_ID"

        /**
         * List order sets the order in which the consent methods reach each network. AdmobManager
         * stays in the list so that it gets consent calls, but initializeSdk filters it out of the
         * concurrent phase.
         */
        internal val sdkManagers: List<SdkManager> = listOf(
            AdmobManager,
            InmobiManager,
            PangleManager,
            MintegralManager,
            IronSourceManager,
            ApplovinManager,
            VerveManager,
            SmaatoManager,
            PubmaticManager,
            LiftOffManager,
            DTExchangeManager,
            AmazonManager,
            MolocoManager,
            UnityAdsManager,
            MobileFuseManager,
            MetaSdkManager,
            LineManager
        )

        private fun getUserIdPreference(context: Context): SharedPreferences =
            context.getSharedPreferences(PREF_USER_ID, Context.MODE_PRIVATE)

        /**
         * Returns null until setUserId has stored a value in this preference file.
         */
        internal fun getUserId(context: Context): String? =
            getUserIdPreference(context).getString(PREF_USER_ID_KEY, null)
    }

    override val adapterName: String
        get() = "daro"

    /**
     * Differs from adapterName, so log output and adapter identity use separate labels.
     */
    override val logName: String
        get() = "admob"

    /**
     * Returns at once; the work runs in a new CoroutineScope that nothing holds or cancels. If any
     * manager's init throws, awaitAll rethrows, and AdmobManager.init is then never reached.
     */
    override fun initializeSdk(application: Application, isDebugMode: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            sdkManagers
                .filterNot { it == AdmobManager }
                .map { async { it.init(application, isDebugMode) } }
                .awaitAll()

            // Admob is initialized only after all other networks have finished
            AdmobManager.init(application, isDebugMode)
        }
    }

    /**
     * Calls run on the caller's thread in sdkManagers order, and an exception from one manager
     * stops the calls to the rest. The other five consent methods below follow the same pattern.
     */
    override fun grantGdpr(
        context: Context,
        consentString: String
    ) {
        sdkManagers.forEach {
            it.grantGdpr(context, consentString)
        }
    }

    override fun rejectGdpr(
        context: Context,
        consentString: String
    ) {
        sdkManagers.forEach {
            it.rejectGdpr(context, consentString)
        }
    }

    override fun grantCCPA(
        context: Context,
        consentString: String
    ) {
        sdkManagers.forEach {
            it.grantCcpa(context, consentString)
        }
    }

    override fun rejectCCPA(
        context: Context,
        consentString: String
    ) {
        sdkManagers.forEach {
            it.rejectCcpa(context, consentString)
        }
    }

    override fun grantCOPPA(context: Context) {
        sdkManagers.forEach {
            it.grantCoppa(context)
        }
    }

    override fun rejectCOPPA(context: Context) {
        sdkManagers.forEach {
            it.rejectCoppa(context)
        }
    }

    /**
     * The inspector's completion callback is empty, so errors from opening it are ignored.
     */
    override fun openDebugger(context: Context) {
        MobileAds.openAdInspector(context) { }
    }

    /**
     * Each call returns a new loader bound to the given context and ad unit. The other three build
     * methods do the same for native, interstitial and rewarded.
     */
    override fun buildInternalBannerSingleLoader(
        context: Context,
        adUnit: DaroBannerAdUnit
    ): InternalSingleAdLoader<DaroViewAd> {
        return InternalDaroABannerSingleLoader(context, adUnit)
    }

    override fun buildInternalNativeSingleLoader(
        context: Context,
        adUnit: DaroNativeAdUnit
    ): InternalSingleAdLoader<DaroViewAd> {
        return InternalDaroANativeSingleLoader(context, adUnit)
    }

    override fun buildInternalInterstitialSingleLoader(
        context: Context,
        adUnit: DaroInterstitialAdUnit
    ): InternalSingleAdLoader<DaroInterstitialAd> {
        return InternalDaroAInterstitialSingleLoader(context, adUnit)
    }

    override fun buildInternalRewardedSingleLoader(
        context: Context,
        adUnit: DaroRewardedAdUnit
    ): InternalSingleAdLoader<DaroRewardedAd> {
        return InternalDaroARewardeSingleLoader(context, adUnit)
    }

    /**
     * The KTX edit block commits with apply by default, so the write is asynchronous, but
     * getUserId in this process sees the new value right away.
     */
    override fun setUserId(context: Context, userId: String) {
        getUserIdPreference(context).edit { putString(PREF_USER_ID_KEY, userId) }
    }
}
