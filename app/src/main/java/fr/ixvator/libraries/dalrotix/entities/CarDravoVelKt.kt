@file:JvmName("CarDravoVelKt")

package fr.ixvator.libraries.dalrotix.entities

/**
 * JSON keys for CarDravoVel; they must match the server field names exactly.
 */
const val CAR_PRICE_MIN_NAME = "car_price_min"

const val CAR_PRICE_MAX_NAME = "car_price_max"

const val CAR_PRICE_ROTATION_NAME = "car_rotation_delay"
