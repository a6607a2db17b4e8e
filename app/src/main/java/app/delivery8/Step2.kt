/*
 * Pairs a step label with its status text, and both are required.
 */
package app.delivery8

data class Step2(
    val label: String,
    val status: String
) {
    /**
     * Prints as Step(...) instead of Step2.
     */
    override fun toString(): String = "Step(label=$label, status=$status)"
}
