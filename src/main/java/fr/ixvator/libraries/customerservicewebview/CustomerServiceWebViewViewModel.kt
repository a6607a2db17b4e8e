package fr.ixvator.libraries.customerservicewebview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * ViewModel for the platform button allowing to open the client support.
 */
abstract class CustomerServiceWebViewViewModel : ViewModel() {

    /** Emits events requested by the ViewModel in specific user actions. */
    abstract val customerServiceEvent: LiveData<CustomerServiceEvent>

    /** Requests to emit a new event to open the customer service. */
    abstract fun onOpenCustomerServiceRequested()

    /** Provides the [CustomerServiceWebViewViewModel]. */
    interface Factory {
        /**
         * Creates an instance of [CustomerServiceWebViewViewModel].
         *
         * @return The [CustomerServiceWebViewViewModel] instance.
         */
        fun create(): CustomerServiceWebViewViewModel

        companion object {
            /**
             * A builder to create a [ViewModelProvider.Factory], responsible for instantiating
             * the [CustomerServiceWebViewViewModel],
             *
             * @return The [ViewModelProvider.Factory] instance.
             */
            fun Factory.build(): ViewModelProvider.Factory =
                viewModelFactory {
                    initializer<CustomerServiceWebViewViewModel> {
                        create()
                    }
                }
        }
    }
}
