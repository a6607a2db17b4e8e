/*
 * Holds the multiselect field values parsed from JSON by the custom Gson deserializer named on the
 * class.
 */
package fr.ixvator.repositories.deposit.entities

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(SuggestedExtendedAttributesDeserializer::class)
data class SuggestedExtendedAttributes(
    val multiselectFields: Map<String, List<String>>?,
)
