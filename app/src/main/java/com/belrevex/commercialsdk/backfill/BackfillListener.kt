package com.belrevex.commercialsdk.backfill

/**
 * Callback for a failed Liberty ad load; the flag tells the caller whether to fall back to a
 * backfill ad.
 */
internal interface BackfillListener {

    /**
     * This method is invoked when the requested Liberty ad fails on loading.
     *
     * @param shouldRequestBackfill: true if a backfill ad should be requested
     */
    fun onAdFailedToLoad(shouldRequestBackfill: Boolean)
}
