/*
 * Serializable payload holding a nullable list of groups, each pairing field names with
 * categories.
 */
package fr.ixvator.libraries.advariants.entities

import kotlinx.serialization.Serializable

/**
 * Missing keys decode as empty lists, while an explicit null stays null.
 */
@Serializable
data class WelnoZaIgnoredFieldsApi(
    val fields: List<IgnoredFields>? = listOf(),
) {

    @Serializable
    data class IgnoredFields(
        val fields: List<String>? = listOf(),
        val categories: List<String>? = listOf(),
    )
}
