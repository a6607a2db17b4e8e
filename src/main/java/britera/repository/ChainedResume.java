/*
 * Continuation for PhoneNumberFetcher's suspending fetchPhoneNumber call.
 */
package britera.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedResume extends ContinuationImpl {
    public final PhoneNumberFetcher service;
    public Object result;
    public int state;

    public ChainedResume(PhoneNumberFetcher service, ContinuationImpl delegate) {
        super(delegate);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, then fetchPhoneNumber is entered again with this
        // continuation, and its result is returned as is.
        state |= 0x80000000;
        return service.fetchPhoneNumber(null, this);
    }
}
