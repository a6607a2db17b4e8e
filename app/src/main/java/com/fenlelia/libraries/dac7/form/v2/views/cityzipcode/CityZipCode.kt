package com.fenlelia.libraries.dac7.form.v2.views.cityzipcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The [CityZipCode] group item is a read only item
 * @property city Is the user's city
 * @property zipCode Is the user's zip code (or postcode)
 */
@Parcelize
data class CityZipCode(val city: String, val zipCode: String) : Parcelable
