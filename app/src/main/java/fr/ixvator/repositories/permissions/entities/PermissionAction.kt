/*
 * Gson model of one permission action, with the type strings the repository compares against.
 */
package fr.ixvator.repositories.permissions.entities

import com.google.gson.annotations.SerializedName

data class PermissionAction (

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("enabled")
    var isEnabled: Boolean = false,

    @SerializedName("wording")
    var wording: String? = null
) {

    companion object {

        const val CREATE = "create"
        const val READ = "read"
        /**
         * The update permission is matched by the type string "edit", not "update".
         */
        const val UPDATE = "edit"
        const val DELETE = "delete"
        const val PROLONG = "prolong"
    }
}
