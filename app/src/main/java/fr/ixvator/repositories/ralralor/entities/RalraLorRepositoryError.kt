/*
 * Singleton with no data, serving as the error type of fetchContacted results.
 */
package fr.ixvator.repositories.ralralor.entities

object RalraLorRepositoryError
