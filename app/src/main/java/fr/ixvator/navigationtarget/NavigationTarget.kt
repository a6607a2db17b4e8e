/*
 * Common parent for navigation destinations; every subclass must implement Parcelable.
 */
package fr.ixvator.navigationtarget

import android.os.Parcelable

abstract class NavigationTarget : Parcelable
