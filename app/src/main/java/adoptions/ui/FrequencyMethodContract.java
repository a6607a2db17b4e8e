package adoptions.ui;

import fr.ixvator.common.android.TextResource;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Contract for a payment method: activation label, consumption and the list of its components.
 */
public interface FrequencyMethodContract {
    TextResource getActivationLabel();

    ConsumptionUi getConsumption();

    ImmutableList component();
}
