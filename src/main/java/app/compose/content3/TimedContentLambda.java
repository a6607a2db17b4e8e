package app.compose.content3;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import kotlin.jvm.functions.Function2;

import app.ui.support.ReviewContent;

import java.time.Instant;

/**
 * Re-invokes ReviewContent.RatingWithDate with the captured width, label, timestamp and content.
 */
public final class TimedContentLambda implements Function2 {
    public final double width;
    public final String label;
    public final Instant timestamp;
    public final r_2 content;

    /**
     * The flags argument is accepted but never stored.
     */
    public TimedContentLambda(double width, String label, Instant timestamp, r_2 content, int flags) {
        this.width = width;
        this.label = label;
        this.timestamp = timestamp;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l composer = (l) p0;
        ((Integer) p1).intValue();
        // Passes a fixed value to w_2.z, so the callee always gets the same changed flags,
        // whatever flags were given at construction.
        int changed = w_2.z(3073);
        ReviewContent.RatingWithDate(this.width, this.label, this.timestamp, this.content, composer, changed);
        return A_2.a;
    }
}
