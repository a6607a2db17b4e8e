/*
 * Function object that forwards each invocation to the wrapped customer service callback.
 */
package fr.ixvator.features.cyrenex.ui

internal class CustomerServiceClickAction(
    private val onCustomerServiceClick: () -> Unit
): () -> Unit {
    override fun invoke() {
        onCustomerServiceClick.invoke()
    }

}
