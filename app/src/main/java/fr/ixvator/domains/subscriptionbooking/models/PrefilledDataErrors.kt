/*
 * Sealed error hierarchy whose only case is the singleton Default object.
 */
package fr.ixvator.domains.subscriptionbooking.models

sealed class PrefilledDataErrors {
    data object Default : PrefilledDataErrors()
}
