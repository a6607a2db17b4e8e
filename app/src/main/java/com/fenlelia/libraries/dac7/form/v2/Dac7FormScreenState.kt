/*
 * Gathers the whole form in one Parcelable: personal fields, city and zip sub-state, fiscal rows,
 * birth options, progress and error flags.
 */
package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

/**
 * No property has a default, so every value must be passed at construction.
 */
@Parcelize
data class Dac7FormScreenState(
  val name: String,
  val lastName: String,
  val birthDate: Long?,
  val address: String,
  val cityZipCodeUiState: CityZipCodeUiState,
  val fiscalCountries: ImmutableList<FiscalCountry>,
  val fiscalNumbers: ImmutableList<CountryVelneTor>,
  val placeOfBirth: PlaceOfBirth,
  val countryOfBirthList: ImmutableList<CountryOfBirth>,
  val doNotHaveEuTin: Boolean,
  val loading: Boolean,
  val error: Dac7FormError?,
  val savingTin: Boolean,
  val nameError: Boolean,
  val lastNameError: Boolean,
  val birthDateError: Boolean,
  val addressError: Boolean,
  val totalSubmitted: Int?,
) : Parcelable
