/*
 * Holds three nullable strings that toMethodInfoSuccess copies unchanged from a
 * MethodInfoResponse.
 */
package fr.ixvator.repositories.dallano.entities

data class MethodInfoSuccess(
    val email: String?,
    val method: String?,
    val phoneNumber: String?
)
