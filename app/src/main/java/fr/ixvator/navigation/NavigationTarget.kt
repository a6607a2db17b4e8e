/*
 * Base for navigation destinations, Parcelable so createSplashScreenIntent can store them as
 * extras.
 */
package fr.ixvator.navigation

import android.os.Parcelable

abstract class NavigationTarget : Parcelable
