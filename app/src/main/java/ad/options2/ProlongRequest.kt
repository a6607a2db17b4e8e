/*
 * Carries an ad id and its subcategory id as an AdActionRequest.
 */
package ad.options2

data class ProlongRequest(val adId: String, val subCategoryId: String) : AdActionRequest
