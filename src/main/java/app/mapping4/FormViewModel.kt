package app.mapping4

import app.welletra.CoercionUtils

/**
 * Mode 0 clamps the input before the clamped-input function runs; any other mode runs the
 * clamped-output function first and clamps its result. Both modes throw if the argument is not a
 * Number.
 */
class FormViewModel(val owner: AnimatedContainerLambda, val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Clamp the input to the owner's range, then transform it
                val value = (p1 as Number).toDouble()
                val lambda = owner
                // With the range 0..1 and input 1.5, mode 0 passes 1.0 to the function, so the
                // function never sees a value outside the owner's range.
                return (lambda.clampedInputFunction.compute(CoercionUtils.coerceIn(value, lambda.minValue, lambda.maxValue)))
            }
            else -> {
                // Transform the input, then clamp the result to the owner's range
                val value = (p1 as Number).toDouble()
                val lambda = owner
                // Here the function sees the raw value, and only its result is bounded. An output
                // of -3 with the range 0..1 comes back as 0.0.
                return (CoercionUtils.coerceIn(lambda.clampedOutputFunction.compute(value), lambda.minValue, lambda.maxValue))
            }
        }
    }
}
