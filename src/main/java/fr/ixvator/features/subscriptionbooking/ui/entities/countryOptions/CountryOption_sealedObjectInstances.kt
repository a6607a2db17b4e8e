/*
 * Lists every CountryOption object by hand to supply the companion's values(); KClass appears only
 * as a receiver, and no reflective lookup happens.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.countryOptions

import kotlin.reflect.KClass

/**
 * Bridges the companion to the KClass version, so CountryOption.values() and CountryOption::class
 * yield the same list.
 */
fun CountryOption.Companion.sealedObjectInstances(): List<CountryOption> {
    return CountryOption::class.sealedObjectInstances()
}

/**
 * The order is alphabetical by object name, and the list must be kept complete by hand: an object
 * left out here is missing from values() with no compile error.
 */
fun KClass<CountryOption>.sealedObjectInstances(): List<CountryOption> {
    return listOf(
        CountryOption.Austria,
        CountryOption.Belgium,
        CountryOption.Bulgaria,
        CountryOption.Croatia,
        CountryOption.Cyprus,
        CountryOption.CzechRepublic,
        CountryOption.Denmark,
        CountryOption.Estonia,
        CountryOption.Finland,
        CountryOption.France,
        CountryOption.Germany,
        CountryOption.Greece,
        CountryOption.Hungary,
        CountryOption.Iceland,
        CountryOption.Ireland,
        CountryOption.Italy,
        CountryOption.Latvia,
        CountryOption.Liechtenstein,
        CountryOption.Lithuania,
        CountryOption.Luxembourg,
        CountryOption.Malta,
        CountryOption.Netherlands,
        CountryOption.Norway,
        CountryOption.Poland,
        CountryOption.Portugal,
        CountryOption.Romania,
        CountryOption.Slovakia,
        CountryOption.Slovenia,
        CountryOption.Spain,
        CountryOption.Sweden
    )
}
