/*
 * Supplies default URL path segment lists for real-estate deeplinks, built from the companion
 * constants and listed in URL order, for example compte/immo/location/profil. Each getter's type
 * is nullable, so an implementing type may override one with null.
 */
package com.fenlelia.libraries.deeplink.entities

interface ImmoPathsDefault {

    val estimationPath: List<String>?
        get() = listOf(IMMO_PATH, ESTIMATION_PATH)

    val tenantProfilePrivateSpacePath: List<String>?
        get() = listOf(ACCOUNT_PATH, IMMO_PATH, LOCATION_PATH, PROFILE_PATH)

    val tenantProfileMessagingPath: List<String>?
        get() = listOf(IMMO_PATH, LOCATION_PATH, PROFILE_PATH)

    val landlordDashboardPath: List<String>?
        get() = listOf(ACCOUNT_PATH, LANDLORD_PATH)

    companion object {

        const val ACCOUNT_PATH = "compte"
        const val IMMO_PATH = "immo"
        const val LOCATION_PATH = "location"
        const val ESTIMATION_PATH = "estimation"
        const val PROFILE_PATH = "profil"
        const val LANDLORD_PATH = "espace-bailleur"
    }
}
