/*
 * Gson model of the store-level permission response: an enabled flag, a wording string and a
 * nullable array of actions.
 */
package fr.ixvator.repositories.permissions.entities

import com.google.gson.annotations.SerializedName

data class StorePermission (

    @SerializedName("enabled")
    val isEnabled: Boolean = false,

    @SerializedName("wording")
    val wording: String? = null,

    @SerializedName("actions")
    val permissionActions: Array<PermissionAction?>? = null
)
