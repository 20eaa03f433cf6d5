/*
 * Builds the native ad the same way as the banner loader, but creates a NativeAd from the unit's
 * key; it is still returned inside an AdView wrapped in DaroViewAd.
 */
package droom.daro.a.nativead

import android.content.Context

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.NativeAd
import com.google.android.gms.ads.loadAd

import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.mediation.InternalSingleAdLoader
import droom.daro.core.model.DaroViewAd

class InternalDaroANativeSingleLoader(
    private val context: Context,
    private val adUnit: DaroNativeAdUnit
) : InternalSingleAdLoader<DaroViewAd> {

    override suspend fun load() = DaroViewAd(AdView(context, loadAd(context, adUnit.key, ::NativeAd)))
}
