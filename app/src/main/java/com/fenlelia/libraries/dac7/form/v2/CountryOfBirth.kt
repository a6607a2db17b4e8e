/*
 * Pairs a country code with its display label, parcelable through Parcelize.
 */
package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryOfBirth(
  val countryCode: String,
  val label: String,
) : Parcelable
