/*
 * Acts as a Compose content lambda that takes the composer and the changed mask, then uses
 * shouldExecute to decide whether to draw AwarenessHeader or skip the group, returning Unit either
 * way. Both branches forward the captured onAction, model, enabled and callback unchanged. They
 * also pass a modifier built by d_2.i from Modifier.Companion.
 */
package app.awareness.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.resources.StringResources;
import app.ui4.AwarenessDataSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda rendering {@link AwarenessComposables#AwarenessHeader}; variant 0 passes a label text,
 * any other variant passes none.
 */
public final class ContentLabelComposable implements Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onAction;
    public final AwarenessDataSource model;
    public final boolean enabled;
    public final Function1 callback;

    public ContentLabelComposable(kotlin.jvm.functions.Function0 onAction, AwarenessDataSource model, boolean enabled, Function1 callback, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.model = model;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The switch only tests for 0, so every other value, negative ones included, takes the
        // default branch.
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    // Only the low two bits of the mask are tested here, and the decision is left
                    // to shouldExecute. For example, changed=2 gives shouldRun false and forceBit
                    // 0, while changed=3 gives shouldRun true and forceBit 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        String text = StringResources.string(2132083299, composerImpl);
                        Modifier modifier = androidx.compose.foundation.layout.d_2.i(16, 0.0F, 2, Modifier.Companion);
                        // The two branches differ only in the text argument and the last int,
                        // which is 0 here and 32 in the default branch. The 24576 mask is the same
                        // in both.
                        AwarenessComposables.AwarenessHeader(onAction, model, enabled, callback, modifier, text, composerImpl, 24576, 0);
                    } else {
                        // Skipping to the group end keeps the composer's group structure
                        // consistent when nothing is emitted.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceBit)) {
                        Modifier modifier = androidx.compose.foundation.layout.d_2.i(16, 0.0F, 2, Modifier.Companion);
                        AwarenessComposables.AwarenessHeader(onAction, model, enabled, callback, modifier, null, composerImpl, 24576, 32);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
