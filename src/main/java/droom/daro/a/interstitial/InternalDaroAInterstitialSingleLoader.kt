/*
 * Loads one interstitial for the unit's key when load runs and returns a DaroInterstitialAd
 * holding show bound to that ad, so the host later needs only an Activity to display it.
 */
package droom.daro.a.interstitial

import android.content.Context

import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.loadAd

import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroInterstitialAd

class InternalDaroAInterstitialSingleLoader(
    private val context: Context,
    private val adUnit: DaroInterstitialAdUnit
) : InternalSingleAdLoader<DaroInterstitialAd> {

    override suspend fun load() = DaroInterstitialAd(loadAd(context, adUnit.key, ::InterstitialAd)::show)
}
