/*
 * Passes each of its six arguments, in the same order and unchanged, to the wrapped six-argument
 * callback and then returns Unit, so it adds no behaviour of its own.
 */
package app.discovery

internal class ClickTrackingAdapter(
    private val delegate: Function6<String, Int, Int, String?, String, String, Unit>,
) : Function6<String, Int, Int, String?, String, String, Unit> {

    override fun invoke(
        adId: String,
        position: Int,
        subPosition: Int,
        label: String?,
        referrerId: String,
        referrerType: String,
    ): Unit {
        delegate.invoke(
            adId,
            position,
            subPosition,
            label,
            referrerId,
            referrerType,
        )
        return Unit
    }

}
