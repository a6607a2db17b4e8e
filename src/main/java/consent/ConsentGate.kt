package consent

import app.pipeline2.ConsentStatusLookup

interface ConsentGate {
    /**
     * The three lookups are passed in a fixed order and entries keep insertion order, so callers
     * must keep both orders stable.
     */
    fun applyConsent(
        firstLookup: ConsentStatusLookup,
        secondLookup: ConsentStatusLookup,
        thirdLookup: ConsentStatusLookup,
        entries: LinkedHashMap<*, *>,
    )

    /** True only when [items] is non-empty and every item passes [consent]. */
    fun allConsented(items: Collection<*>?, consent: (Any?) -> Boolean): Boolean =
        if (items.isNullOrEmpty()) false else items.all(consent)
}
