package ad.viewlinks;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import buttons.ButtonState;

import he0.n_2;

/**
 * Recomposition lambda that redraws one link item with the captured arguments; both variants do
 * the same thing.
 */
public final class AdViewLinksSectionComposable implements n_2 {
    public final int variant;
    public final ButtonState buttonState;
    public final String label;
    public final String description;
    public final he0.a_2 onClick;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            default:
                // Setting bit 0 of the changed flags forces this restart to recompose instead of
                // skipping.
                AdViewLinksKt.AdViewLinkItem(this.buttonState, this.label, this.description, this.onClick, (l) p1, w_2.z(this.changed | 1), this.defaults);
                break;
            case 0:
                AdViewLinksKt.AdViewLinkItem(this.buttonState, this.label, this.description, this.onClick, (l) p1, w_2.z(this.changed | 1), this.defaults);
                break;
        }
        return A_2.a;
    }

    public AdViewLinksSectionComposable(ButtonState buttonState, String label, String description, he0.a_2 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.buttonState = buttonState;
        this.label = label;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
