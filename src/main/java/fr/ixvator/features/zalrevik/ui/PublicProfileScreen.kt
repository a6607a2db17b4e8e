/*
 * Builds the public profile start route by appending a saved_state:user_id segment.
 */
package fr.ixvator.features.zalrevik.ui

internal val publicProfileStartDestination: String = PublicProfileScreen.PublicProfile.route +
    "/saved_state:user_id"
