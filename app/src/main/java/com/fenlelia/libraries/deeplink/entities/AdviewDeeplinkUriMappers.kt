/*
 * Holds the suffix the Adview mapper strips from the last path segment.
 */
package com.fenlelia.libraries.deeplink.entities

internal const val ADVIEW_SUFFIX = ".htm"
