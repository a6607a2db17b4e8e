/*
 * Small SQLite and formatting helpers: two extensions query changes() and last_insert_rowid() on
 * an SqlConnection, one tests a code point for punctuation, and one builds an event parameter map
 * from DorleToData.
 */
package app.ui.support

import adview.tracking.DorleToData
import app.sqlite.SqlConnection

// Returns -1 when the last statement changed no rows.
fun SqlConnection.lastInsertRowId(): Long =
    if (changeCount() == 0) -1L else
        prepare("SELECT last_insert_rowid()").use {
            // The query yields one row, so step() must run before reading column 0.
            it.step()
            it.getLong(0)
        }

/**
 * Reads the changes() count, narrowed from Long to Int; lastInsertRowId calls it first to pick -1.
 */
fun SqlConnection.changeCount(): Int =
    prepare("SELECT changes()").use {
        it.step()
        it.getLong(0).toInt()
    }

/**
 * Matches the seven Unicode punctuation categories; symbols such as '+' return false.
 */
fun isPunctuation(codePoint: Int): Boolean = when (Character.getType(codePoint)) {
    Character.CONNECTOR_PUNCTUATION.toInt() -> true
    Character.DASH_PUNCTUATION.toInt() -> true
    Character.START_PUNCTUATION.toInt() -> true
    Character.END_PUNCTUATION.toInt() -> true
    Character.OTHER_PUNCTUATION.toInt() -> true
    Character.INITIAL_QUOTE_PUNCTUATION.toInt() -> true
    Character.FINAL_QUOTE_PUNCTUATION.toInt() -> true
    else -> false
}

/**
 * Mostly fixed values; ad_listid is null when adId is null, and the category fields are always
 * null.
 */
fun DorleToData.buildEventParams(
    stepName: String?,
    eventName: String?
): Map<String, Any?> = mapOf(
    "project_name" to "adview",
    "step_name" to stepName,
    "action" to "event_cta",
    "action_value" to eventName,
    "ad_poster_type" to (if (isPro) "pro" else "part"),
    "ad_listid" to adId?.toLong(),
    "ad_price" to adPrice,
    "cat_id" to null,
    "subcat_id" to null,
    "category" to null,
    "sub_category" to null,
    "path_type" to "direct_purchase"
)
