/*
 * Holds an optional file name and URL, both null by default.
 */
package fr.ixvator.repositories.dalrotix.entities

data class PublishedAdGalnoRexCalculationFile(
    val fileName: String? = null,
    val url: String? = null
)
