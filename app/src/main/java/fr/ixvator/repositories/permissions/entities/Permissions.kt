/*
 * Stores ad permissions as bit flags in a single Int, one distinct power of two per action, set
 * with bitwise OR and tested with AND.
 */
package fr.ixvator.repositories.permissions.entities

class Permissions {
    /**
     * Zero means no permission; it starts empty and returns to zero on removeAllPermissions.
     */
    private var adPermissions = 0

    fun addCreateAdsPermissions() {
        addPermissionForAds(CREATE_ADS_PERMISSION)
    }

    fun addReadAdsPermissions() {
        addPermissionForAds(READ_ADS_PERMISSION)
    }

    fun addUpdateAdsPermissions() {
        addPermissionForAds(UPDATE_ADS_PERMISSION)
    }

    fun addDeleteAdsPermissions() {
        addPermissionForAds(DELETE_ADS_PERMISSION)
    }

    fun addProlongAdsPermissions() {
        addPermissionForAds(PROLONG_ADS_PERMISSION)
    }

    private fun addPermissionForAds(permission: Int) {
        // Setting a flag that is already present leaves the value unchanged; for example, 10 or 8
        // stays 10.
        adPermissions = permission or adPermissions
    }

    fun hasCreateAdsPermission(): Boolean {
        return hasPermissionForAds(CREATE_ADS_PERMISSION)
    }

    fun hasUpdateAdsPermission(): Boolean {
        return hasPermissionForAds(UPDATE_ADS_PERMISSION)
    }

    fun hasDeleteAdsPermission(): Boolean {
        return hasPermissionForAds(DELETE_ADS_PERMISSION)
    }

    fun hasReadAdsPermission(): Boolean {
        return hasPermissionForAds(READ_ADS_PERMISSION)
    }

    fun hasProlongAdsPermission(): Boolean {
        return hasPermissionForAds(PROLONG_ADS_PERMISSION)
    }

    private fun hasPermissionForAds(permission: Int): Boolean {
        // This returns true only when every bit of permission is set. With adPermissions at 10
        // (create and update), checking read gives 10 and 4 = 0, so the result is false.
        return adPermissions and permission == permission
    }

    fun removeAllPermissions() {
        adPermissions = 0
    }

    private companion object {
        const val CREATE_ADS_PERMISSION = 2
        const val READ_ADS_PERMISSION = 4
        const val UPDATE_ADS_PERMISSION = 8
        const val DELETE_ADS_PERMISSION = 16
        const val PROLONG_ADS_PERMISSION = 32
    }
}
