/*
 * Reads the blocked and recommended-seller flags from a profile state, giving false for any state
 * other than Loaded.
 */
@file:JvmName("ProfileHeaderViewModelKt")

package fr.ixvator.features.zalrevik.ui

internal fun ProfileInfoState.isUserBlocked() =
    this is ProfileInfoState.Loaded && info.isUserBlocked

internal fun ProfileInfoState.showRecommendedSeller() =
    this is ProfileInfoState.Loaded && info.showRecommendedSeller
