/*
 * Lists the kinds of answer value, with TYPE_UNKNOWN as the last entry.
 */
package fr.ixvator.domains.obvenex.models.definition

enum class AnswerType {
    TYPE_STRING,
    TYPE_INTEGER,
    TYPE_LOCATION,
    TYPE_IMAGES,
    TYPE_BOOLEAN,
    TYPE_PRICE,
    TYPE_PRICE_CENTS,
    TYPE_FLOAT,
    TYPE_DATE_MONTH_YEAR,
    TYPE_FILE,
    TYPE_UNKNOWN
}
