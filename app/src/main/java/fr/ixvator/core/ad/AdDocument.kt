package fr.ixvator.core.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A document attached to an ad. */
@Parcelize
data class AdDocument(val id: String?, val url: String?, val displayName: String?, val contentType: String?) : Parcelable
