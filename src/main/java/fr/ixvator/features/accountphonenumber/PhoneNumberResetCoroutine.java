/*
 * Runs as a coroutine body: if the verified flag is still false and the existing phone number is
 * an Entity marked verified, it clears the phone-number text and sets the flag to true. Both
 * values are Compose MutableState objects passed in by the creator, so the writes show up wherever
 * those states are read. Once the flag is true, later runs change nothing. The body never
 * suspends.
 */
package fr.ixvator.features.accountphonenumber;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PhoneNumberResetCoroutine extends SuspendLambda implements Function2 {
    public final MutableState $isVerified$delegate;
    public final MutableState $phoneNumber$delegate;
    public final AccountPhoneNumberState $state;

    public PhoneNumberResetCoroutine(AccountPhoneNumberState accountPhoneNumberState, MutableState isVerifiedState, MutableState phoneNumberState, Continuation continuation) {
        super(2, continuation);
        this.$state = accountPhoneNumberState;
        this.$isVerified$delegate = isVerifiedState;
        this.$phoneNumber$delegate = phoneNumberState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the three captured values into a fresh instance bound to the given continuation.
        return new PhoneNumberResetCoroutine(this.$state, this.$isVerified$delegate, this.$phoneNumber$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance and runs the body at once. The body never suspends, so Unit is
        // returned directly.
        PhoneNumberResetCoroutine phoneNumberResetCoroutine = (PhoneNumberResetCoroutine) create((Nf0.B_2) scope, (Continuation) continuation);
        phoneNumberResetCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ox.d_2.q($result);
        MutableState isVerifiedState = this.$isVerified$delegate;
        boolean isVerified = (Boolean) isVerifiedState.getValue();
        // Skipping when the flag is already true keeps the phone number from being cleared again.
        if (!isVerified) {
            AccountPhoneNumberState.ExistingPhoneNumber existingPhoneNumber = this.$state.existingPhoneNumber;
            AccountPhoneNumberState.ExistingPhoneNumber.Entity entity = null;
            // A null value or any other ExistingPhoneNumber subtype leaves entity null, and
            // nothing changes.
            if (existingPhoneNumber instanceof AccountPhoneNumberState.ExistingPhoneNumber.Entity) {
                entity = (AccountPhoneNumberState.ExistingPhoneNumber.Entity) existingPhoneNumber;
            }
            if (entity != null && entity.isVerified) {
                this.$phoneNumber$delegate.setValue("");
                isVerifiedState.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
