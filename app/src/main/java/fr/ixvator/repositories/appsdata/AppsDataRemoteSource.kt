/*
 * Declares a suspending lookup, called with index syntax, returning text for a checksum.
 */
package fr.ixvator.repositories.appsdata

interface AppsDataRemoteSource {

    /**
     * The return is nullable, so callers must handle a missing result.
     */
    suspend operator fun get(checksum: String): String?

}
