/*
 * Compose lambda that draws one of three controls, chosen by kind, from a captured size, enabled
 * flag and content callback: 0 draws AdComposables3.ActionPanel, 1 draws
 * CheckoutSummaryKt.contactButton, and any other value draws ClickableComposables.ClickableItem.
 */
package app.jalnodor;

import kotlin.Unit;

import app.ui4.AdComposables3;

import adtype.CheckoutSummaryKt;

import clickables.ClickableComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectorContent implements Function2 {
    public final int kind;
    public final int size;
    public final boolean enabled;
    public final Function0 content;

    public SelectorContent(int size, boolean enabled, Function0 content, int i) {
        // This constructor always selects the first variant.
        this.kind = 0;
        this.size = size;
        this.enabled = enabled;
        this.content = content;
    }

    /**
     * Takes kind directly, so this is the only constructor that reaches variant 1 or the default
     * variant.
     */
    public SelectorContent(boolean enabled, Function0 content, int size, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int z;
        switch (kind) {
            case 0:
                z = RecomposeScopeImplKt.updateChangedFlags(1);
                AdComposables3.ActionPanel(this.size, z, (Composer) composer, this.content, this.enabled);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                // In kind 1 and the default, size doubles as changed bits: it is OR-ed with 1
                // before updateChangedFlags, so size 6 becomes 7, while kind 0 passes size
                // separately.
                CheckoutSummaryKt.contactButton(RecomposeScopeImplKt.updateChangedFlags(this.size | 1), (Composer) composer, this.content, this.enabled);
                return Unit.INSTANCE;
            default:
                z = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
                ClickableComposables.ClickableItem(z, (Composer) composer, this.content, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
