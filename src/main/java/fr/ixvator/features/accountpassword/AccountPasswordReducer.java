/*
 * Turns one account-password action into the next AccountPasswordState by copying the old state
 * that the action carries, with selected fields replaced. Nothing is mutated, and each branch
 * returns a fresh copy. The last integer passed to copy$default is a bitmask: a set bit keeps the
 * old value of the matching argument, from bit 0 for the event to bit 6 for the second input
 * state. The change-request branch decides whether submitting is allowed, the failure branch maps
 * an outcome to an event, a submit flag and two input states, and the success branch picks Create
 * or Update mode. Any action or outcome type not listed throws NoWhenBranchMatchedException.
 */
package fr.ixvator.features.accountpassword;

import account.PlacementBottom;
import account.PlacementCenter;
import account.PlacementEnd;
import account.PlacementSpread;
import account.PlacementStart;
import account.PlacementStretch;
import account.PlacementTop;
import account.SecureTokenMarker;
import account.SignatureMarker;

import accountpassword.AccountPasswordAction;
import accountpassword.AccountPasswordFailureState;
import accountpassword.AccountPasswordFlagState;
import accountpassword.AccountPasswordStateHolder;
import accountpassword.AccountPasswordSuccessState;
import accountpassword.PasswordChangeRequest;
import accountpassword.PasswordStateChange;

import fr.ixvator.libraries.verifypassword.VerifyPasswordState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.outcome.Outcome.Failure;
import app.outcome.Outcome;
import app.outcome.Outcome.Success;

public final class AccountPasswordReducer {
    /**
     * Branches are tried in this order: StateHolder, SuccessState, change request, FailureState,
     * FlagState, then state change.
     */
    public static AccountPasswordState reduce(AccountPasswordAction accountPasswordAction) {
        if (accountPasswordAction instanceof AccountPasswordStateHolder) {
            // Mask 119 is binary 1110111. Only bit 3 is clear, so only the fourth field is set (to
            // true) and every other field, the event included, is kept.
            return AccountPasswordState.copy$default(((AccountPasswordStateHolder) accountPasswordAction).oldState, null, false, false, true, null, null, null, 119);
        }
        if (!(accountPasswordAction instanceof AccountPasswordSuccessState)) {
            // Recomputes whether submit is allowed from the latest inputs, and clears the event
            // and both input states.
            if (accountPasswordAction instanceof PasswordChangeRequest) {
                PasswordChangeRequest passwordChangeRequest = (PasswordChangeRequest) accountPasswordAction;
                AccountPasswordState oldState = passwordChangeRequest.oldState;
                String oldPassword = passwordChangeRequest.oldPassword;
                String newPassword = passwordChangeRequest.newPassword;
                VerifyPasswordState.PasswordCheckResult newPasswordCheckResult = passwordChangeRequest.newPasswordCheckResult;
                AccountPasswordState.Event.None event = AccountPasswordState.Event.None.INSTANCE;
                AccountPasswordState.PasswordInputState.None none = AccountPasswordState.PasswordInputState.None.INSTANCE;
                AccountPasswordState.PasswordState passwordState = oldState.passwordState;
                boolean submitEnabled;
                // In Update mode the old password must also be non-empty, and the new one must be
                // Valid, or Unknown but non-empty. Example: old "a", new "", Unknown gives false;
                // old "a", new "b", Unknown gives true.
                if (passwordState instanceof AccountPasswordState.PasswordState.Update) {
                    if (oldPassword.length() > 0 && (newPasswordCheckResult == VerifyPasswordState.PasswordCheckResult.Valid || (newPasswordCheckResult == VerifyPasswordState.PasswordCheckResult.Unknown && newPassword.length() > 0))) {
                        submitEnabled = true;
                    } else {
                        submitEnabled = false;
                    }
                } else if (!(passwordState instanceof AccountPasswordState.PasswordState.Create)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // Create mode has no old-password field to check, so only the new-password
                    // rule applies.
                    if (newPasswordCheckResult == VerifyPasswordState.PasswordCheckResult.Valid || (newPasswordCheckResult == VerifyPasswordState.PasswordCheckResult.Unknown && newPassword.length() > 0)) {
                        submitEnabled = true;
                    } else {
                        submitEnabled = false;
                    }
                }
                // Mask 24 is binary 0011000, so the fourth and fifth fields are kept and the false
                // and null passed for them are ignored. The event becomes None, the second field
                // false, the third submitEnabled, and both input states None.
                return AccountPasswordState.copy$default(oldState, event, false, submitEnabled, false, null, none, none, 24);
            }
            if (accountPasswordAction instanceof AccountPasswordFailureState) {
                AccountPasswordFailureState accountPasswordFailureState = (AccountPasswordFailureState) accountPasswordAction;
                Outcome result = accountPasswordFailureState.result;
                AccountPasswordState oldState3 = accountPasswordFailureState.oldState;
                // A Success outcome switches to Update mode with the PasswordUpdateSuccess event,
                // enables submit and clears both input states. Mask 8 keeps only the fourth field.
                if (result instanceof Success) {
                    Unit unit = (Unit) ((Success) result).value;
                    AccountPasswordState.PasswordState.Update update = AccountPasswordState.PasswordState.Update.INSTANCE;
                    AccountPasswordState.PasswordInputState.None none = AccountPasswordState.PasswordInputState.None.INSTANCE;
                    return AccountPasswordState.copy$default(oldState3, AccountPasswordState.Event.PasswordUpdateSuccess.INSTANCE, false, true, false, update, none, none, 8);
                }
                if (!(result instanceof Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The Failure value decides four outputs: event, submit flag, first input state
                // and second input state. Center gives None, false, None, SamePassword. Stretch
                // gives None, false, None, UnsafePassword. Top gives None, false, Invalid, None.
                // Bottom gives None, false, None, Invalid. Start gives Network, true, None, None.
                // End gives Technical, true, None, None. Spread gives TooManyAttempts, false,
                // None, None. Any other kind throws when the event is picked.
                SecureTokenMarker secureTokenMarker = (SecureTokenMarker) ((Failure) result).value;
                boolean isSamePassword = secureTokenMarker instanceof PlacementCenter;
                AccountPasswordState.Event event;
                // The four input-related kinds (Center, Stretch, Top, Bottom) get no event; their
                // feedback goes into the input states instead.
                if (!isSamePassword && !(secureTokenMarker instanceof PlacementStretch) && !(secureTokenMarker instanceof PlacementTop) && !(secureTokenMarker instanceof PlacementBottom)) {
                    if (secureTokenMarker instanceof PlacementStart) {
                        event = AccountPasswordState$Event$PasswordUpdateFailure$Network.INSTANCE;
                    } else if (secureTokenMarker instanceof PlacementEnd) {
                        event = AccountPasswordState$Event$PasswordUpdateFailure$Technical.INSTANCE;
                    } else {
                        if (!(secureTokenMarker instanceof PlacementSpread)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        event = AccountPasswordState$Event$PasswordUpdateFailure$TooManyAttempts.INSTANCE;
                    }
                } else {
                    event = AccountPasswordState.Event.None.INSTANCE;
                }
                // Only Start and End re-enable submit; Spread and the input-related kinds leave it
                // false.
                boolean isNetworkFailure = secureTokenMarker instanceof PlacementStart;
                boolean submitEnabled = isNetworkFailure || secureTokenMarker instanceof PlacementEnd;
                boolean isInvalidPassword = secureTokenMarker instanceof PlacementTop;
                AccountPasswordState.PasswordInputState passwordInputState;
                // The first input state is Invalid only for Top and None for the other six kinds.
                if (isInvalidPassword) {
                    passwordInputState = AccountPasswordState.PasswordInputState.Invalid.INSTANCE;
                } else if (!isNetworkFailure && !(secureTokenMarker instanceof PlacementEnd) && !(secureTokenMarker instanceof PlacementSpread)) {
                    if (!isSamePassword && !(secureTokenMarker instanceof PlacementStretch) && !(secureTokenMarker instanceof PlacementBottom)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    passwordInputState = AccountPasswordState.PasswordInputState.None.INSTANCE;
                } else {
                    passwordInputState = AccountPasswordState.PasswordInputState.None.INSTANCE;
                }
                AccountPasswordState.PasswordInputState passwordInputState2;
                // The second input state is SamePassword, UnsafePassword or Invalid for Center,
                // Stretch or Bottom; Top and the kinds that are not input-related leave it None.
                if (isSamePassword) {
                    passwordInputState2 = AccountPasswordState.PasswordInputState.SamePassword.INSTANCE;
                } else if (secureTokenMarker instanceof PlacementStretch) {
                    passwordInputState2 = AccountPasswordState.PasswordInputState.UnsafePassword.INSTANCE;
                } else if (secureTokenMarker instanceof PlacementBottom) {
                    passwordInputState2 = AccountPasswordState.PasswordInputState.Invalid.INSTANCE;
                } else if (!isNetworkFailure && !(secureTokenMarker instanceof PlacementEnd) && !(secureTokenMarker instanceof PlacementSpread)) {
                    if (!isInvalidPassword) {
                        throw new NoWhenBranchMatchedException();
                    }
                    passwordInputState2 = AccountPasswordState.PasswordInputState.None.INSTANCE;
                } else {
                    passwordInputState2 = AccountPasswordState.PasswordInputState.None.INSTANCE;
                }
                // Mask 24 again keeps the fourth and fifth fields, so the Create or Update mode
                // survives a failure.
                return AccountPasswordState.copy$default(oldState3, event, false, submitEnabled, false, null, passwordInputState, passwordInputState2, 24);
            } else if (accountPasswordAction instanceof AccountPasswordFlagState) {
                AccountPasswordFlagState accountPasswordFlagState = (AccountPasswordFlagState) accountPasswordAction;
                // Mask 125 is binary 1111101, so only the second field is replaced, by the
                // action's enabled value.
                return AccountPasswordState.copy$default(accountPasswordFlagState.oldState, null, accountPasswordFlagState.enabled, false, false, null, null, null, 125);
            } else if (accountPasswordAction instanceof PasswordStateChange) {
                // Mask 126 is binary 1111110, so only the event is reset to None, starting from
                // previousState; the other values passed are ignored.
                return AccountPasswordState.copy$default(((PasswordStateChange) accountPasswordAction).previousState, AccountPasswordState.Event.None.INSTANCE, false, false, false, null, null, null, 126);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Picks the mode to show: a Success holds a Boolean, and true maps to Update while
            // false maps to Create.
            AccountPasswordSuccessState accountPasswordSuccessState = (AccountPasswordSuccessState) accountPasswordAction;
            Outcome result2 = accountPasswordSuccessState.result;
            AccountPasswordState oldState4 = accountPasswordSuccessState.oldState;
            if (result2 instanceof Success) {
                // Mask 103 is binary 1100111, so the fourth field becomes false and the fifth
                // becomes the chosen mode; the rest is kept.
                return AccountPasswordState.copy$default(oldState4, null, false, false, false, ((Boolean) ((Success) result2).value).booleanValue() ? AccountPasswordState.PasswordState.Update.INSTANCE : AccountPasswordState.PasswordState.Create.INSTANCE, null, null, 103);
            } else if (result2 instanceof Failure) {
                SignatureMarker signatureMarker = (SignatureMarker) ((Failure) result2).value;
                // Any Failure falls back to Update mode, with the same mask.
                return AccountPasswordState.copy$default(oldState4, null, false, false, false, AccountPasswordState.PasswordState.Update.INSTANCE, null, null, 103);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
