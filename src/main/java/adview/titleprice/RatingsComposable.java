/*
 * A Function2 that, when called with a Composer, re-invokes one of two composables with its
 * captured state, content lambda and modifier. Kind 0 selects AdoptionFields and any other kind
 * selects AdoptionForm. The second argument is ignored; the captured changed flags are used
 * instead.
 */
package adview.titleprice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.support.AdoptionScreensKt;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class RatingsComposable implements Function2 {
    public final EltaVanState state;
    public final Function0 content;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    @Override
    public final Object invoke(Object composer, Object changed) {
        final Composer composer2 = (Composer) composer;
        switch (kind) {
            case 0:
                // The captured flags are reused with the lowest bit set and then passed through
                // updateChangedFlags; for example, flags 0b110 become 0b111 before that call.
                AdoptionScreensKt.AdoptionFields(this.state, this.content, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                AdoptionScreensKt.AdoptionForm(this.state, this.content, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
