/*
 * Per-ad entry of a submission, pairing the ad's list id with the option ids wanted for it.
 */
package fr.ixvator.repositories.adoptions.modification.entity

import com.google.gson.annotations.SerializedName
import fr.ixvator.libraries.adoptions.core.AdOptionId

class AdOptionsModification(
    @SerializedName("list_id")
    val listId: Int,
    @SerializedName("options")
    val options: Array<AdOptionId>,
)
