package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcelable
import formats.CountryCode2
import kotlinx.parcelize.Parcelize

/**
 * tinFormatRegex is typed as CountryCode2, not as a regex; every parcelled instance must hold one.
 */
@Parcelize
data class FiscalCountry(
  val countryCode: String,
  val label: String,
  val tinFormatRegex: CountryCode2
) : Parcelable
