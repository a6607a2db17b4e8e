package app.eltator

/**
 * An entry of the recommendation feed: a block of ads, the recent ads, the location pin or the
 * "show more" entry.
 */
interface RecoItem
