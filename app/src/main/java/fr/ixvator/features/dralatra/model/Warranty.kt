/*
 * Enumerates the warranty kinds, made Parcelable so a value can travel in a Bundle.
 */
package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Warranty : Parcelable {
    NEXT_OF_KIN,
    GARANTIE_VISALE,
    BANK,
    NONE,
}
