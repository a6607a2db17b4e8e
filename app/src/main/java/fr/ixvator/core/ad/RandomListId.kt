package fr.ixvator.core.ad

import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import kotlin.random.Random

/**
 * A random ad list id for the fixtures (`nextAd` and the booking/availability `Random*` models):
 * list ids are digit strings.
 */
public fun Random.nextListId(): String = nextNumericalString()
