/*
 * View model that hands its coroutine scope to a delegate when created. When it is cleared, it
 * logs at debug level if that level is enabled and then clears the delegate.
 */
package app.action.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.delegate.BaseCheckoutViewModel
import app.action.delegate.GenericActionDelegate
import app.checkout.CheckoutViewModelFactory
import app.media.util.ActionComponentEventHandler
import app.media.util.ActionViewModelContract

class GenericActionViewModel(
    private val genericActionDelegate: GenericActionDelegate,
    private val actionComponentEventHandler: ActionComponentEventHandler,
) : ViewModel(), ActionViewModelContract {
    init {
        (genericActionDelegate as BaseCheckoutViewModel).initialize(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        val level = Zb.a_2.DEBUG
        if (Zb.b.b.z(level)) {
            val name = GenericActionViewModel::class.java.name
            // Tag is "CO." plus the simple class name without a trailing "Kt".
            val simpleName = name.substringBefore('$').substringAfterLast('.')
            // For app.action.viewmodel.GenericActionViewModel the tag becomes
            // CO.GenericActionViewModel; the full name is used only when the simple name comes out
            // empty.
            val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
            Zb.b.b.q(level, tag, "onCleared", null)
        }
        (genericActionDelegate as BaseCheckoutViewModel).onCleared()
    }

    companion object {
        /**
         * Exposed as a static field, so Java callers reach it without going through the companion.
         */
        @JvmField
        val FACTORY = CheckoutViewModelFactory<GenericActionViewModel>()
    }
}
