/*
 * Carries only a subcategory id as an ad action request.
 */
package ad.options2

data class DepositRequest(val subCategoryId: String) : AdActionRequest
