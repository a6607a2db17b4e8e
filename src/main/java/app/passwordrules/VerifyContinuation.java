/*
 * Paused state of PasswordVerifier.check, a static method given the verifier explicitly; resuming
 * stores the incoming value and calls check with the verifier, null and this object.
 */
package app.passwordrules;

import fr.ixvator.libraries.verifypassword.PasswordVerifier;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyContinuation extends ContinuationImpl {
    public kotlinx.collections.immutable.ImmutableList flow;
    public int label;
    public Object result;
    public final PasswordVerifier verifier;

    public VerifyContinuation(final PasswordVerifier verifier, final ContinuationImpl continuation) {
        super(continuation);
        this.verifier = verifier;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit set: a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return PasswordVerifier.check(this.verifier, null, this);
    }
}
