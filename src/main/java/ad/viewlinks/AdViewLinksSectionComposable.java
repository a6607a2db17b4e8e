/*
 * Restarts a link item render: invoke calls AdViewLinkItem again with the button state, texts,
 * click handler and default mask captured at construction, plus the composer it receives.
 */
package ad.viewlinks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import buttons.ButtonState;

import kotlin.jvm.functions.Function2;

public final class AdViewLinksSectionComposable implements Function2 {
    public final int variant;
    public final ButtonState buttonState;
    public final String label;
    public final String description;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Change flags from the original call; invoke ORs in bit 1 before updateChangedFlags, so for
     * example 6 becomes 7.
     */
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches make the same call, so variant does not change the outcome.
        switch (this.variant) {
            default:
                AdViewLinksKt.AdViewLinkItem(this.buttonState, this.label, this.description, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 0:
                AdViewLinksKt.AdViewLinkItem(this.buttonState, this.label, this.description, this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    public AdViewLinksSectionComposable(ButtonState buttonState, String label, String description, kotlin.jvm.functions.Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.buttonState = buttonState;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
