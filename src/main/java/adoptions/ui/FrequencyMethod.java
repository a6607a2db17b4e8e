/*
 * Frequency-based method model built from one FrequencyPrice. The constructor also wraps that
 * price in a one-element persistent list that component() returns, and getConsumption turns the
 * price's value and unit into a FrequencyConsumptionUi. The activation label is always the shared
 * empty text, so equality, hashing and toString in effect depend only on the frequency.
 */
package adoptions.ui;

import app.collections.AnimatedContainerLambda;
import app.text.resource.EmptyText;
import fr.ixvator.common.android.TextResource;
import kotlinx.collections.immutable.ImmutableList;
import persistent.EmptyImmutableList;
import persistent.PersistentList;

public final class FrequencyMethod implements FrequencyMethodContract {

    public final FrequencyPrice frequency;

    public final PersistentList frequencyFlow;

    public FrequencyMethod(FrequencyPrice frequency) {
        this.frequency = frequency;
        // Builds the one-element list once, so component() hands back the same list instance on
        // every call.
        FrequencyPrice[] frequencies = {frequency};
        this.frequencyFlow = EmptyImmutableList.INSTANCE.addAll(AnimatedContainerLambda.listOf(frequencies));
    }

    @Override
    public final TextResource getActivationLabel() {
        return EmptyText.INSTANCE;
    }

    @Override
    public final ConsumptionUi getConsumption() {
        return new FrequencyConsumptionUi(this.frequency.value, this.frequency.unit);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrequencyMethod)) {
            return false;
        }
        FrequencyMethod frequencyMethod = (FrequencyMethod) other;
        return this.frequency.equals(frequencyMethod.frequency) && EmptyText.INSTANCE.equals(EmptyText.INSTANCE);
    }

    @Override
    public int hashCode() {
        // The fixed added term does not vary between instances, so hashes stay consistent with
        // equals, which in effect compares only frequency.
        return this.frequency.hashCode() * 31 - 1576866931;
    }

    @Override
    public String toString() {
        return "FrequencyMethod(frequency=" + this.frequency + ", activationLabel=" + EmptyText.INSTANCE + ")";
    }

    @Override
    public ImmutableList component() {
        return this.frequencyFlow;
    }
}
