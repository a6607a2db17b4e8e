/*
 * Builds two independent ordinal-to-case tables in one static initializer:
 * CustomRequirementResponse constants get case numbers 1 to 4, and RequirementOperatorResponse
 * constants get 1 to 14. Each table is filled in a local array and only then stored in its static
 * final field, with the custom-requirement table stored first. A constant missing from its enum at
 * runtime throws NoSuchFieldError, which its own try block absorbs, leaving that slot at 0.
 */
package app.obvenex.config;

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CustomRequirementResponse;
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.RequirementOperatorResponse;

// Ordinal-to-case tables for switches over the requirement enums; constants missing at runtime are skipped.
public abstract class CustomRequirementResponseMapping {
    /**
     * Indexed by CustomRequirementResponse ordinal; UNKNOWN maps to 4, and constants that are not
     * listed read 0.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$CustomRequirementResponse;
    /**
     * Indexed by RequirementOperatorResponse ordinal; the values follow the listing order below,
     * from 1 for AFTER_YEAR to 14 for UNKNOWN, whatever the actual ordinals are.
     */
    public static final int[] $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$RequirementOperatorResponse;

    static {
        int[] ordinals = new int[CustomRequirementResponse.values().length];
        try {
            ordinals[CustomRequirementResponse.EXISTENCE_REQUIREMENT_CUSTOM_BACKGROUND_REMOVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CustomRequirementResponse.EXISTENCE_REQUIREMENT_CUSTOM_PRO_SHIPPING_TYPE_MISSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CustomRequirementResponse.EXISTENCE_REQUIREMENT_CUSTOM_VEHICLE_HISTORY_REPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CustomRequirementResponse.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$CustomRequirementResponse = ordinals;
        // Sized from this enum's own values().length rather than the first table's length, because
        // the two enums can have different constant counts; a 14-constant enum gets 14 slots.
        int[] operatorOrdinals = new int[RequirementOperatorResponse.values().length];
        try {
            operatorOrdinals[RequirementOperatorResponse.AFTER_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.BEFORE_YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.DOES_NOT_EXIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.EQUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.CONTAINS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.EXISTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.INFERIOR_OR_EQUAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.INFERIOR_STRICT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.IS_ANSWERED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.IS_NOT_ANSWERED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.NOT_EQUAL.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.SUPERIOR_OR_EQUAL.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.SUPERIOR_STRICT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            operatorOrdinals[RequirementOperatorResponse.UNKNOWN.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Both fields are set within the same static initializer, so each table is complete as
        // soon as the class is usable.
        $SwitchMap$fr$ixvator$repositories$obvenex$api$config$entities$definitions$RequirementOperatorResponse = operatorOrdinals;
    }
}
