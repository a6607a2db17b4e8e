/*
 * Holds three nullable category scores, each null unless one is supplied.
 */
package fr.ixvator.repositories.trust.datasource.remote.entity

data class Scores(
    val COMMUNICATION: Double? = null,
    val PRODUCT: Double? = null,
    val TRANSACTION: Double? = null
)
