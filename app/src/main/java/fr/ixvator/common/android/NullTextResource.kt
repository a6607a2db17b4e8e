package fr.ixvator.common.android

/**
 * Does not hold any value.
 *
 * Build a [TextResource] using [TextResource.Companion.none].
 * Provide string with [StringTextResourceExtensions.toString].
 */
public data object NullTextResource : TextResource()
