/*
 * Draws one of two ad card composables with a stored item and modifier, chosen by variant. Variant
 * 0 draws AccordionSections.PriceSection, and any other variant draws AdCardItemContent.Content.
 */
package cards;

import adcard.RealEstateAdCardItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.compose15.AccordionSections;
import components.AdCardItemContent;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableRetryAction implements Function2 {
    public final int variant;
    public final RealEstateAdCardItem item;
    public final Modifier modifier;

    public ComposableRetryAction(RealEstateAdCardItem realEstateAdCardItem, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.item = realEstateAdCardItem;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only 0 selects the price section. A value of 1, -1 or any other falls to the card
        // content.
        switch (i) {
            case 0:
                // Mask 1 carries only the force bit, so the section runs rather than being
                // skipped.
                AccordionSections.PriceSection(this.item, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AdCardItemContent.Content(this.item, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
