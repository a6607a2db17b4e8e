package fr.ixvator.repositories.quadera.entities

import kotlinx.serialization.SerialName

/*
 * Wrapper around the "completion" object that contains the ProfileCompletionEntity.
 */
@kotlinx.serialization.Serializable
data class ProfileCompletionEntityWrapper(
    @SerialName("completion")
    val completion: ProfileCompletionEntity? = null,
)
