/*
 * Two actions offered beside an awareness entry, each bundling a label string resource, a URI
 * string resource and an icon taken from IconProvider.
 */
package app.awareness;

import kotlin.enums.EnumEntriesKt;
import app.fenlelio.IconProvider;
import buttons.ButtonIcon;
import buttons.ButtonState;
import kotlin.enums.EnumEntries;

public enum InfoAction {
    KnowMore(R.string.awareness_toggles_enabled_know_more, R.string.awareness_toggles_enabled_know_more_uri, IconProvider.knowMoreIcon()),
    SeePricing(R.string.awareness_toggles_disabled_see_pricing, R.string.awareness_toggles_disabled_see_pricing_uri, IconProvider.seePricingIcon());

    private final int uriRes;
    private final ButtonState icon;
    private final int stringRes;

    /**
     * Parameter order is label, URI, icon, which differs from the field declaration order above.
     */
    InfoAction(int stringRes, int uriRes, ButtonIcon icon) {
        this.stringRes = stringRes;
        this.uriRes = uriRes;
        this.icon = icon;
    }

    public final int getStringRes() { return stringRes; }
    public final int getUriRes() { return uriRes; }

    /**
     * EnumEntries list over values(), in declaration order: KnowMore, then SeePricing.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
