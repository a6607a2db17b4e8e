package app.param

/**
 * Common type of TopParamsHolder.
 */
interface Param
