package fr.ixvator.libraries.pubcommon.liberty.configuration

import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.PubRequest
import java.util.NoSuchElementException

/**
 * Build a full custom targeting map on the base of input
 *
 * @param keywords Key/Value pair classic list.
 * @param customTargetingUserGeoloc CustomTargeting list that contains user geolocation keys.
 * @param customTargeting Custom targeting list.
 * @param customPublisherProvidedId Publisher provided identifier to target users.
 * @param additionalCustomTargeting Additional custom targeting map.
 */
fun getFullCustomTargeting(
    keywords: List<Pair<String, String>?>?,
    customTargetingUserGeoloc: List<Pair<String, String>>,
    customTargeting: List<List<Pair<String, List<String>>>>?,
    customPublisherProvidedId: String?,
    additionalCustomTargeting: Map<String, String> = emptyMap(),
): Map<String, String> = buildMap {
    // Null entries in the keyword list are dropped; a null list adds nothing. Later puts overwrite
    // earlier ones, so each source below wins over the ones before it on a shared key.
    keywords?.filterNotNull()?.forEach { (key, value) ->
        put(key, value)
    }
    putAll(customTargetingUserGeoloc)
    // Only the first value of each key is kept, and first() throws on an empty value list, so
    // every key needs at least one value.
    customTargeting?.forEach { customTargetingList ->
        customTargetingList.forEach { (key, value) ->
            // Only the first value of each key is kept
            put(key, value.first())
        }
    }

    // The "ppid" key is set only when an id was found, after the generic sources, so it replaces
    // any "ppid" they carried.
    if (customPublisherProvidedId != null) {
        put("ppid", customPublisherProvidedId)
    }

    // Applied last, so these entries override every other source on a duplicate key.
    putAll(additionalCustomTargeting)
}

/**
 * Get a publisher custom id to target users.
 *
 * @receiver PublisherAdRequestFactory, this one contains custom generator of publisher custom id.
 * @param pubRequest the Pub request with the ids.
 */
fun PublisherAdRequestFactory.getCustomPublisherProvidedId(
    pubRequest: PubRequest,
): String? = try {
    // First valid PPID is returned
    pubRequest.keyValues
        ?.firstNotNullOf { (key, value) -> getPublisherProvidedId(key, value) }
} catch (e: NoSuchElementException) {
    // firstNotNullOf throws when no pair gives a non-null id, so that case maps to null. A null
    // keyValues also gives null without reaching this branch.
    null
}
