/*
 * A Function2 that draws ReviewContent.RatingWithDate from a captured width, label, Instant and
 * Modifier, using the Composer passed as its first argument. The Integer second argument is
 * unboxed but then ignored.
 */
package app.compose.content3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import app.ui.support.ReviewContent;

import java.time.Instant;

public final class TimedContentLambda implements Function2 {
    public final double width;
    public final String label;
    public final Instant timestamp;
    public final Modifier content;

    public TimedContentLambda(double width, String label, Instant timestamp, Modifier content, int flags) {
        this.width = width;
        this.label = label;
        this.timestamp = timestamp;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer; otherwise the cast throws
        // ClassCastException or the unboxing throws NullPointerException.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Passes a fixed value to RecomposeScopeImplKt.z, so the callee always gets the same changed flags,
        // whatever flags were given at construction.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        // 3073 is odd, so, as in ScaledContentLambda, the low bit is set in what RatingWithDate
        // receives.
        ReviewContent.RatingWithDate(this.width, this.label, this.timestamp, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
