/*
 * Replays one of two composables with arguments captured at construction, chosen by kind. Kind 0
 * calls CardFormStateFactory.ListBox with a DescriptionResponseSerializer model, size, button
 * variant, int value, modifier, three flags, click callback and interaction source. Kind 1 calls
 * ShippingScreenKt.ShippingOptionsSection and reuses the same Object fields for a
 * ShippingOptionsUiModel and four callbacks. Because the fields change meaning per kind, each
 * invoke branch casts them back to the types its constructor stored.
 */
package ui2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.CardFormStateFactory;
import app.ui.screens4.ShippingScreenKt;
import descriptions.DescriptionResponseSerializer;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShippingOptionsLambda implements Function2 {
    public final int kind;
    /**
     * DescriptionResponseSerializer for kind 0, ShippingOptionsUiModel for kind 1.
     */
    public final Object model;
    /**
     * ComponentSize for kind 0, the hand-over callback for kind 1.
     */
    public final Object size;
    /**
     * ButtonVariant for kind 0, the delivery callback for kind 1.
     */
    public final Object variant;
    /**
     * For kind 0 the int passed to ListBox; for kind 1 the caller's changed flags.
     */
    public final int value;
    /**
     * Modifier for kind 0, the shipping callback for kind 1.
     */
    public final Object modifier;
    public final boolean enabled;
    public final boolean showHandOverTooltip;
    public final boolean showAfterShippingSelection;
    public final Function0 onClick;
    /**
     * MutableInteractionSource for kind 0, the no-shipping callback for kind 1.
     */
    public final Object interactionSource;

    public ShippingOptionsLambda(DescriptionResponseSerializer model, ComponentSize size, ButtonVariant variant, int value, Modifier modifier, boolean enabled, boolean showHandOverTooltip, boolean showAfterShippingSelection, Function0 onClick, MutableInteractionSource interactionSource, int changed) {
        this.kind = 0;
        this.model = model;
        this.size = size;
        this.variant = variant;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.showHandOverTooltip = showHandOverTooltip;
        this.showAfterShippingSelection = showAfterShippingSelection;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    DescriptionResponseSerializer model = (DescriptionResponseSerializer) this.model;
                    ComponentSize size = (ComponentSize) this.size;
                    ButtonVariant variant = (ButtonVariant) this.variant;
                    Modifier modifier = (Modifier) this.modifier;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) this.interactionSource;
                    Composer composer = (Composer) composerArg;
                    // Kind 0 passes updateChangedFlags(1) rather than any stored flags.
                    int iZ = RecomposeScopeImplKt.updateChangedFlags(1);
                    CardFormStateFactory.ListBox(model, size, variant, this.value, modifier, this.enabled, this.showHandOverTooltip, this.showAfterShippingSelection, this.onClick, interactionSource, composer, iZ);
                    break;
                }
            default:
                {
                    ShippingOptionsUiModel shippingOptions = (ShippingOptionsUiModel) this.model;
                    Function0 onHandOver = (Function0) this.size;
                    Function0 onDelivery = (Function0) this.variant;
                    Function0 onShipping = (Function0) this.modifier;
                    Function0 onNoShipping = (Function0) this.interactionSource;
                    Composer composer = (Composer) composerArg;
                    // Kind 1 ORs the saved changed flags with 1 first, e.g. saved 4 becomes 5
                    // before updateChangedFlags.
                    int iZ = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                    // The argument order differs from the fields: enabled and the model come
                    // first, then onClick and the four callbacks as hand-over, delivery, shipping,
                    // no-shipping.
                    ShippingScreenKt.ShippingOptionsSection(this.enabled, shippingOptions, this.onClick, onHandOver, onDelivery, onShipping, onNoShipping, this.showHandOverTooltip, this.showAfterShippingSelection, composer, iZ);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ShippingOptionsLambda(boolean enabled, ShippingOptionsUiModel shippingOptions, Function0 onClick, Function0 onHandOver, Function0 onDelivery, Function0 onShipping, Function0 onNoShipping, boolean showHandOverTooltip,
            boolean showAfterShippingSelection, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.model = shippingOptions;
        this.onClick = onClick;
        this.size = onHandOver;
        this.variant = onDelivery;
        this.modifier = onShipping;
        this.interactionSource = onNoShipping;
        this.showHandOverTooltip = showHandOverTooltip;
        this.showAfterShippingSelection = showAfterShippingSelection;
        // Here value keeps the caller's changed flags, which the kind 1 branch of invoke reads
        // back.
        this.value = changed;
    }
}
