/*
 * Int meter/kilometer conversion; 1500 m truncates to 1 km, negatives to 0.
 */
package fr.ixvator.common.utils

fun convertMetersToKilometers(meters: Int): Int = if (meters > 0) meters / 1000 else 0

fun convertKilometersToMeters(kilometers: Int): Int = kilometers * 1000
