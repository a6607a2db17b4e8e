/*
 * Request body with an optional checksum, sent by Gson under the JSON key fformsv3.
 */
package fr.ixvator.repositories.formsstructure

import com.google.gson.annotations.SerializedName

data class FormsStructureRequest(
    @SerializedName("fformsv3")
    val checksum: String? = null
)
