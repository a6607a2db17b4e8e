/*
 * Resolves a car's brand and model by taking the first non-null field: generic first, then car,
 * moto and utility.
 */
@file:JvmName("CarPriceInfoKt")

package fr.ixvator.usecases.carpricerecommendation

fun CarPriceInfo.getBrand() =
    listOf(
        brand,
        argusCarBrand,
        argusMotoBrand,
        argusUtilityBrand
    ).firstNotNullOfOrNull { it }

fun CarPriceInfo.getModel() =
    listOf(
        model,
        argusCarModel,
        argusMotoModel,
        argusUtilityModel
    ).firstNotNullOfOrNull { it }
