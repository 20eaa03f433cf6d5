// Stand-in for the AppLovin SDK, which is not served: it starts and reports once that it has.
package com.applovin.sdk

import android.content.Context

class AppLovinSdkConfiguration

class AppLovinSdk(private val context: Context) {
    fun interface SdkInitializationListener {
        fun onSdkInitialized(config: AppLovinSdkConfiguration)
    }

    fun initializeSdk(listener: SdkInitializationListener) {
        init(context, false)
        listener.onSdkInitialized(AppLovinSdkConfiguration())
    }

    companion object : standin.AdNetworkSdk() {
        fun getInstance(context: Context) = AppLovinSdk(context)
    }
}
