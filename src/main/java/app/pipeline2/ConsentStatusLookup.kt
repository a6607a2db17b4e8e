package app.pipeline2

import app.consent7.ConsentPurposeSpec
import app.consent7.Partner

// Answers consent questions for one key at a time, caching each answer in [cache].
internal class ConsentStatusLookup(
    private val consentManager: ConsentManager,
    private val cache: MutableMap<Any, Boolean>,
) {

    fun `directionMismatch`(value: ConsentPurposeSpec): Boolean {
        // computeIfAbsent stores the answer, so the consent manager is only asked once per purpose
        // for a given cache.
        return cache.computeIfAbsent(value) { key ->
            ConsentKeyLookup.directionMismatch(consentManager)(key as ConsentPurposeSpec)
        }
    }

    /**
     * Partners share the cache keyspace with purposes, so a Partner key already cached by another
     * lookup returns that stored answer.
     */
    fun `directionMismatch`(value: Partner): Boolean {
        return cache.computeIfAbsent(value) { key ->
            ConsentKeyLookup.directionMismatch4(consentManager)(key as Partner)
        }
    }

    /**
     * The linked status keys on the same partner as the vendor overload, so it needs a cache of
     * its own.
     */
    fun `semicolons`(value: Partner): Boolean {
        return cache.computeIfAbsent(value) { key ->
            consentManager.didomiVendor.getUserConsentStatusForVendorAndPurposeLinked(key as Partner)
        }
    }

}
