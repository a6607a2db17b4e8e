/*
 * Recomposition callback for three choice layouts that all take the same style, enabled flag, two
 * actions and modifier. caseIndex 0 selects showChoiceButtons, 1 selects showWeightedChoices and
 * any other value selects showAdaptiveChoices; every branch null-checks the Integer argument, sets
 * bit 0 of changedFlags and passes the result through updateChangedFlags.
 */
package app.meldevik.ui;

import kotlin.Unit;

public final class StyledComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;

    public final StyleIdProvider style;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;

    public StyledComposableLambda(StyleIdProvider style, boolean isEnabled, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, androidx.compose.ui.Modifier modifier, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.style = style;
        this.isEnabled = isEnabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ((Integer) value).getClass();
                // Example: captured flags 6 become 7, and flags that already have bit 0 set, such
                // as 7, stay 7.
                int updatedChanged = this.changedFlags | 1;
                AvailabilityScreensKt.showChoiceButtons(this.style, this.isEnabled, this.primaryAction, this.secondaryAction, this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedChanged));
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ((Integer) value).getClass();
                int updatedChanged = this.changedFlags | 1;
                // Same arguments in the same order as case 0, so all three targets must keep
                // matching parameter lists for the shared fields.
                AvailabilityScreensKt.showWeightedChoices(this.style, this.isEnabled, this.primaryAction, this.secondaryAction, this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedChanged));
                break;
            }
            default: {
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ((Integer) value).getClass();
                int updatedChanged = this.changedFlags | 1;
                // Default branch, so a caseIndex of 2, a negative value or any other unmatched
                // number renders showAdaptiveChoices.
                AvailabilityScreensKt.showAdaptiveChoices(this.style, this.isEnabled, this.primaryAction, this.secondaryAction, this.modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(updatedChanged));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
