/*
 * Loads one rewarded ad for the unit's key and returns show bound to it; the expected type picks
 * the overload taking an Activity and a reward callback.
 */
package droom.daro.a.rewarded

import android.content.Context

import com.google.android.gms.ads.RewardedAd
import com.google.android.gms.ads.loadAd

import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroRewardedAd

class InternalDaroARewardeSingleLoader(
    private val context: Context,
    private val adUnit: DaroRewardedAdUnit
) : InternalSingleAdLoader<DaroRewardedAd> {

    override suspend fun load() = DaroRewardedAd(loadAd(context, adUnit.key, ::RewardedAd)::show)
}
