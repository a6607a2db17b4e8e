/*
 * Shows the criteria page of the deposit flow using the shared dynamic-fields fragment. It gets
 * DepositCriteriasViewModel through the injected factory and reports a successful validation to
 * navigationListener.
 */
package fr.ixvator.feature.newdeposit.fields

import androidx.lifecycle.ViewModelProviders
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import javax.inject.Inject

class DepositCriteriasFragment : DepositDynamicFieldsFragment() {

    @Inject
    lateinit var factory: DepositCriteriasViewModel.Factory

    override fun initViewModel() : DepositCriteriasViewModel
        = ViewModelProviders.of(this, factory)[DepositCriteriasViewModel::class.java]

    override fun onValidationSucceeded() {
        navigationListener.onCriteriasValidated()
    }

    companion object {

        val TAG: String = DepositCriteriasFragment::class.java.simpleName

        /**
         * The optional submit errors are passed to createBundleWithErrors before the fragment is
         * returned.
         */
        fun newInstance(submitErrors: DepositSubmitErrors?): DepositCriteriasFragment {
            return DepositCriteriasFragment().also { it.createBundleWithErrors(submitErrors) }
        }
    }
}
