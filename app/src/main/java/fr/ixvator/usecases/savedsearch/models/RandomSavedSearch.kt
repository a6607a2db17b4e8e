/*
 * Builds randomized SavedSearch values for tests from a Random receiver, so a seeded Random gives
 * repeatable fixtures.
 */
package fr.ixvator.usecases.savedsearch.models

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.standardlibraryextensions.nextFormattedDateString
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextWord
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Only id, search request, push flag and notify count can be overridden. Name, email flag and
 * creation date always come from this Random, and defaults draw from it in parameter order.
 */
@TestOnly
internal fun Random.nextSavedSearch(
    id: String? = nextNumericalString(size = 1),
    searchRequestModel: SearchRequestModel? = SearchRequestModel(),
    isPushNotificationEnabled: Boolean = nextBoolean(),
    notifyCount: String = nextNumericalString(size = 2)
    ) = SavedSearch(
    id = id,
    name = nextWord(size = 15),
    searchRequestModel = searchRequestModel,
    isPushNotificationEnabled = isPushNotificationEnabled,
    isEmailNotificationEnabled = nextBoolean(),
    notifyCount = notifyCount,
    creationDate = nextFormattedDateString(pattern = "YYY-mm-dd")
)

/**
 * Ids are the list indices as strings, so count 3 gives "0", "1" and "2", unique within one list.
 */
@TestOnly
internal fun Random.nextSavedSearchList(count: Int) = List(count) { index -> nextSavedSearch(id = index.toString()) }
