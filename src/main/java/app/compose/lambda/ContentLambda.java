/*
 * A two-argument function that renders one of two suggestion lists inside Compose. Kind 0 calls
 * TripTimesKt.AddressSuggestions, and any other kind calls
 * LocationSearchUi.LocationSuggestionsColumn. Both calls get the same stored list, modifier and
 * two callbacks, plus the Composer from the first argument. The second argument is never read.
 */
package app.compose.lambda;

import app.camera.geometry.LocationSearchUi;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class ContentLambda implements Function2 {
    public final ImmutableList args;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Modifier modifier;
    public final int flags;
    public final int kind;

    public ContentLambda(ImmutableList args, Function1 onStart, Function1 onEnd, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.args = args;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only 0 picks the address list; every other kind value falls to the default branch.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // The low bit is set on the stored flags before updateChangedFlags adjusts them,
                // so stored flags of 0x06 go in as 0x07.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x01);
                TripTimesKt.AddressSuggestions(changedFlags, this.args, composer, this.modifier, this.onStart, this.onEnd);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x01);
                LocationSearchUi.LocationSuggestionsColumn(changedFlags, this.args, composer, this.modifier, this.onStart, this.onEnd);
                return Unit.INSTANCE;
            }
        }
    }
}
