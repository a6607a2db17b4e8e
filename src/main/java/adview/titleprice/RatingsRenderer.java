/*
 * A Function2 that, when called with a Composer, re-invokes one of two composables with its
 * captured state and modifier. Kind 0 selects AdoptionContent and any other kind selects AdLabel.
 * The second argument is ignored in favour of the captured changed flags.
 */
package adview.titleprice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.support.AdoptionScreensKt;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class RatingsRenderer implements Function2 {
    public final EltaVanState state;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        // The captured flags, not the second argument, are reused with the lowest bit set before
        // updateChangedFlags.
        final int $changed = this.changed;
        switch (kind) {
            case 0: AdoptionScreensKt.AdoptionContent(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
            default: AdoptionScreensKt.AdLabel(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
