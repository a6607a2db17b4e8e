/*
 * Profile picture URL and default flag; either may be null.
 */
package fr.ixvator.features.zalvavik.viewmodel

data class ProfilePictureState(
    val url: String?,
    val isDefault: Boolean?,
)
