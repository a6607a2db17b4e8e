package app.obvenex.filter

/**
 * Common type of EnumFilter.
 */
interface Filter2
