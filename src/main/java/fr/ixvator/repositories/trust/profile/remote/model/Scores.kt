/*
 * Holds three nullable per-category scores as Doubles, named in upper case.
 */
package fr.ixvator.repositories.trust.profile.remote.model

data class Scores(
    val COMMUNICATION: Double? = null,
    val PRODUCT: Double? = null,
    val TRANSACTION: Double? = null
)
