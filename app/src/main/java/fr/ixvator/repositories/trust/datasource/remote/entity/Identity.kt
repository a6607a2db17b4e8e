/*
 * Profile identity model in which every field is nullable and defaults to null.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

data class Identity(
    val name: String? = null,
    val avatar: String? = null,
    val memberSince: String? = null,
    val description: String? = null,
    val verified: Boolean? = null
)
