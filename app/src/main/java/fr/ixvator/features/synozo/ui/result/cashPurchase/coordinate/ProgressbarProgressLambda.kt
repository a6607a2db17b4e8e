package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

/** Fixed progress value of the coordinate step progress bar. */
internal object ProgressbarProgressLambda : () -> Float {
    /**
     * Returns the same value on every call, so the bar never moves on this step.
     */
    override fun invoke(): Float {
        return 0.7f
    }
}
