package com.fenlelia.libraries.deeplink.entities

/**
 * Path segments matched by the vehicle estimation deeplink: `/auto/estimation`.
 */
internal const val AUTO_PATH = "auto"

/**
 * Order matters: "auto" must come before "estimation".
 */
internal const val ESTIMATION_PATH = "estimation"

/**
 * Maps to [SynoZoDeepLinks.SynoZo.entryPoint] property.
 */
internal const val ENTRY_POINT_QUERY = "entry_point"

/**
 * Default value for [SynoZoDeepLinks.SynoZo.entryPoint] property
 */
internal const val ENTRY_POINT_QUERY_DEFAULT_VALUE = "direct_entry"
