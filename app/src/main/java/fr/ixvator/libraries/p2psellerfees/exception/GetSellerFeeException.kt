/*
 * Closed set of seller fee lookup failures: fixed server, reachability and auth cases, two
 * category cases keeping the offending id, and one wrapping any throwable.
 */
package fr.ixvator.libraries.p2psellerfees.exception

sealed interface GetSellerFeeException {
    object ServerError : GetSellerFeeException
    object ServerUnReachable : GetSellerFeeException
    object InvalidAuth : GetSellerFeeException
    data class InvalidCategoryId(val id: Long) : GetSellerFeeException
    data class NoRateFoundForCategory(val id: Long) : GetSellerFeeException
    data class GenericException(val throwable: Throwable) : GetSellerFeeException
}
