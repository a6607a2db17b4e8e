/*
 * Holds a module-internal string key constant named for internal state.
 */
package fr.ixvator.features.jobmultiapply

internal const val INTERNAL_STATE_KEY = "internal_state"
