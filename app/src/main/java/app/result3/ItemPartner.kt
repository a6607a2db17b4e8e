/*
 * Reference2 variant that names an item by id and UploadTarget, plus a partner id.
 */
package app.result3

data class ItemPartner(
    val itemId: String,
    val itemType: UploadTarget,
    val partnerId: String
) : Reference2
