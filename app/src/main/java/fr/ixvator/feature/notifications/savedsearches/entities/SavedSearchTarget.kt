/*
 * Parcelable navigation target carrying one saved search id, so it can travel in bundles.
 */
package fr.ixvator.feature.notifications.savedsearches.entities

import fr.ixvator.navigation.NavigationTarget

import kotlinx.android.parcel.Parcelize

@Parcelize
class SavedSearchTarget(val savedSearchId: String) : NavigationTarget()
