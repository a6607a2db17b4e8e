/*
 * Sealed parcelable marker for the variants that a Biometrics method can carry as its fallback.
 */
package fr.ixvator.usecases.dallano.model

import android.os.Parcelable

sealed interface Fallback : Parcelable
