/*
 * Parcelable navigation target that carries a single classified id string.
 */
package fr.ixvator.feature.notifications.prolong.entities

import fr.ixvator.navigation.NavigationTarget

import kotlinx.android.parcel.Parcelize

@Parcelize
class ProlongTarget(val classifiedId: String) : NavigationTarget()
