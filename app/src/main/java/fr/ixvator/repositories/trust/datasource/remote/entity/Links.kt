/*
 * Link container model holding an optional Self entry, which is null by default.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

data class Links(
    val self: Self? = null
)
