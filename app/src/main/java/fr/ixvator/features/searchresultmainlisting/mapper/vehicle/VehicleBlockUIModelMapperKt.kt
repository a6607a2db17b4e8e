/*
 * Holds the unit suffix appended to the mileage in vehicle listing summaries.
 */
package fr.ixvator.features.searchresultmainlisting.mapper.vehicle

const val KILOMETER = "km"
