package droom.daro.a

import android.app.Activity
import com.google.android.gms.ads.Ad
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import droom.daro.core.adunit.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AdNetworkSdk

@RunWith(RobolectricTestRunner::class)
class DaroAMediationAdManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = DaroAMediationAdManager()

    @Test
    fun userId() {
        assertNull(DaroAMediationAdManager.getUserId(app))
        manager.setUserId(app, "user")
        assertEquals("user", DaroAMediationAdManager.getUserId(app))
    }

    @Test(timeout = 10_000)
    fun initializeSdkStartsAdmobLast() {
        manager.initializeSdk(app, false)
        // The start may complete after initializeSdk returns, so the test polls until MobileAds
        // records a position, with the timeout bounding the wait.
        while (MobileAds.startOrder == 0) Thread.sleep(10)
        assertEquals(17, MobileAds.startOrder)
    }

    @Test
    fun consentReachesEveryNetwork() {
        manager.grantGdpr(app, "gdpr")
        manager.rejectCCPA(app, "ccpa")
        manager.grantCOPPA(app)
        assertEquals(17, AdNetworkSdk.all.size)
        val expected = mapOf("gdpr" to (true to "gdpr"), "ccpa" to (false to "ccpa"), "coppa" to (true to null))
        AdNetworkSdk.all.forEach { assertEquals(expected, it.consent) }
    }

    @Test
    fun openDebugger() {
        manager.openDebugger(app)
        assertTrue(MobileAds.inspectorOpened)
    }

    @Test
    fun loaders() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = manager.buildInternalBannerSingleLoader(app, DaroBannerAdUnit("banner")).load()
        assertEquals("banner", (banner.view as AdView).ad.adUnitId)
        val native = manager.buildInternalNativeSingleLoader(app, DaroNativeAdUnit("native")).load()
        assertEquals("native", (native.view as AdView).ad.adUnitId)
        manager.buildInternalInterstitialSingleLoader(app, DaroInterstitialAdUnit("a")).load().show(activity)
        var rewarded = false
        manager.buildInternalRewardedSingleLoader(app, DaroRewardedAdUnit("b")).load().show(activity) { rewarded = true }
        assertTrue(rewarded)
        assertEquals(mapOf("a" to activity, "b" to activity), Ad.shownIn)
        // A blank key fails the require in loadAd, so load surfaces an IllegalArgumentException.
        val blank = runCatching { manager.buildInternalBannerSingleLoader(app, DaroBannerAdUnit(" ")).load() }
        assertTrue(blank.exceptionOrNull() is IllegalArgumentException)
    }
}
