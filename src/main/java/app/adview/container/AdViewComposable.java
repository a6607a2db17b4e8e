/*
 * Packs four composable slots, a modifier, a shape and a set of changed flags into a two-argument
 * function that Compose calls with a Composer. Each call forwards those captured values to an
 * AdaptiveLayoutsKt layout. caseIndex 0 selects contentSurface and any other value selects
 * rowLayout. Every field is fixed at construction, so each invocation re-runs the layout with the
 * same inputs.
 */
package app.adview.container;

import androidx.compose.runtime.Composer;

import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards its slots to {@link AdaptiveLayoutsKt}; {@code caseIndex}
 * picks the layout.
 */
public final class AdViewComposable implements Function2 {
    /**
     * Only 0 is matched explicitly; every other value takes the default branch and calls
     * rowLayout.
     */
    public final int caseIndex;

    public final androidx.compose.runtime.internal.ComposableLambda titleContent;

    public final androidx.compose.runtime.internal.ComposableLambda bodyContent;

    public final androidx.compose.runtime.internal.ComposableLambda actionContent;

    public final androidx.compose.runtime.internal.ComposableLambda footerContent;

    public final androidx.compose.ui.Modifier modifier;

    public final z0_2 shape;

    /**
     * Changed-tracking bits given to the layout; bit 0 is always set before they are forwarded.
     */
    public final int changedFlags;

    public AdViewComposable(
            androidx.compose.runtime.internal.ComposableLambda titleContent,
            androidx.compose.runtime.internal.ComposableLambda bodyContent,
            androidx.compose.runtime.internal.ComposableLambda actionContent,
            androidx.compose.runtime.internal.ComposableLambda footerContent,
            androidx.compose.ui.Modifier modifier,
            z0_2 shape,
            int changedFlags,
            int caseIndex) {
        this.caseIndex = caseIndex;

        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.actionContent = actionContent;
        this.footerContent = footerContent;
        this.modifier = modifier;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0:
                {
                    // The Integer argument is only dereferenced, which throws if it is null; its
                    // value plays no other part.
                    Composer composer = (Composer) p0;

                    ((Integer) p1).getClass();

                    // ORs in bit 0 and lets the Compose runtime adjust the flags before the call;
                    // for example, stored flags 6 become 7 before updateChangedFlags.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    AdaptiveLayoutsKt.contentSurface(
                            titleContent,
                            bodyContent,
                            actionContent,
                            footerContent,
                            modifier,
                            shape,
                            composer,
                            flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) p0;

                    ((Integer) p1).getClass();

                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // Same forwarding as case 0, with the identical argument order, but into
                    // rowLayout.
                    AdaptiveLayoutsKt.rowLayout(
                            titleContent,
                            bodyContent,
                            actionContent,
                            footerContent,
                            modifier,
                            shape,
                            composer,
                            flags);
                    break;
                }
        }
        // Both branches return Unit because the function type needs a result.
        return Unit.INSTANCE;
    }
}
