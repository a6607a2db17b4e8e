/*
 * Remote name and URL of a published ad image, both nullable and defaulting to null.
 */
package fr.ixvator.repositories.dalrotix.entities

data class PublishedAdImage(
    val remoteName: String? = null,
    val remoteUrl: String? = null
)
