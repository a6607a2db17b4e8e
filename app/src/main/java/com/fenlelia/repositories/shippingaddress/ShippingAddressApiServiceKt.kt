/*
 * Holds the name of the path parameter, which must match the {provider} placeholder in the
 * endpoint URL.
 */
@file:JvmName("ShippingAddressApiServiceKt")

package com.fenlelia.repositories.shippingaddress

const val PROVIDER_PATH_PARAM = "provider"
