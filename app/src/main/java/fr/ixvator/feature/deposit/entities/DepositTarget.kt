/*
 * Navigation target with no data, declared as a parcelable singleton object.
 */
package fr.ixvator.feature.deposit.entities

import android.annotation.SuppressLint
import fr.ixvator.navigation.NavigationTarget
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize object DepositTarget : NavigationTarget()
