/*
 * Adapts a composable call to a Function2 taking a composer and a changed int, so it can be re-run
 * during recomposition. Which call runs is set by the constructor used: the two-argument form
 * targets IbanScreenKt.showBanner, the three-argument form PaymentCardScreens.showLoadingMessage.
 * Each invoke passes the stored screen state.
 */
package app.compose7;

import app.iban.ui.IbanScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import screenmodel.ScreenUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final int caseIndex;
    public final ScreenUiState content;
    public final int flags;

    public ComposeLambdaWrapper(
            ScreenUiState screenUiState, int flags) {
        // caseIndex 1 sends invoke to the default branch and so to showBanner.
        this.caseIndex = 1;
        this.content = screenUiState;
        this.flags = flags;
    }

    public ComposeLambdaWrapper(
            ScreenUiState screenUiState, int i, int flags) {
        // The three-argument constructor ignores its middle int and passes flags to
        // showLoadingMessage as a separate trailing argument.
        this.caseIndex = 0;
        this.content = screenUiState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The changed flags come from the constant 1 here, independent of the stored
                // flags.
                PaymentCardScreens.showLoadingMessage(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                // flags is merged with bit 1 before updateChangedFlags; e.g. flags 6 becomes 7.
                IbanScreenKt.showBanner(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
