/*
 * Continuation frame for the key manager's deleteKey suspend call. It holds the resumed value and
 * the state label, and when resumed it calls deleteKey again with a null argument and itself.
 */
package biometric.crypto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeystoreCallContinuation extends ContinuationImpl {
    public final BiometricKeyManager delegate;
    public int label;
    public Object result;

    public KeystoreCallContinuation(BiometricKeyManager biometricKeyManager, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = biometricKeyManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells deleteKey to continue from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object deleteKey = this.delegate.deleteKey(null, this);
        return deleteKey;
    }
}
