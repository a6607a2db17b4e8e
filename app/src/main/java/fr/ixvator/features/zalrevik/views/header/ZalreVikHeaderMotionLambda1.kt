package fr.ixvator.features.zalrevik.views.header

/**
 * Action that does nothing.
 */
public object ZalreVikHeaderMotionLambda1 : () -> Unit {
    /**
     * Used where a no-op callback is required.
     */
    override operator fun invoke(): Unit {
        // Intentionally empty
    }
}
