package com.fenlelia.repositories.dac7repository.entities

import fg0.h_2
import fg0.i_2

/**
 * All three fields are non-null with no defaults, so each must be supplied.
 */
@i_2
data class AddressResponse(
    @h_2("street") val street: String,
    @h_2("zipCode") val zipCode: String,
    @h_2("city") val city: String
)
