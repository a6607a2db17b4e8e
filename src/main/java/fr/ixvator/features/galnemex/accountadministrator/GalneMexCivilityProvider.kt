/*
 * Supplies the list of civility options through an injectable interface whose single invoke call
 * returns an immutable list.
 */
package fr.ixvator.features.galnemex.accountadministrator

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

interface GalneMexCivilityProvider {
    operator fun invoke(): ImmutableList<GalneMexCivility>

    class Impl @Inject constructor() : GalneMexCivilityProvider {
        override fun invoke(): ImmutableList<GalneMexCivility> {
            // The order of the adds here does not matter, because the result is re-sorted by each
            // entry's name before it is made immutable.
            return buildList {
                add(GalneMexCivility.Female)
                add(GalneMexCivility.Male)
                add(GalneMexCivility.Other)
            }.sortedBy { it.name }.toImmutableList()
        }
    }
}
