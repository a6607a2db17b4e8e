/*
 * Replays a call to ShippingOptionsComposables.ShippingOptionRow with the fourteen values captured
 * at construction, in the form Compose uses to re-run a composable. invoke takes the Composer and
 * an Integer that it only type-checks. It refreshes both stored change masks with
 * updateChangedFlags and passes the default mask unchanged. Nothing here reads or alters the
 * captured values.
 */
package app.ui.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import text.CharSequenceText;

public final class DeliveryOptionComposable implements Function2 {
    public final boolean $isEnabled;
    public final String $optionId;
    public final Integer $badgeCount;
    public final Double $price;
    public final String $subtitle;
    public final CharSequenceText $title;
    public final boolean $isSelected;
    public final boolean $isHighlighted;
    public final boolean $isExpanded;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final DeliveryOptionUi.Carrier $carrier;
    public final boolean $showDivider;
    public final Function2 $usecase;
    /**
     * $$changed and $$changed1 are kept raw and are transformed only when invoke runs, so every
     * call derives its flags from the same stored ints.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public DeliveryOptionComposable(boolean isEnabled, String optionId, Integer badgeCount, Double price, String subtitle, CharSequenceText title, boolean isSelected, boolean isHighlighted, boolean isExpanded,
            Function1 onSelect, Modifier modifier, DeliveryOptionUi.Carrier carrier, boolean showDivider, Function2 usecase, int changed, int changed1, int defaults) {
        this.$isEnabled = isEnabled;
        this.$optionId = optionId;
        this.$badgeCount = badgeCount;
        this.$price = price;
        this.$subtitle = subtitle;
        this.$title = title;
        this.$isSelected = isSelected;
        this.$isHighlighted = isHighlighted;
        this.$isExpanded = isExpanded;
        this.$onSelect = onSelect;
        this.$modifier = modifier;
        this.$carrier = carrier;
        this.$showDivider = showDivider;
        this.$usecase = usecase;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 sets the lowest bit of the first mask before the update. For example, a stored 4
        // becomes 5 before updateChangedFlags sees it. The second mask is updated as stored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Arguments must stay in ShippingOptionRow's parameter order: the fourteen captured
        // values, then the Composer, the two updated masks and $$default.
        ShippingOptionsComposables.ShippingOptionRow(this.$isEnabled, this.$optionId, this.$badgeCount, this.$price, this.$subtitle, this.$title, this.$isSelected, this.$isHighlighted, this.$isExpanded, this.$onSelect, this.$modifier, this.$carrier, this.$showDivider, this.$usecase, composer, iUpdateChangedFlags, iUpdateChangedFlags2, this.$$default);
        return Unit.INSTANCE;
    }
}
