/*
 * Parcelable order value holding an id and a name, passable through Intents.
 */
package fr.ixvator.features.dorranix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderModel(
    val id: String,
    val name: String
) : Parcelable
