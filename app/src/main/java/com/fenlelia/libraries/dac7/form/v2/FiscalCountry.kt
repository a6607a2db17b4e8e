package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * tinFormatRegex is a Regex; every parcelled instance must hold one.
 */
@Parcelize
data class FiscalCountry(
  val countryCode: String,
  val label: String,
  val tinFormatRegex: Regex
) : Parcelable
