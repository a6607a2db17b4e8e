/*
 * Builds random LocationUIModel values, one at a time or as a list, from a kotlin Random.
 */
package fr.ixvator.discovery.widgets.aroundme.model

import fr.ixvator.common.extensions.nextString

import kotlin.random.Random

fun Random.nextLocationUIModel(): LocationUIModel {
    val types = arrayOf("city", "department", "region")
    // The label is made of the city and the zip code
    val city = nextString(30)
    // nextInt() covers the whole Int range, so the zip code may be negative, such as "-42".
    val zipCode = nextInt().toString()
    // Upper bounds are exclusive, so regionId runs from 10 to 98 and departmentId from 0 to 2.
    return LocationUIModel(
        type = types[nextInt(0, types.size)],
        label = "$city $zipCode",
        regionId = nextInt(10, 99).toString(),
        departmentId = nextInt(3).toString(),
        city = city,
        zipCode = zipCode
    )
}

/**
 * take(count) bounds the endless sequence, so a count of 0 gives an empty list.
 */
fun Random.nextLocationUIModelList(count: Int): List<LocationUIModel> = generateSequence { nextLocationUIModel() }.take(count).toList()
