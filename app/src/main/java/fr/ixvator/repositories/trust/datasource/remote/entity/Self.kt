/*
 * Carries a single optional href string, which is null unless supplied.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

data class Self(val href: String? = null)
