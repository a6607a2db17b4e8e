/*
 * Supplies one value from a booking refusal activity, picked by kind: 0 for the default factory, 1
 * for the store, anything else for the creation extras.
 */
package app.booking.refusal

import fr.ixvator.features.lorlanix.ui.bookinghostrefusal.BookingHostRefusalActivity

class BookingHostViewModelOwner(
	private val activity: BookingHostRefusalActivity,
	private val kind: Int,
) : Function0<Any> {
	@Suppress("NO_REFLECTION_IN_CLASS_PATH")
	override fun invoke(): Any = when (kind) {
		0 -> activity.defaultViewModelProviderFactory
		1 -> activity.viewModelStore
		else -> activity.defaultViewModelCreationExtras
	}
}
