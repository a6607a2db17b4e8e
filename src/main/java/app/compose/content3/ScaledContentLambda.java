package app.compose.content3;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import kotlin.jvm.functions.Function2;

import app.ui.support.ReviewContent;

/**
 * Re-invokes ReviewContent.RatingScore with the captured scale and content, so the composable can
 * be restarted with the same arguments.
 */
public final class ScaledContentLambda implements Function2 {
    public final r_2 content;
    public final double scale;
    public final int changedFlags;

    public ScaledContentLambda(double scale, r_2 content, int changedFlags) {
        this.scale = scale;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        l composer = (l) p0;
        ((Integer) p1).intValue();
        // Sets the low bit on the captured flags before passing them through w_2.z, so that bit
        // always reaches the callee.
        int changed = w_2.z(this.changedFlags | 1);
        ReviewContent.RatingScore(this.scale, this.content, composer, changed);
        return A_2.a;
    }
}
