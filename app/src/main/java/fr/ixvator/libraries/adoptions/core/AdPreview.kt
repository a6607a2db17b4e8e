/*
 * Parcelable snapshot of an ad for previewing: category, title, price kept as text, and its photo
 * list.
 */
package fr.ixvator.libraries.adoptions.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdPreview(
    val categoryId: String,
    val title: String,
    val price: String,
    val photos: List<AdImage>,
) : Parcelable
