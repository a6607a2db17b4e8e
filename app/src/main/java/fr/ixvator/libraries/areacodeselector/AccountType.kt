/*
 * Lists three account type choices; Parcelize makes them Parcelable so they can be placed in a
 * Bundle.
 */
package fr.ixvator.libraries.areacodeselector

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AccountType : Parcelable {
    All,
    Pro,
    Part
}
