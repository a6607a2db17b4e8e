/*
 * Declares an internal compile-time string constant, visible only within this module.
 */
package fr.ixvator.repositories.user

internal const val USER_SHARED_PREFS_KEY = "user"
