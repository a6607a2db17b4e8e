package app.meldevik.ui;

import kotlin.Unit;

/**
 * One class serves three composables; caseIndex picks which one invoke calls, with the same
 * captured arguments.
 */
public final class StyledComposableLambda implements he0.n_2 {
    public final int caseIndex;

    public final StyleIdProvider style;
    public final boolean isEnabled;
    public final he0.a_2 primaryAction;
    public final he0.a_2 secondaryAction;
    public final Y0.r_2 modifier;
    public final int changedFlags;

    public StyledComposableLambda(StyleIdProvider style, boolean isEnabled, he0.a_2 primaryAction, he0.a_2 secondaryAction, Y0.r_2 modifier, int changedFlags, int caseIndex) {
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
        // Cases 0 and 1 are fixed; any other index falls to showAdaptiveChoices, so new variants
        // need a new case before default.
        switch (this.caseIndex) {
            case 0: {
                L0.l c = (L0.l) composer;
                ((Integer) value).getClass();
                // Setting bit 0 of the changed flags forces the recomposed call to treat its
                // arguments as needing a fresh check.
                int updatedChanged = this.changedFlags | 1;
                AvailabilityScreensKt.showChoiceButtons(this.style, this.isEnabled, this.primaryAction, this.secondaryAction, this.modifier, c, L0.w_2.z(updatedChanged));
                break;
            }
            case 1: {
                L0.l c = (L0.l) composer;
                ((Integer) value).getClass();
                int updatedChanged = this.changedFlags | 1;
                AvailabilityScreensKt.showWeightedChoices(this.style, this.isEnabled, this.primaryAction, this.secondaryAction, this.modifier, c, L0.w_2.z(updatedChanged));
                break;
            }
            default: {
                L0.l c = (L0.l) composer;
                ((Integer) value).getClass();
                int updatedChanged = this.changedFlags | 1;
                AvailabilityScreensKt.showAdaptiveChoices(this.style, this.isEnabled, this.primaryAction, this.secondaryAction, this.modifier, c, L0.w_2.z(updatedChanged));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
