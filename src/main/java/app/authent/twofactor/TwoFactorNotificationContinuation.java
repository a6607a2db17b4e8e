/*
 * Holds the resume state for handler.handle: when resumed, it records the result, sets a flag bit
 * in the label and calls handle again with itself as the continuation.
 */
package app.authent.twofactor;

import fr.ixvator.features.authenttwofactorauthnotification.ui.AttemptActionHandler;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoFactorNotificationContinuation extends ContinuationImpl {
    public Object result;
    /**
     * On resumption the sign bit is set and the remaining bits are kept as they were.
     */
    public int label;
    public final AttemptActionHandler handler;

    public TwoFactorNotificationContinuation(AttemptActionHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        label |= 0x80000000;
        return handler.handle(null, this);
    }
}
