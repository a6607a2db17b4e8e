/*
 * Throwable whose fixed message names the slot with a null category id and announces the
 * CategoryId.All fallback.
 */
package fr.ixvator.libraries.pubcommon.liberty

class LibertyPositionException(slot: String) : Throwable() {

    override val message =
        "The pubRequest.categoryId used for $slot slot should not be null, we'll use the CategoryId.All"
}
