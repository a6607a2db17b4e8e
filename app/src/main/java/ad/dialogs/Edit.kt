/*
 * A variant of AdOptionsBase that holds the list id of the ad to edit.
 */
package ad.dialogs

internal data class Edit(
    val listId: String,
) : AdOptionsBase()
