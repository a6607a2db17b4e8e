/*
 * Parcelable holder of a profile's username and registered date string.
 */
package fr.ixvator.feature.profile.part.ui.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class ZalvaVik(val username: String, val registeredDate: String) : Parcelable
