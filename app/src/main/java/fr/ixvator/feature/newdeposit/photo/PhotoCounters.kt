package fr.ixvator.feature.newdeposit.photo

import fr.ixvator.common.exceptions.InconsistentDataException

/**
 * Use to store a deposit state connected to the photo section.
 */
internal data class PhotoCounters(
    var added: Int,
    var disabled: Int,
    var freeLimit: Int,
    var payLimit: Int
) {

    /**
     * Amount of photos allowed with payment.
     */
    val allowedWithPayment get() = (payLimit - added).notNegative

    /**
     * Amount of photos allowed without payment.
     */
    val allowedForFree get() = (freeLimit - added).notNegative

    /**
     * Maximum amount of photos that you can buy. it is also the pack photos size.
     */
    val maxPackPhotos get() = (payLimit - freeLimit).notNegative

    /**
     * Amount of enabled photos. It doesn't include disabled photos.
     */
    val enabled get() = (added - disabled).notNegative

    /**
     * Prints payLimit, then freeLimit, then added; disabled is left out.
     */
    override fun toString() = "photo counters: $payLimit, $freeLimit, $added"

    /**
     * Branch order matters. With freeLimit 3, payLimit 8, added 3: allowedForFree 0,
     * allowedWithPayment 5 = maxPackPhotos gives NO_FREE_PHOTOS; added 5 gives SUP_PHOTOS_ADDED.
     */
    fun toState() = when {
        allowedForFree > 0 -> PhotoCountersState.FREE_PHOTOS_AVAILABLE
        allowedForFree == 0 && allowedWithPayment == maxPackPhotos -> PhotoCountersState.NO_FREE_PHOTOS
        allowedForFree == 0 && allowedWithPayment > 0 -> PhotoCountersState.SUP_PHOTOS_ADDED
        // Reached when added is at or past payLimit. The else branch throws only if payLimit is
        // below freeLimit and added falls between them.
        allowedWithPayment == 0 -> PhotoCountersState.NO_MORE_SUP_PHOTOS
        else -> throw InconsistentDataException("inconsistent photo counter: $this")
    }

    /**
     * Clamps every derived count at zero, so going over a limit yields 0, never a negative number.
     */
    private val Int.notNegative: Int
        get() = Math.max(0, this)
}
