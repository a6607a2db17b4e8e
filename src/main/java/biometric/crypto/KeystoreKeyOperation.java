/*
 * Coroutine body for two keystore operations chosen by kind. 0 deletes the entry under alias from
 * the manager's key store, and any other value generates an EC key pair on the secp256r1 curve
 * under that alias. create copies the manager and alias into a fresh instance with the same kind,
 * and invoke builds one, runs invokeSuspend at once and returns Unit. Any throwable raised by the
 * key store or the generator propagates unchanged through rethrow.
 */
package biometric.crypto;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine4.CoroutineState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.sequence.MeltaRexContent;

import kotlin.ResultKt;
import android.security.keystore.KeyGenParameterSpec;

import kotlin.jvm.functions.Function2;

import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;

public final class KeystoreKeyOperation extends SuspendLambda implements Function2 {
    public final String alias;
    public final BiometricKeyManager store;

    public final int kind;

    public KeystoreKeyOperation(BiometricKeyManager biometricKeyManager, String alias, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.store = biometricKeyManager;
        this.alias = alias;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        switch (i) {
            case 0:
                String alias = this.alias;
                return new KeystoreKeyOperation(this.store, alias, continuation, 0);
            default:
                String alias1 = this.alias;
                return new KeystoreKeyOperation(this.store, alias1, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                KeystoreKeyOperation keystoreKeyOperation = (KeystoreKeyOperation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                keystoreKeyOperation.invokeSuspend(unit);
                return unit;
            default:
                KeystoreKeyOperation keystoreKeyOperation1 = (KeystoreKeyOperation) create(coroutineScope, continuation);
                Unit unit1 = Unit.INSTANCE;
                keystoreKeyOperation1.invokeSuspend(unit1);
                return unit1;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            String alias = this.alias;
            BiometricKeyManager biometricKeyManager = this.store;
            switch (i) {
                case 0:
                    // A failed resumption is rethrown before the key store is touched.
                    ResultKt.throwOnFailure(obj);
                    biometricKeyManager.keyStore.deleteEntry(alias);
                    return unit;
                default:
                    ResultKt.throwOnFailure(obj);
                    KeyPairGenerator keyPairGenerator = biometricKeyManager.keyPairGenerator;
                    // 4 equals KeyProperties.PURPOSE_SIGN, so the generated key is for signing.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 4);
                    // MeltaRexContent applies its own builder settings before the curve and
                    // digests are set here.
                    MeltaRexContent.configure(builder);
                    ECGenParameterSpec algorithmParameterSpec =  new ECGenParameterSpec("secp256r1");
                    // Allows SHA-256, SHA-384 and SHA-512 as digests for signatures made with this
                    // key.
                    KeyGenParameterSpec build = builder.setAlgorithmParameterSpec(algorithmParameterSpec).setDigests("SHA-256", "SHA-384", "SHA-512").build();

                    keyPairGenerator.initialize(build);
                    // The Android keystore keeps the generated pair under the alias, so the
                    // returned pair is not held here.
                    keyPairGenerator.generateKeyPair();
                    return unit;
            }
        } catch (Throwable throwable) {
            // The throwable is not wrapped, so callers see its original type.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked keystore exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
