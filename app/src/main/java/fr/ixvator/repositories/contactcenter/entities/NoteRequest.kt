/*
 * Wraps a note as the one-field JSON body keyed private_note.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NoteRequest(
	@SerialName("private_note") val note: String
)
