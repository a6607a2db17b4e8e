package fr.ixvator.libraries.encodeddidomiprovider

/**
 * Gives the user's consent choices encoded as a token; null when the consent is not ready or the
 * token cannot be built.
 */
interface EncodedDidomiProvider {
    fun token(): String?
}
