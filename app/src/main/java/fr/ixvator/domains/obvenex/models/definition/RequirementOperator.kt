/*
 * Lists the comparison operators a requirement can name; declaration order fixes each constant's
 * ordinal, so reordering changes ordinal-based comparisons.
 */
package fr.ixvator.domains.obvenex.models.definition

@SuppressWarnings("Unused")
enum class RequirementOperator {
    AFTER_YEAR,
    BEFORE_YEAR,
    EQUAL,
    INFERIOR_OR_EQUAL,
    INFERIOR_STRICT,
    IS_ANSWERED,
    IS_NOT_ANSWERED,
    NOT_EQUAL,
    SUPERIOR_OR_EQUAL,
    SUPERIOR_STRICT,
    EXISTS,
    DOES_NOT_EXIST,
    UNKNOWN
}
