/*
 * Loads one banner for the unit's key through loadAd, creating a plain Ad, and returns it inside
 * an AdView wrapped in DaroViewAd so the host receives a view.
 */
package droom.daro.a.banner

import android.content.Context

import com.google.android.gms.ads.Ad
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.loadAd

import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroViewAd

class InternalDaroABannerSingleLoader(
    private val context: Context,
    private val adUnit: DaroBannerAdUnit
) : InternalSingleAdLoader<DaroViewAd> {

    override suspend fun load() = DaroViewAd(AdView(context, loadAd(context, adUnit.key, ::Ad)))
}
