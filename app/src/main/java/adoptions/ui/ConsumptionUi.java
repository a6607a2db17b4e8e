/*
 * Empty common type for consumption UI models, returned by FrequencyMethod.getConsumption and
 * implemented by DecrementationConsumptionUi.
 */
package adoptions.ui;

public interface ConsumptionUi {
}
