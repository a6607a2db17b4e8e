/*
 * Suffix that AdviewDeeplinkUriMapper strips from the last path segment.
 */
package fr.ixvator.libraries.deeplink.entities

const val ADVIEW_SUFFIX = ".htm"
