/*
 * Each of the four constructors fixes caseIndex to 0, 1, 2 or 3 and spreads its arguments over
 * shared generic slots arg0–arg7, flag0 and flag1. invoke casts the slots back to their types and
 * calls the matching composable with the given Composer. Because slot roles differ per case (arg3
 * holds the app status in case 0 but a list state in case 3), a constructor and its invoke branch
 * must change together. The trailing int of every constructor is never stored.
 */
package renrira;

import kotlin.Unit;
import app.form.fields.ErrorLevel;
import fr.ixvator.features.accountemailpart.AccountEmailPartKt;
import fr.ixvator.features.dallatra.passwordselection.PasswordSelectionComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import layout.ArrangementState;
import app.ui.layout2.ListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.snackbar.SnackbarHostState;
import ads6.WellaDorState;
import ads6.TrackingScreenKt;
import androidx.compose.ui.Modifier;
import app.ui4.VoucherViewsKt;

/**
 * Composable lambda shared by several screens. The `caseIndex` field
 * selects which composable is invoked.
 */
public final class RenriRaLambda implements Function2 {
    /**
     * Only the constructors set this, to 0–3, so invoke's default branch is reached only for 3.
     */
    public final int caseIndex;

    // Fields used by multiple cases (names/roles vary but positions are the same)
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg6;
    /**
     * The one typed slot: every constructor stores its Modifier here, so invoke passes it without
     * a cast.
     */
    public final Modifier arg5;
    /**
     * Boolean slots whose meaning depends on the case, for example enabled in cases 1 and 2 but
     * showAddPackage in case 3.
     */
    public final boolean flag0;
    public final boolean flag1;
    /**
     * Every constructor puts a Function1 here (callback, onPasswordConfirmed, onLogin, onEvent),
     * so invoke passes it without a cast.
     */
    public final Function1 arg7;

    // Constructor used by case 0 (VoucherViewsKt.showVoucherContent)
    public RenriRaLambda(String arg0, String arg1, String arg2,
                             boolean flag0, ApplicationStatus appStatus, String arg4,
                             boolean flag1, Modifier modifier, ComposableLambda content,
                             Function1 callback, int unused) {
        // Overloads differ in parameter types, so the argument list alone picks which case is
        // built.
        this.caseIndex = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag0 = flag0;
        // The app status shares slot arg3, which other cases use for a callback or a list state.
        this.arg3 = appStatus;
        this.arg4 = arg4;
        this.flag1 = flag1;
        this.arg5 = modifier;
        this.arg6 = content;
        this.arg7 = callback;
    }

    // Constructor used by case 1 (PasswordSelectionComposables.PasswordTextField)
    public RenriRaLambda(String error, boolean enabled, ErrorLevel level,
                             String clientId, ArrangementState state,
                             Function0 onToggle, boolean validateOnLoad,
                             Function0 onFirstChar,
                             Function1 onPasswordConfirmed,
                             Modifier modifier, int unused) {
        // clientId goes to arg1 and level to arg2, the reverse of their parameter order; invoke
        // passes arg2 before arg1, which restores the original order.
        this.caseIndex = 1;
        this.arg0 = error;
        this.flag0 = enabled;
        this.arg2 = level;
        this.arg1 = clientId;
        this.arg4 = state;
        this.arg3 = onToggle;
        this.flag1 = validateOnLoad;
        this.arg6 = onFirstChar;
        this.arg7 = onPasswordConfirmed;
        this.arg5 = modifier;
    }

    // Constructor used by case 2 (AccountEmailPartKt.AccountEmailForm)
    public RenriRaLambda(String email, boolean enabled, String pindropToken,
                             ErrorLevel level, Function1 onLogin,
                             boolean showPasswordField,
                             Function0 onPasswordVisibilityToggle,
                             Function0 onEmailCheck, Function0 onContinue,
                             Modifier modifier, int unused) {
        this.caseIndex = 2;
        this.arg0 = email;
        this.flag0 = enabled;
        // Each slot here matches the position invoke reads for AccountEmailForm; moving an
        // assignment without moving the cast and argument breaks the call.
        this.arg1 = pindropToken;
        this.arg2 = level;
        this.arg7 = onLogin;
        this.flag1 = showPasswordField;
        this.arg4 = onPasswordVisibilityToggle;
        this.arg3 = onEmailCheck;
        this.arg6 = onContinue;
        this.arg5 = modifier;
    }

    // Constructor used by case 3 (TrackingScreenKt.TrackingScaffold)
    public RenriRaLambda(WellaDorState trackingState, Function1 onEvent,
                             Function0 onBack, Function0 onShowBackDeliveries,
                             Function0 onAddPackage, ListState listState,
                             boolean showAddPackage, boolean showOtherDeliveriesButton,
                             SnackbarHostState snackbarHostState, Modifier modifier, int unused) {
        this.caseIndex = 3;
        this.arg0 = trackingState;
        // onEvent sits in arg7 because that is the only Function1-typed slot; invoke passes it
        // second to TrackingScaffold.
        this.arg7 = onEvent;
        this.arg1 = onBack;
        this.arg2 = onShowBackDeliveries;
        this.arg4 = onAddPackage;
        this.arg3 = listState;
        this.flag0 = showAddPackage;
        this.flag1 = showOtherDeliveriesButton;
        // The snackbar host state reuses arg6, which holds a callback or content lambda in other
        // cases.
        this.arg6 = snackbarHostState;
        this.arg5 = modifier;
    }

    // ---- Invoke methods ----

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the Composer is read; the second argument is ignored in every branch.
        Composer composer = (Composer) p1;

        switch (caseIndex) {
            case 0: {
                // VoucherViewsKt.showVoucherContent(...)
                String arg0 = (String) this.arg0;
                String arg1 = (String) this.arg1;
                String arg2 = (String) this.arg2;
                // Casts succeed because the case-0 constructor stored exactly these types in these
                // slots; a slot filled with a different type would throw ClassCastException here.
                ApplicationStatus arg3 = (ApplicationStatus) this.arg3;
                String arg4 = (String) this.arg4;
                ComposableLambda arg6 = (ComposableLambda) this.arg6;

                // Unlike the other branches, this passes a fixed constant rather than 1. The class
                // keeps no per-instance changed value, so every case uses a constant.
                int flags = RecomposeScopeImplKt.updateChangedFlags(113246209);
                VoucherViewsKt.showVoucherContent(
                        arg0, arg1, arg2, this.flag0, arg3, arg4,
                        this.flag1, this.arg5, arg6, this.arg7, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                // PasswordSelectionComposables.PasswordTextField(...)
                String arg0 = (String) this.arg0;
                ErrorLevel arg2 = (ErrorLevel) this.arg2;
                String arg1 = (String) this.arg1;
                ArrangementState arg4 = (ArrangementState) this.arg4;
                Function0 arg3 = (Function0) this.arg3;
                Function0 arg6 = (Function0) this.arg6;

                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments follow the constructor's parameter order: error, enabled, level,
                // clientId, state, onToggle, validateOnLoad, onFirstChar, onPasswordConfirmed,
                // modifier.
                PasswordSelectionComposables.PasswordTextField(
                        arg0, this.flag0, arg2, arg1, arg4, arg3,
                        this.flag1, arg6, this.arg7, this.arg5, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                // AccountEmailPartKt.AccountEmailForm(...)
                String arg0 = (String) this.arg0;
                String arg1 = (String) this.arg1;
                ErrorLevel arg2 = (ErrorLevel) this.arg2;
                Function0 arg4 = (Function0) this.arg4;
                Function0 arg3 = (Function0) this.arg3;
                Function0 arg6 = (Function0) this.arg6;

                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Slots are read back in the constructor's order: email, enabled, pindropToken,
                // level, onLogin, showPasswordField, the three Function0 callbacks, then the
                // modifier.
                AccountEmailPartKt.AccountEmailForm(
                        arg0, this.flag0, arg1, arg2, this.arg7,
                        this.flag1, arg4, arg3, arg6, this.arg5, composer, flags);
                return Unit.INSTANCE;
            }
            // Handles caseIndex 3, the only remaining value the constructors can set.
            default: {
                // TrackingScreenKt.TrackingScaffold(...)
                WellaDorState arg0 = (WellaDorState) this.arg0;
                Function0 arg1 = (Function0) this.arg1;
                Function0 arg2 = (Function0) this.arg2;
                Function0 arg4 = (Function0) this.arg4;
                ListState arg3 = (ListState) this.arg3;
                SnackbarHostState arg6 = (SnackbarHostState) this.arg6;

                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order mirrors the case-3 constructor, so the Function1 from arg7
                // lands second and both flags follow the list state.
                TrackingScreenKt.TrackingScaffold(
                        arg0, this.arg7, arg1, arg2, arg4, arg3,
                        this.flag0, this.flag1, arg6, this.arg5, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
