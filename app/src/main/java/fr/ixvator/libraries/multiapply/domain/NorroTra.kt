package fr.ixvator.libraries.multiapply.domain

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Represents a similar ad provided by MultiApply
 */
@Parcelize
data class NorroTra(
    val uid: String,

    val id: Long,

    val title: String,

    val date: Date,

    val location: String,

    val ownerCompanyName: String,

    /**
     * List of criteria of the related ad
     */
    val criteria: List<Parcelable>,

    val description: String,

    val isProAd: Boolean,

) : Parcelable
