/*
 * Recomposition callback for two composables that take the same style and modifier: caseIndex 0
 * reruns showDescriptionPanel and any other value runs showIconBadge. The Integer argument is only
 * null-checked through getClass, and the captured flags are adjusted before being forwarded.
 */
package app.meldevik.ui;

import kotlin.Unit;

public final class ComposableActionLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;

    public final StyleIdProvider style;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public ComposableActionLambda(StyleIdProvider style, androidx.compose.ui.Modifier modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.style = style;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        int caseIdx = this.caseIndex;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) value).getClass();
        // Setting bit 0 turns captured flags 4 into 5, while 5 stays 5; the result then passes
        // through updateChangedFlags.
        int updatedChanged = this.changedFlags | 1;
        switch (caseIdx) {
            case 0:
                AvailabilityScreensKt.showDescriptionPanel(this.style, this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedChanged));
                break;
            default:
                AvailabilityScreensKt.showIconBadge(this.style, this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedChanged));
                break;
        }
        return Unit.INSTANCE;
    }
}
