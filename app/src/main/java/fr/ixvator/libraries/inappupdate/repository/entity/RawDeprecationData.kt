/*
 * Wraps the deprecation key and exposes its checksum and AppDeprecation through ChecksummedValue.
 */
package fr.ixvator.libraries.inappupdate.repository.entity

import app.appsdata.ChecksummedValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RawDeprecationData(
    @SerialName("deprecation") val deprecation: DeprecationData?
) : ChecksummedValue<AppDeprecation> {
    /**
     * Null when deprecation is absent or has no checksum.
     */
    override fun checksum(): String? = deprecation?.checksum

    /**
     * Null in the same way at either level.
     */
    override fun value(): AppDeprecation? = deprecation?.appDeprecation
}
