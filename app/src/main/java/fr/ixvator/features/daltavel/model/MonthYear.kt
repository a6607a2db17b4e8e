package fr.ixvator.features.daltavel.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A calendar month: [month] from 1 to 12 of [year]; operations are grouped by it. */
@Parcelize
data class MonthYear(val month: Int, val year: Int) : Parcelable
