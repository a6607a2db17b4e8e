/*
 * Declares package-internal string constants named for request parameters; nothing else here.
 */
package fr.ixvator.repositories.messaging.datasources.remote.services

internal const val PARAM_NEXT = "next"
internal const val PARAM_REVERSE = "reverse"
internal const val PARAM_HASH = "pageHash"
internal const val PARAM_EXPANDED = "expanded"
