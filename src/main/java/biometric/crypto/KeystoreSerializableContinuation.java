/*
 * Continuation frame for the key manager's generatePublicKey suspend call. When resumed, it
 * records the value, marks the label and calls generatePublicKey again with itself.
 */
package biometric.crypto;

import base.Result;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class KeystoreSerializableContinuation extends ContinuationImpl {
    public final BiometricKeyManager delegate;
    public int label;
    public Object result;

    public KeystoreSerializableContinuation(BiometricKeyManager biometricKeyManager, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = biometricKeyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable generatePublicKey = this.delegate.generatePublicKey(null, this);
        // The suspension marker is passed back as is, and any finished value is wrapped in Result
        // for the caller.
        if (generatePublicKey == CoroutineState.COROUTINE_SUSPENDED) {
            return generatePublicKey;
        }
        return new Result(generatePublicKey);
    }
}
