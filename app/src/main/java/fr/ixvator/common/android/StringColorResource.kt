package fr.ixvator.common.android

/**
 * Reference a color from its string form (e.g. "#RRGGBB"), parsed when the color is resolved.
 *
 * Prefer using [ColorResource.Companion.fromString] over this class constructor
 */
public data class StringColorResource(val value: String) : ColorResource()
