/*
 * Common shape for ad photos: a remote name and URL, both nullable.
 */
package fr.ixvator.repositories.dalrotix.common.entities

interface AdPhoto {
    val remoteName: String?
    val remoteUrl: String?
}
