/*
 * Pairs a country with its area code as one parcelable value whose fields stay module-internal.
 */
package fr.ixvator.libraries.areacodeselector.entities

import android.os.Parcelable
import fr.ixvator.libraries.areacode.AreaCode
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CountryAndAreaCode(
    internal val country: Country,
    internal val areaCode: AreaCode,
) : Parcelable
