/*
 * Price page of the new-deposit flow, plugging the injected price view model factory into the
 * shared dynamic-fields fragment. A successful validation is reported to the navigation listener
 * as price validated. newInstance hands possibly null submit errors to createBundleWithErrors.
 */
package fr.ixvator.feature.newdeposit.fields

import androidx.lifecycle.ViewModelProviders

import fr.ixvator.dalrotix.entities.DepositSubmitErrors

import javax.inject.Inject

class DepositPriceFragment : DepositDynamicFieldsFragment() {

    @Inject
    lateinit var factory: DepositPriceViewModel.Factory

    companion object {
        val TAG: String = DepositPriceFragment::class.java.simpleName

        fun newInstance(submitErrors: DepositSubmitErrors?) =
            DepositPriceFragment().apply { createBundleWithErrors(submitErrors) }
    }

    override fun initViewModel(): DepositDynamicFieldsViewModel {
        return ViewModelProviders.of(this, factory)[DepositPriceViewModel::class.java]
    }

    override fun onValidationSucceeded() {
        navigationListener.onPriceValidated()
    }
}
