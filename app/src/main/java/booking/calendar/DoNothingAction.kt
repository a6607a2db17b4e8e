package booking.calendar

/**
 * A lambda that does nothing.
 */
class DoNothingAction : () -> Unit {
    /**
     * Intentionally empty.
     */
    override fun invoke() {
        // Do nothing
    }
}
