/*
 * Holds a city and zip code field's state (typed text, chosen entry, suggestions and an error) as
 * a Parcelable.
 */
package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcelable
import com.fenlelia.libraries.dac7.form.v2.views.cityzipcode.CityZipCode
import dac7.form.ui.AddressType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so CityZipCodeUiState() is an empty field with a null error.
 */
@Parcelize
data class CityZipCodeUiState(
  val customValue: String? = null,
  val selected: CityZipCode? = null,
  val suggestions: ImmutableList<CityZipCode> = persistentListOf(),
  val error: AddressType? = null
) : Parcelable
