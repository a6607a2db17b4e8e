package com.fenlelia.repositories.dac7repository.entities

import fg0.h_2
import fg0.i_2

/**
 * Every field is nullable with a null default, so a partial entry still builds.
 */
@i_2
data class CountryCode(
    @h_2("value") val value: String? = null,
    @h_2("label") val label: String? = null,
    @h_2("pattern") val pattern: String? = null
)
