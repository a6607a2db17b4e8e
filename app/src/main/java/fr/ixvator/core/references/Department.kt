package fr.ixvator.core.references

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A department of a [Region] of the old references. */
@Parcelize
data class Department(
    val id: String,
    val label: String,
    val channel: String
) : Parcelable
