/*
 * Sizes, measures and draws a painter inside a layout node, reaching the painter through a cast to
 * the PainterModifierNode subclass, so any other subclass throws ClassCastException.
 * computeScaledSize fills unusable intrinsic dimensions from the target size and applies
 * contentScale, and computeScaledConstraints feeds that result back into layout constraints. The
 * measure method and the four intrinsic-size methods build constraints, pass them through
 * computeScaledConstraints and then ask the child. R draws at the same scaled size, offset by
 * alignment. Sizes and offsets travel as longs that pack two 32-bit values, the first in the high
 * half and the second in the low half.
 */
package layout;

import E1.l;
import E1.w_2;

import N5.x_2;

import Rd0.I_2;

import Y0.q_2;

import Y5.h_2;
import Y5.i_2;

import app.welletra.N_2;

import lambdas.PlaceableLambda;

import collections.X_2;
import collections.Z_2;
import collections.a0_2;
import collections.o0_2;
import collections.r_2;
import collections.v0_2;

import x1.A0;
import x1.J_2;
import x1.P_2;
import x1.y_2;

public abstract class AbstractPainterNode extends q_2 implements x1.q_2, y_2, A0 {
    /**
     * Used in R to place the scaled size within the draw area; its packed result holds x in the
     * high half and y in the low half.
     */
    public Y0.e_2 alignment;
    /**
     * Turns the source and target sizes into a packed scale pair, which is used only when both
     * halves are finite.
     */
    public r_2 contentScale;
    /**
     * Passed unchanged to the painter's draw call in R.
     */
    public float alpha;
    /**
     * When true, R calls transform.q over the full context size before translating by the
     * alignment offset.
     */
    public boolean useBackground;
    /**
     * Added to semantics by Y only when non-null.
     */
    public String contentDescription;

    @Override
    public final boolean D0() {
        return false;
    }

    // 9205357640488583168L is the packed value of an unspecified size
    public final long computeScaledSize(long dstSize) {
        if (e1.e_2.e(dstSize)) {
            return 0L;
        }
        long intrinsicSize = ((PainterModifierNode) this).painter.h();
        if (intrinsicSize != 9205357640488583168L) {
            float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
            float width = !(Math.abs(intrinsicWidth) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (dstSize >> 32))
                    : intrinsicWidth;
            float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL));
            float height = !(Math.abs(intrinsicHeight) <= Float.MAX_VALUE)
                    ? Float.intBitsToFloat((int) (dstSize & 0xffffffffL))
                    : intrinsicHeight;
            long widthBits = Float.floatToRawIntBits(width);
            // The height is masked because the int is sign-extended to long, and a negative
            // height's bits would otherwise overwrite the width in the high half.
            long srcSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
            long scaleFactor = contentScale.a(srcSize, dstSize);
            // If either half of the scale pair is NaN or infinite, scaling is skipped and dstSize
            // is returned as it came in.
            if (Math.abs(Float.intBitsToFloat((int) (scaleFactor >> 32))) <= Float.MAX_VALUE
                    && Math.abs(Float.intBitsToFloat((int) (0xffffffffL & scaleFactor))) <= Float.MAX_VALUE) {
                dstSize = v0_2.i(srcSize, scaleFactor);
            }
        }
        return dstSize;
    }

    /**
     * Returns the constraints unchanged when both T1.a_2.f and T1.a_2.e hold. Otherwise, when the
     * painter has an intrinsic size, it builds a candidate size, runs it through computeScaledSize
     * and writes the result back into a copy of the constraints through T1.a_2.a.
     */
    public final long computeScaledConstraints(long constraints) {
        boolean fixedWidth = T1.a_2.f(constraints);
        boolean fixedHeight = T1.a_2.e(constraints);
        if (!fixedWidth || !fixedHeight) {
            k1.c_2 painter = ((PainterModifierNode) this).painter;
            int bounded;
            // bounded requires both T1.a_2.d and T1.a_2.c to hold.
            if (T1.a_2.d(constraints) && T1.a_2.c(constraints)) {
                bounded = 1;
            } else {
                bounded = 0;
            }
            long intrinsicSize = painter.h();
            if (intrinsicSize != 9205357640488583168L) {
                float width;
                int heightPx;
                float height;
                // At most one axis can be fixed at this point, so this branch runs when bounded is
                // set and exactly one axis is fixed. It takes the size from T1.a_2.h and T1.a_2.g
                // rather than from the painter.
                if (bounded != 0 && (fixedWidth || fixedHeight)) {
                    width = T1.a_2.h(constraints);
                    heightPx = T1.a_2.g(constraints);
                    height = heightPx;
                } else {
                    float intrinsicWidth = Float.intBitsToFloat((int) (intrinsicSize >> 32));
                    float intrinsicHeight = Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL));
                    // A finite intrinsic dimension goes through N_2.e together with the two
                    // constraint bounds, while a NaN or infinite one takes T1.a_2.j or T1.a_2.i
                    // directly.
                    if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                        int sentinel = PainterSizes.SENTINEL;
                        width = N_2.e(intrinsicWidth, T1.a_2.j(constraints), T1.a_2.h(constraints));
                    } else {
                        width = T1.a_2.j(constraints);
                    }
                    if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                        int sentinel = PainterSizes.SENTINEL;
                        height = N_2.e(intrinsicHeight, T1.a_2.i(constraints), T1.a_2.g(constraints));
                    } else {
                        heightPx = T1.a_2.i(constraints);
                        height = heightPx;
                    }
                }
                long widthBits = Float.floatToRawIntBits(width);
                long scaledSize = computeScaledSize(Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32);
                float scaledWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
                float scaledHeight = Float.intBitsToFloat((int) (scaledSize & 0xffffffffL));
                // The scaled floats pass through je0.a_2.g and then T1.b.g or T1.b.f against the
                // original constraints before they are written back.
                return T1.a_2.a(constraints, T1.b.g(je0.a_2.g(scaledWidth), constraints), 0,
                        T1.b.f(je0.a_2.g(scaledHeight), constraints), 0, 10);
            }
            // With no intrinsic size, bounded constraints are still rebuilt from T1.a_2.h and
            // T1.a_2.g, except when the painter is an i_2 whose state value returns null from a().
            if (bounded != 0 && (!(painter instanceof i_2) || ((h_2) ((i_2) painter).v.a.getValue()).a() != null)) {
                constraints = T1.a_2.a(constraints, T1.a_2.h(constraints), 0, T1.a_2.g(constraints), 0, 10);
            }
        }
        return constraints;
    }

    @Override
    public final void R(J_2 scope) {
        h1.b drawScope = scope.a;
        long size = computeScaledSize(drawScope.d());
        long offset = alignment.a(PainterSizes.toIntSize(size), PainterSizes.toIntSize(drawScope.d()),
                scope.getLayoutDirection());
        int offsetX = (int) (offset >> 32);
        int offsetY = (int) (offset & 0xffffffffL);
        x_2 drawContext = drawScope.b;
        // previousSize is saved before o().n() so that both exit paths can hand it back. The
        // normal path calls j() and N(previousSize). A throw instead runs c_2.B(drawContext,
        // previousSize) and rethrows, which skips j(), N and scope.a().
        long previousSize = drawContext.w();
        drawContext.o().n();
        try {
            gW.a_2 transform = (gW.a_2) drawContext.b_4;
            x_2 context = (x_2) transform.a;
            if (useBackground) {
                transform.q(0.0F, 0.0F, Float.intBitsToFloat((int) (context.w() >> 32)),
                        Float.intBitsToFloat((int) (context.w() & 0xffffffffL)), 1);
            }
            transform.F(offsetX, offsetY);
            ((PainterModifierNode) this).painter.g(scope, size, alpha, null);
        } catch (Throwable e) {
            androidx.camera.core.impl.c_2.B(drawContext, previousSize);
            throw e;
        }
        drawContext.o().j();
        drawContext.N(previousSize);
        scope.a();
    }

    @Override
    public final void Y(l semantics) {
        String description = this.contentDescription;
        if (description != null) {
            w_2.l(semantics, description);
            w_2.q(semantics, 5);
        }
    }

    @Override
    public final int b(P_2 scope, X_2 measurable, int height) {
        long constraints = T1.b.b(0, 0, height, 7);
        if (((PainterModifierNode) this).painter.h() != 9205357640488583168L) {
            long scaled = computeScaledConstraints(constraints);
            int layoutWidth = measurable.A(height);
            return Math.max(T1.a_2.j(scaled), layoutWidth);
        }
        return measurable.A(height);
    }

    @Override
    public final int e(P_2 scope, X_2 measurable, int width) {
        long constraints = T1.b.b(0, width, 0, 13);
        if (((PainterModifierNode) this).painter.h() != 9205357640488583168L) {
            long scaled = computeScaledConstraints(constraints);
            int layoutHeight = measurable.s(width);
            return Math.max(T1.a_2.i(scaled), layoutHeight);
        }
        return measurable.s(width);
    }

    @Override
    public final int f(P_2 scope, X_2 measurable, int width) {
        long constraints = T1.b.b(0, width, 0, 13);
        if (((PainterModifierNode) this).painter.h() != 9205357640488583168L) {
            long scaled = computeScaledConstraints(constraints);
            int layoutHeight = measurable.b(width);
            return Math.max(T1.a_2.i(scaled), layoutHeight);
        }
        return measurable.b(width);
    }

    @Override
    public final int h(P_2 scope, X_2 measurable, int height) {
        long constraints = T1.b.b(0, 0, height, 7);
        if (((PainterModifierNode) this).painter.h() != 9205357640488583168L) {
            long scaled = computeScaledConstraints(constraints);
            int layoutWidth = measurable.L(height);
            return Math.max(T1.a_2.j(scaled), layoutWidth);
        }
        return measurable.L(height);
    }

    @Override
    public final Z_2 i(a0_2 scope, X_2 measurable, long constraints) {
        o0_2 placeable = measurable.M(computeScaledConstraints(constraints));
        int width = placeable.a;
        int height = placeable.b_4;
        PlaceableLambda placementBlock = new PlaceableLambda(placeable, 1);
        return scope.J(width, height, I_2.a, placementBlock);
    }
}
