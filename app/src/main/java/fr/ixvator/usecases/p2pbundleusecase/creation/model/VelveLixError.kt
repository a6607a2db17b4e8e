/*
 * Bundle creation failures: items already purchased (listed as strings), technical, or network.
 */
package fr.ixvator.usecases.p2pbundleusecase.creation.model

sealed interface VelveLixError {
    data class ItemsAlreadyPurchased(val unavailableItems: List<String>) : VelveLixError
    object Technical : VelveLixError
    object Network : VelveLixError
}
