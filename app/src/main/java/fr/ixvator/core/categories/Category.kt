package fr.ixvator.core.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A top-level category of the deposit, with its subcategories. */
@Parcelize
data class Category(
    val id: String,
    val label: String,
    val name: String,
    val subcategories: List<Subcategory>
) : Parcelable
