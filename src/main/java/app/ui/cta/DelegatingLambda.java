/*
 * Restarts CtaSections.SupportCtaSection for kind 0, or TechnicalErrorScreen for any other kind,
 * with the same modifier, Function0 and Function1. The constructor's parameter order sets the
 * kind: scope first gives 0 and content first gives 1. invoke adds the low bit to $surfaceType
 * before updateChangedFlags, and passes $$changedFlags unchanged as the next argument.
 */
package app.ui.cta;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.userreport.ui.TechnicalErrorScreenKt;

public final class DelegatingLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int $kind;
    public final Function0 $content;
    public final Function1 $scope;
    public final Modifier $modifier;
    /**
     * invoke treats this value as the changed flags, so 6 becomes 7 before updateChangedFlags.
     */
    public final int $surfaceType;
    /**
     * Passed through untouched as the second int to both targets.
     */
    public final int $$changedFlags;

    public DelegatingLambda(Function0 content, Function1 scope, Modifier modifier, int surfaceType, int $$changedFlags) {
        $kind = 1;
        $content = content;
        $scope = scope;
        $modifier = modifier;
        $surfaceType = surfaceType;
        this.$$changedFlags = $$changedFlags;
    }

    public DelegatingLambda(Function1 scope, Modifier modifier, Function0 content, int surfaceType, int $$changedFlags) {
        $kind = 0;
        $scope = scope;
        $modifier = modifier;
        $content = content;
        $surfaceType = surfaceType;
        this.$$changedFlags = $$changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) object;
                CtaSections.SupportCtaSection(RecomposeScopeImplKt.updateChangedFlags($surfaceType | 1), $$changedFlags, composer, $modifier, $content, $scope);
                break;
            }
            default: {
                Composer composer = (Composer) object;
                TechnicalErrorScreenKt.TechnicalErrorScreen(RecomposeScopeImplKt.updateChangedFlags($surfaceType | 1), $$changedFlags, composer, $modifier, $content, $scope);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
