/*
 * Returns, on each call, one view-model piece of the given TransactionFeedbackActivity:
 * initalValue 0 gives the provider factory, 1 the store, anything else the creation extras.
 */
package app.ui.disclaimer

import fr.ixvator.features.feedback.ui.TransactionFeedbackActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelLambda(
    private val default: TransactionFeedbackActivity,
    private val initalValue: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (initalValue) {
            0 -> return default.defaultViewModelProviderFactory
            1 -> return default.viewModelStore
            else -> return default.defaultViewModelCreationExtras
        }
    }
}
