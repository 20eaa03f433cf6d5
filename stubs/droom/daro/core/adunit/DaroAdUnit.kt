// Stand-in for the host ad SDK's ad units, which are not served: each holds the network's ad unit id.
package droom.daro.core.adunit

class DaroBannerAdUnit(val key: String)
class DaroNativeAdUnit(val key: String)
class DaroInterstitialAdUnit(val key: String)
class DaroRewardedAdUnit(val key: String)
