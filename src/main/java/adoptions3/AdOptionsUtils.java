/*
 * Turns ad option data into UI values: a price summary built from an AdOption, and a display label
 * for each AdOptionsId. toSummary pairs recommended prices with original prices across three tax
 * views. optionLabel picks a string resource for each option, or an empty text for the options
 * that get no label. adOptionIds holds AdInsertion and AdEdition, in that order.
 */
package adoptions3;

import ad.options.models.AdOption;
import ad.options.state.AdOptionPriceDetailsUi;
import ad.options.state.AdOptionPriceUi;
import app.collections.ArrayUtils;
import app.collections.ListFactory;
import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.StringTextResource;
import fr.ixvator.common.android.TextResource;
import fr.ixvator.libraries.adoptions.core.AdOptionsId;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class AdOptionsUtils {

    /**
     * Fixed two-element list. Both ids are among those for which optionLabel returns an empty
     * text.
     */
    public static final List<AdOptionsId> adOptionIds = ListFactory.listOf(new AdOptionsId[]{AdOptionsId.AdInsertion, AdOptionsId.AdEdition});


    /**
     * The first AdOptionPriceUi holds recommended prices and the second holds original prices.
     * Inside each one the order is the price for the current tax mode, then the price with taxes,
     * then the price without taxes. Each getter is called twice, once for each AdOptionPriceUi.
     */
    public static AdOptionPriceDetailsUi toSummary(AdOption totalPrice) {
        return new AdOptionPriceDetailsUi(new AdOptionPriceUi(totalPrice.getPriceForTaxMode().recommendedPrice, totalPrice.getPriceWithTaxes().recommendedPrice, totalPrice.getPriceWithoutTaxes().recommendedPrice), new AdOptionPriceUi(totalPrice.getPriceForTaxMode().originalPrice, totalPrice.getPriceWithTaxes().originalPrice, totalPrice.getPriceWithoutTaxes().originalPrice));
    }


    /**
     * Returns one TextResource for each listed constant. A null id throws NullPointerException at
     * the switch.
     */
    public static TextResource optionLabel(AdOptionsId id) {
        switch (id) {
            case AdInsertion:
            case AdEdition:
            case PackPhotoSupp:
            case RealEstateTopVisibility:
                // These four options get a blank label instead of a resource string.
                return new StringTextResource("");

            case VacationRentalsPack:
                // The label is resolved later from a string resource id, with no format arguments.
                return new StringIdTextResource(2132083567, ArrayUtils.arguments(new Object[0]));

            case ImmediateBump:
                return new StringIdTextResource(2132083493, ArrayUtils.arguments(new Object[0]));
            case DailyBump7:
                return new StringIdTextResource(2132083491, ArrayUtils.arguments(new Object[0]));
            case DailyBump30:
                return new StringIdTextResource(2132083487, ArrayUtils.arguments(new Object[0]));
            case WeeklyBump60:
                return new StringIdTextResource(2132083489, ArrayUtils.arguments(new Object[0]));

            case Urgent:
                return new StringIdTextResource(2132083614, ArrayUtils.arguments(new Object[0]));

            case TopAd:
                return new StringIdTextResource(2132083610, ArrayUtils.arguments(new Object[0]));
            case TopAd30:
                return new StringIdTextResource(2132083608, ArrayUtils.arguments(new Object[0]));

            case Highlight:
                return new StringIdTextResource(2132083562, ArrayUtils.arguments(new Object[0]));

            // Reached only for a constant that none of the cases above list. It throws instead of
            // returning a label.
            default:
                throw new NoWhenBranchMatchedException();
        }

    }


}
