/*
 * Common parcelable parent that both sealed survey hierarchies implement.
 */
package fr.ixvator.features.survey

import android.os.Parcelable

sealed interface Survey : Parcelable
