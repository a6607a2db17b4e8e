/*
 * Declares the kilometer unit that vehicle mileage labels append.
 */
@file:JvmName("VehicleMapperKt")

package fr.ixvator.libraries.listing.vehicle

const val KILOMETER = "km"
