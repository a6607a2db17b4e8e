/*
 * Lists the operators a rule condition can use: year ordering, containment, equality, numeric
 * ordering, existence and answered checks, plus UNKNOWN.
 */
package app.alerts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConditionOperator {
    AFTER_YEAR,
    CONTAINS,
    BEFORE_YEAR,
    DOES_NOT_EXIST,
    EQUAL,
    EXISTS,
    INFERIOR_OR_EQUAL,
    INFERIOR_STRICT,
    IS_ANSWERED,
    IS_NOT_ANSWERED,
    NOT_EQUAL,
    SUPERIOR_OR_EQUAL,
    SUPERIOR_STRICT,
    UNKNOWN;

    private static final EnumEntries<ConditionOperator> entries = EnumEntriesKt.enumEntries(ConditionOperator.values());

    ConditionOperator() {
    }
}
