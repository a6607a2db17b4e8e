/*
 * Account states, each paired with a lowercase string in value.
 */
package fr.ixvator.core.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AccountStatus(val value: String) : Parcelable {
    ACTIVE("active"),
    CLOSED("closed"),
    INACTIVE("inactive"),
    TEMPORARY_DELETED("temporary_deleted"),
    PENDING_IMPORT("pending_import"),
    UNKNOWN("unknown");

    /**
     * Empty companion; extensions can be declared on it and called through the type name.
     */
    companion object
}
