package droom.daro.mediation.init;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import kotlinx.coroutines.CancellableContinuation;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    public final CancellableContinuation<Boolean> continuation;

    public AppLovinInitListener(final CancellableContinuation<Boolean> continuation) {
        this.continuation = continuation;
    }

    /**
     * Always resumes with true, whatever the configuration says; there is no isActive check, so
     * this callback must fire at most once.
     */
    @Override
    public final void onSdkInitialized(final AppLovinSdkConfiguration config) {
        // Result is an inline class: a successful result is passed as the bare value
        continuation.resumeWith(Boolean.TRUE);
    }
}
