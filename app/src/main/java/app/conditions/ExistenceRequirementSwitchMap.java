/*
 * Builds, once at class initialisation, an int table indexed by ExistenceRequirement ordinal that
 * gives four constants the fixed numbers 1 to 4; every other slot stays 0.
 */
package app.conditions;

import app.alerts.ExistenceRequirement;

public abstract class ExistenceRequirementSwitchMap {
    public static final int[] existenceRequirementOrdinals;

    static {
        int[] ordinals = new int[ExistenceRequirement.values().length];
        // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
        // leaves only its own slot at 0 instead of stopping the rest.
        try {
            ordinals[ExistenceRequirement.EXISTENCE_REQUIREMENT_CUSTOM_BACKGROUND_REMOVAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExistenceRequirement.EXISTENCE_REQUIREMENT_CUSTOM_PRO_SHIPPING_TYPE_MISSING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExistenceRequirement.EXISTENCE_REQUIREMENT_CUSTOM_VEHICLE_HISTORY_REPORT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExistenceRequirement.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        existenceRequirementOrdinals = ordinals;
    }
}
