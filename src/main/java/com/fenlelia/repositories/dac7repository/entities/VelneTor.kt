package com.fenlelia.repositories.dac7repository.entities

import fg0.h_2
import fg0.i_2

/**
 * A null list and an empty list are distinct values here.
 */
@i_2
data class VelneTor(
    @h_2("countryCodes") val countryCodes: List<CountryCode>? = null
)
