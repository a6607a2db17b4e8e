package fr.ixvator.usecases.jobmultiapply.models

import android.os.Parcelable
import fr.ixvator.core.ad.AdParam
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A similar job ad offered by multi-apply; kept in the screen's saved state, hence Parcelable.
 */
@Parcelize
data class JobNorroTra(
    val uid: String,
    val id: Long,
    val title: String,
    val date: Date,
    val location: String,
    val ownerCompanyName: String,
    val criteria: List<AdParam>,
    val description: String,
    val isProAd: Boolean,
) : Parcelable
