/*
 * Compose restart lambda that redraws the whole account administrator body from the arguments it
 * captured. invoke casts its first argument to Composer and ignores the second. It normalises the
 * three captured flag words with updateChangedFlags, setting bit 0 only on the first. It then
 * passes every captured value to AccountAdministratorContent.AccountAdministratorBody in the order
 * received, with the composer inserted just before the flags.
 */
package meltarex.creation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorContent;
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class AccountAdministratorStep implements Function2 {
    public final CivilityOption civility;
    public final GalneMexAccountAdministratorState state;
    /**
     * PoliciesSelectionAdapter is one implementation that can fill this slot.
     */
    public final AccountAdministratorCallbacks callbacks;
    /**
     * PoliciesSelectionFieldAdapter implements this type and can fill this slot.
     */
    public final AdRegionContinuation actions;
    public final Function1 onFirstNameChange;
    public final String firstName;
    public final Function1 onLastNameChange;
    public final String lastName;
    public final Function1 onEmailChange;
    public final String email;
    public final Function1 onCivilityChange;
    public final Function0 onBackClick;
    public final boolean isFirstNameError;
    public final boolean isLastNameError;
    public final boolean isEmailError;
    public final String phoneNumber;
    public final boolean isPhoneNumberError;
    public final Function0 onPhoneNumberClick;
    public final Function0 onSubmitClick;
    public final Function0 onDismiss;
    public final Function1 onPhoneNumberChange;
    public final Function1 onPolicyChange;
    public final Modifier modifier;
    /**
     * Three separate flag words, each normalised on its own in invoke; only this first one gets
     * the extra low bit.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The parameter order mirrors the body call, minus the composer. Many neighbours share a type
     * (String values, Function1 callbacks, boolean error flags), so reordering one side without
     * the other still compiles but silently swaps fields, for example firstName and lastName.
     */
    public AccountAdministratorStep(
            CivilityOption civility,
            GalneMexAccountAdministratorState state,
            AccountAdministratorCallbacks callbacks,
            AdRegionContinuation actions,

            // field callbacks and values
            Function1 onFirstNameChange,
            String firstName,
            Function1 onLastNameChange,
            String lastName,
            Function1 onEmailChange,
            String email,
            Function1 onCivilityChange,
            Function0 onBackClick,

            // others
            boolean isFirstNameError,
            boolean isLastNameError,
            boolean isEmailError,
            String phoneNumber,
            boolean isPhoneNumberError,

            // navigation callbacks
            Function0 onPhoneNumberClick,
            Function0 onSubmitClick,
            Function0 onDismiss,
            Function1 onPhoneNumberChange,
            Function1 onPolicyChange,
            Modifier modifier,

            // compose utils
            int changed,
            int changed1,
            int changed2
    ) {
        this.civility = civility;
        this.state = state;
        this.callbacks = callbacks;
        this.actions = actions;
        this.onFirstNameChange = onFirstNameChange;
        this.firstName = firstName;
        this.onLastNameChange = onLastNameChange;
        this.lastName = lastName;
        this.onEmailChange = onEmailChange;
        this.email = email;
        this.onCivilityChange = onCivilityChange;
        this.onBackClick = onBackClick;
        this.isFirstNameError = isFirstNameError;
        this.isLastNameError = isLastNameError;
        this.isEmailError = isEmailError;
        this.phoneNumber = phoneNumber;
        this.isPhoneNumberError = isPhoneNumberError;
        this.onPhoneNumberClick = onPhoneNumberClick;
        this.onSubmitClick = onSubmitClick;
        this.onDismiss = onDismiss;
        this.onPhoneNumberChange = onPhoneNumberChange;
        this.onPolicyChange = onPolicyChange;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;

        // Only this word is ORed with 1. For example, a stored changed of 0 becomes 1 before the
        // update, while a changed1 of 0 goes in as 0.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);

        // The argument order must match AccountAdministratorBody exactly, for the same-type
        // reasons noted at the constructor.
        AccountAdministratorContent.AccountAdministratorBody(
                civility,
                state,
                callbacks,
                actions,

                // field callbacks and values
                onFirstNameChange,
                firstName,
                onLastNameChange,
                lastName,
                onEmailChange,
                email,
                onCivilityChange,
                onBackClick,

                // others
                isFirstNameError,
                isLastNameError,
                isEmailError,
                phoneNumber,
                isPhoneNumberError,

                // actions and callbacks
                onPhoneNumberClick,
                onSubmitClick,
                onDismiss,
                onPhoneNumberChange,
                onPolicyChange,
                modifier,
                composer,
                changed,
                changed1,
                changed2
        );
        // Function2 must return an Object, so Unit is returned after the body is drawn.
        return Unit.INSTANCE;
    }
}
