package fr.ixvator.repositories.adoptions.modification.entity

import com.google.gson.annotations.SerializedName

/**
 * Intermediate type for "list of contained entries to modify".
 */
class AdOptionsModificationContainer(
    @SerializedName("pricing_id")
    val pricingId: String,
    @SerializedName("ads")
    val adOptionsModification: Array<AdOptionsModification>,
)
