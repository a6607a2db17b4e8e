/*
 * Wraps a country display name as a parcelable inline value.
 */
package fr.ixvator.libraries.areacodeselector.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
public value class Country(val name: String) : Parcelable
