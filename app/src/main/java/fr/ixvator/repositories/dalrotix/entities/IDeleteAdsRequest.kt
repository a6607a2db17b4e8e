/*
 * Shared shape of delete requests: ids of the ads plus an optional reason.
 */
package fr.ixvator.repositories.dalrotix.entities

internal interface IDeleteAdsRequest {
    val adsListId: List<Long>
    val reason: String?
}
