/*
 * Holds tenant, provider and user id prefix, and only this module can construct it.
 */
package com.fenlelia.libraries.experiments

data class HoustonConfig internal constructor(
    val tenant: String,
    val provider: String,
    val userIdPrefix: String
)
