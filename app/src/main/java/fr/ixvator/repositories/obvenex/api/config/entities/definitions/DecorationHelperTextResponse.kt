/*
 * Holds optional helper paragraphs, link and title. Each field is null when its key is absent.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.Serializable

@Serializable
public data class DecorationHelperTextResponse(
    val body: List<String>? = null,
    val link: String? = null,
    val title: String? = null
)
