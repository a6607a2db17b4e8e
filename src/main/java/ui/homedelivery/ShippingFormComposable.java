/*
 * Captures the arguments of one DeliveryAddressComposables.DeliveryAddressScreen call so that the
 * call can be repeated with a new Composer. The captured arguments are the onAction callback, the
 * form, the validation event, two flags, eight field callbacks and the modifier. invoke passes
 * them back in their original order together with the stored masks, and only the changed mask
 * gains bit 0, which forces the screen body to run. All fields are final, so every repeat sees the
 * values of the first call.
 */
package ui.homedelivery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.dalbevia.models.FullDeliveryAddressValidationEvent;
import fr.ixvator.features.dalbevia.ui.shipping.entity.CustomShippingForm;

public final class ShippingFormComposable implements Function2 {
    public final int $changed;
    public final int $default;
    public final Function0 onAction;
    public final CustomShippingForm form;
    public final FullDeliveryAddressValidationEvent event;
    /**
     * Both booleans are copied at construction, so a later change in the caller's state does not
     * reach this instance.
     */
    public final boolean isLoading;
    public final boolean isEnabled;
    /**
     * Each of the eight field callbacks has the raw type Function1, so only their order tells
     * first name, last name, address, house number, complement, zip code, city and phone apart.
     */
    public final Function1 onFirstNameChange;
    public final Function1 onLastNameChange;
    public final Function1 onAddressChange;
    public final Function1 onHouseNumberChange;
    public final Function1 onComplementChange;
    public final Function1 onZipCodeChange;
    public final Function1 onCityChange;
    public final Function1 onPhoneChange;
    public final Modifier modifier;

    /**
     * The two trailing ints are the changed and default masks. The other arguments follow
     * DeliveryAddressScreen's parameter order.
     */
    public ShippingFormComposable(Function0 onAction, CustomShippingForm customShippingForm, FullDeliveryAddressValidationEvent fullDeliveryAddressValidationEvent, boolean isLoading, boolean isEnabled, Function1 onFirstNameChange, Function1 onLastNameChange, Function1 onAddressChange, Function1 onHouseNumberChange, Function1 onComplementChange, Function1 onZipCodeChange, Function1 onCityChange, Function1 onPhoneChange, Modifier modifier, int changed, int defaults) {
        this.onAction = onAction;
        this.form = customShippingForm;
        this.event = fullDeliveryAddressValidationEvent;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.onFirstNameChange = onFirstNameChange;
        this.onLastNameChange = onLastNameChange;
        this.onAddressChange = onAddressChange;
        this.onHouseNumberChange = onHouseNumberChange;
        this.onComplementChange = onComplementChange;
        this.onZipCodeChange = onZipCodeChange;
        this.onCityChange = onCityChange;
        this.onPhoneChange = onPhoneChange;
        this.modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int i = this.$changed;
        // Setting bit 0 before updateChangedFlags marks the repeat as forced, so the screen is not
        // skipped as unchanged.
        int z = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int i2 = this.$default;
        // The default mask is only normalised. Swapping any two Function1 arguments here would
        // still compile and route edits to the wrong field.
        DeliveryAddressComposables.DeliveryAddressScreen(this.onAction, this.form, this.event, this.isLoading, this.isEnabled, this.onFirstNameChange, this.onLastNameChange, this.onAddressChange, this.onHouseNumberChange, this.onComplementChange, this.onZipCodeChange, this.onCityChange, this.onPhoneChange, this.modifier, composer, z, RecomposeScopeImplKt.updateChangedFlags(i2));
        return Unit.INSTANCE;
    }
}
