/*
 * Associates a user type string with a nullable list of feature names.
 */
package fr.ixvator.repositories.appsdata.entity

data class UserFeatures(
    val userType: String?,
    val features: List<String>?
)
