/*
 * Builds two ordinal-to-case tables at class load, one for MatchMode and one for
 * ConditionOperator, each sized by its enum's constant count at runtime. A switch reads
 * table[value.ordinal()] to get a fixed case number, so its cases do not shift if either enum's
 * declaration order changes. Slots left unset hold 0, which the switch treats as its default
 * branch.
 */
package app.conditions;

import app.alerts.ConditionOperator;

public abstract class RuleSwitchMap {
    /**
     * Indexed by ConditionOperator ordinal, holding cases 1 to 14.
     */
    public static final int[] conditionOperatorOrdinals;
    /**
     * Indexed by MatchMode ordinal: ALL_MUST_SATISFY gives 1 and ANY_MUST_SATISFY gives 2.
     */
    public static final int[] matchModeOrdinals;

    static {
        // Maps each MatchMode ordinal to a case number starting at 1; 0 marks an unmapped
        // constant.
        int[] ordinals = new int[MatchMode.values().length];
        try {
            ordinals[MatchMode.ALL_MUST_SATISFY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[MatchMode.ANY_MUST_SATISFY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        matchModeOrdinals = ordinals;
        // Case numbers 1 to 14 for ConditionOperator follow this listing order, not the enum's
        // declared order, so switches depend on these exact values.
        int[] operatorOrdinals = new int[ConditionOperator.values().length];
        try {
            // A missing constant is skipped via NoSuchFieldError so the other entries still load.
            operatorOrdinals[ConditionOperator.IS_NOT_ANSWERED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.DOES_NOT_EXIST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.EXISTS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.AFTER_YEAR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.CONTAINS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.BEFORE_YEAR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // If EQUAL had ordinal 6, slot 6 would hold 7, sending a switch on EQUAL to case 7.
            operatorOrdinals[ConditionOperator.EQUAL.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.INFERIOR_OR_EQUAL.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.INFERIOR_STRICT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.IS_ANSWERED.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.NOT_EQUAL.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.SUPERIOR_OR_EQUAL.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            operatorOrdinals[ConditionOperator.SUPERIOR_STRICT.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // UNKNOWN gets its own case 14 rather than 0, so a switch can tell it apart from an
            // unmapped constant.
            operatorOrdinals[ConditionOperator.UNKNOWN.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        // Set once every operator entry has been tried, so a missing constant never keeps the
        // table from being assigned.
        conditionOperatorOrdinals = operatorOrdinals;
    }
}
