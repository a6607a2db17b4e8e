package adoptions.ui;

import app.text.resource.TextResource;
import immutable.ImmutableList;

/**
 * Contract for a payment method: activation label, consumption and the list of its components.
 */
public interface FrequencyMethodContract {
    TextResource getActivationLabel();

    ConsumptionUi getConsumption();

    ImmutableList component();
}
