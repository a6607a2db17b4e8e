/*
 * Converts field by field between stored rows and LocationViewModel in both directions; a row
 * built from a view model has a null id, so inserting it adds a new row.
 */
@file:JvmName("SearchLocationDatabaseModelKt")

package fr.ixvator.repositories.recentlocations.entities

import fr.ixvator.core.search.LocationViewModel

fun SearchLocationDatabaseModel.map() = LocationViewModel(
    type = type,
    label = label,
    regionId = regionId,
    departmentId = departmentId,
    city = city,
    zipCode = zipCode
)

fun LocationViewModel.map() = SearchLocationDatabaseModel(
    type = type,
    label = label,
    city = city,
    zipCode = zipCode,
    departmentId = departmentId,
    regionId = regionId
)
