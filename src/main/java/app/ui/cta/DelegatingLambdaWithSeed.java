/*
 * Restarts CtaSections.AccentCtaSection for kind 0, or ProspectiveTenantFilterContent.FilterFooter
 * for any other kind, both with the modifier and two Function0 values. The kind depends on the
 * constructor: the one that starts with seedContent sets 0, and the one that starts with
 * surfaceType sets 1. The two branches use the two ints in opposite roles.
 */
package app.ui.cta;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.support.ProspectiveTenantFilterContent;

public final class DelegatingLambdaWithSeed implements Function2 {
    public final int $$changedFlags;
    public final Function0 $loadMoreContent;
    public final Modifier $modifier;
    public final Function0 $seedContent;
    public final int $surfaceType;
    // Selects which composable this lambda restarts.
    public final int $kind;

    public DelegatingLambdaWithSeed(int surfaceType, Function0 seedContent, Function0 loadMoreContent, Modifier modifier, int changedFlags) {
        $kind = 1;
        $surfaceType = surfaceType;
        $seedContent = seedContent;
        $loadMoreContent = loadMoreContent;
        $modifier = modifier;
        $$changedFlags = changedFlags;
    }

    public DelegatingLambdaWithSeed(Function0 seedContent, Modifier modifier, Function0 loadMoreContent, int surfaceType, int changedFlags) {
        $seedContent = seedContent;
        $modifier = modifier;
        $loadMoreContent = loadMoreContent;
        $surfaceType = surfaceType;
        $$changedFlags = changedFlags;
        $kind = 0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch ($kind) {
            case 0: {
                Composer composer = (Composer) object;
                // Kind 0 adds the low bit to $surfaceType and passes $$changedFlags as it is. For
                // example, surfaceType 2 becomes 3.
                CtaSections.AccentCtaSection(RecomposeScopeImplKt.updateChangedFlags($surfaceType | 1), $$changedFlags, composer, $modifier, $seedContent, $loadMoreContent);
                break;
            }
            default: {
                Composer composer = (Composer) object;
                // The roles swap here: $$changedFlags gets the low bit and goes second, while
                // $surfaceType goes first unchanged. For example, changedFlags 4 becomes 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags($$changedFlags | 1);
                ProspectiveTenantFilterContent.FilterFooter($surfaceType, changed, composer, $modifier, $seedContent, $loadMoreContent);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
