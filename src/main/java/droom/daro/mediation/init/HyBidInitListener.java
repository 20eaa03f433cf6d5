package droom.daro.mediation.init;

import kotlinx.coroutines.CancellableContinuation;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidInitListener implements HyBid.InitialisationListener {

    public final CancellableContinuation<Boolean> continuation;

    public HyBidInitListener(final CancellableContinuation<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onInitialisationFinished(final boolean success) {
        // Drops a late or repeated callback once the awaiting coroutine is cancelled or already
        // resumed, so it is never resumed twice.
        if (continuation.isActive()) {
            // Result is an inline class: a successful result is passed as the bare value
            continuation.resumeWith(success);
        }
    }
}
