// Stand-in for the host ad SDK's loaded ads, which are not served.
package droom.daro.core.model

import android.app.Activity
import android.view.View

class DaroViewAd(val view: View)
class DaroInterstitialAd(val show: (Activity) -> Unit)
class DaroRewardedAd(val show: (Activity, () -> Unit) -> Unit) // the second argument runs when the reward is earned
