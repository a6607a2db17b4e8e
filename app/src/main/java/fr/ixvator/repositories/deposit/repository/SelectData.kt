/*
 * Describes the items a select list can hold as a sealed, serializable hierarchy, so
 * kotlinx.serialization can encode and decode either entry kind polymorphically by its serial
 * name.
 */
package fr.ixvator.repositories.deposit.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model of a select item, either a regular entry or a version entry.
 */
@Serializable
@SerialName("selectData")
sealed class SelectData {
    abstract val label: String
    abstract val value: String
    /**
     * Both subclasses default this to false, so an item is an ordinary entry unless marked
     * otherwise.
     */
    abstract val isSectionHeader: Boolean

    @Serializable
    @SerialName("regularSelectData")
    data class RegularSelectData(
        override val label: String,
        override val value: String,
        override val isSectionHeader: Boolean = false,
    ) : SelectData()

    /**
     * Unlike the regular entry, this kind also requires an aoid, which has no default.
     */
    @Serializable
    @SerialName("versionSelectData")
    data class VersionSelectData(
        override val label: String,
        override val value: String,
        val aoid: String,
        override val isSectionHeader: Boolean = false,
    ) : SelectData()
}
