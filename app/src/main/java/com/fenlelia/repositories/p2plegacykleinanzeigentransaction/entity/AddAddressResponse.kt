/*
 * Serializable holder for the id of an added address, with a default used when the field is
 * absent.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

@Serializable
data class AddAddressResponse(
    val addressId: String = "",
)
