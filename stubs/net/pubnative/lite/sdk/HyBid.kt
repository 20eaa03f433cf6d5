// Stand-in for the HyBid (Verve) SDK, which is not served: it starts and reports success.
package net.pubnative.lite.sdk

import android.app.Application

object HyBid : standin.AdNetworkSdk() {
    fun interface InitialisationListener {
        fun onInitialisationFinished(success: Boolean)
    }

    fun initialize(application: Application, listener: InitialisationListener) {
        init(application, false)
        listener.onInitialisationFinished(true)
    }
}
