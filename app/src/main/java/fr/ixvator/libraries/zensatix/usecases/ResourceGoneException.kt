/*
 * Carries the id of an ad reported gone, with a fixed 410 message.
 */
package fr.ixvator.libraries.zensatix.usecases

data class ResourceGoneException(val adId: String) : Exception() {
    override val message = "Resource with id : $adId not available (410 Gone)"
}
