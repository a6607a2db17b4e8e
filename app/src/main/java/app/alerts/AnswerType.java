/*
 * Enumerates the kinds of value a question's answer can hold; FormAnswerMapper switches on it to
 * choose whether and how a single answer's default string is converted.
 */
package app.alerts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnswerType {
    TYPE_BOOLEAN,
    TYPE_DATE_MONTH_YEAR,
    TYPE_DATE_YEAR,
    TYPE_FILE,
    TYPE_FLOAT,
    TYPE_HISTORY_REPORT,
    TYPE_IMAGES,
    TYPE_INTEGER,
    TYPE_LOCATION,
    TYPE_PRICE,
    TYPE_PRICE_CENTS,
    TYPE_SHIPPING,
    TYPE_STRING,
    TYPE_STRING_LIST,
    TYPE_LICENSE_PLATE,
    TYPE_UNKNOWN;

    private static final EnumEntries<AnswerType> entries = EnumEntriesKt.enumEntries(values());

    AnswerType() {
    }
}
