// Stand-in for Google Mobile Ads, which is not served: it starts, opens the inspector and fills every valid ad unit at once.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.view.View

object MobileAds : standin.AdNetworkSdk() {
    var inspectorOpened = false

    fun openAdInspector(context: Context, listener: (String?) -> Unit) {
        inspectorOpened = true
        listener(null)
    }
}

open class Ad(val adUnitId: String) {
    fun show(activity: Activity) { shownIn[adUnitId] = activity }

    fun show(activity: Activity, onUserEarnedReward: () -> Unit) {
        show(activity)
        onUserEarnedReward()
    }

    companion object {
        val shownIn = mutableMapOf<String, Activity>()
    }
}

class InterstitialAd(adUnitId: String) : Ad(adUnitId)
class RewardedAd(adUnitId: String) : Ad(adUnitId)
class NativeAd(adUnitId: String) : Ad(adUnitId)
class AdView(context: Context, val ad: Ad) : View(context)

fun <T : Ad> loadAd(context: Context, adUnitId: String, create: (String) -> T): T {
    require(adUnitId.isNotBlank()) { "Invalid ad unit ID" }
    return create(adUnitId)
}
