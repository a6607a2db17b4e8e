/*
 * Models one row pairing a fiscal country with a number and its errors.
 */
package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcelable
import dac7.form.ui.VelneTorType
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Each new row gets a random UUID id, and copy() keeps it.
 */
@Parcelize
data class CountryVelneTor(
  val id: String = UUID.randomUUID().toString(),
  val fiscalCountry: FiscalCountry? = null,
  val number: String? = null,
  val countryError: Boolean = false,
  val numberError: VelneTorType? = null,
) : Parcelable
