/*
 * Shows the contact page of the deposit flow on top of the shared dynamic-fields fragment, adding
 * a legal-information footer and adjusting some fields. Clicks on the footer links go to
 * DepositContactViewModel. The view model emits a LegalActionEvent, which this fragment observes
 * and turns into an activity launch. Field layouts are adjusted by name as they are created, and a
 * successful validation is reported to navigationListener.
 */
package fr.ixvator.feature.newdeposit.fields

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import fr.ixvator.R
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.views.setOnUrlClickListener
import fr.ixvator.common.extensions.views.stripUrlUnderlines
import fr.ixvator.common.ui.views.GenericInputLayout
import fr.ixvator.feature.newdeposit.escrow.EscrowAccountInfoDialogFragment
import fr.ixvator.feature.newdeposit.legal.DepositDataCollectionInformationActivity
import fr.ixvator.feature.newdeposit.legal.DepositDataConservationInformationActivity
import javax.inject.Inject

class DepositContactFragment : DepositDynamicFieldsFragment() {

    @Inject
    lateinit var factory: DepositContactViewModel.Factory

    private lateinit var contactViewModel: DepositContactViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Legal info view
        val legalInfoView = layoutInflater.inflate(R.layout.deposit_legal_info_view, null)
        // The listener reads the lateinit contactViewModel only when clicked, so a click before
        // initViewModel has run would throw UninitializedPropertyAccessException.
        legalInfoView.findViewById<TextView>(R.id.firstInfoLink).setOnClickListener {
            contactViewModel.onFirstLegalLinkClicked()
        }
        legalInfoView.findViewById<TextView>(R.id.secondInfoLink).setOnClickListener {
            contactViewModel.onSecondLegalLinkClicked()
        }

        setFieldsFooterView(legalInfoView)
    }

    override fun initViewModel(): DepositContactViewModel {
        // ViewModelProviders returns the instance already stored for this fragment if there is
        // one, so factory is used only on first creation; observing with viewLifecycleOwner needs
        // the fragment to have a view at this point.
        contactViewModel = ViewModelProviders.of(this, factory)[DepositContactViewModel::class.java].apply {
            legalActionEvent.observeNotNull(viewLifecycleOwner, ::onLegalActionEventReceived)
        }

        return contactViewModel
    }

    private fun onLegalActionEventReceived(action: DepositContactViewModel.LegalActionEvent) {
        when (action) {
            DepositContactViewModel.LegalActionEvent.SHOW_DATA_COLLECTION_LEGAL_PAGE ->
                startActivity(DepositDataCollectionInformationActivity.newIntent(requireContext()))
            DepositContactViewModel.LegalActionEvent.SHOW_DATA_CONSERVATION_LEGAL_PAGE ->
                startActivity(DepositDataConservationInformationActivity.newIntent(requireContext()))
        }
    }

    override fun onValidationSucceeded() {
        navigationListener.onContactValidated()
    }

    /**
     * Only the two named fields are changed, and only when the layout has the expected type; any
     * other field or layout type is left as created.
     */
    override fun onFieldLayoutCreated(field: ZalraRixField, layout: View) {
        when (field.name) {
            "escrow_account_description" -> if (layout is TextView) {
                layout.linkify { EscrowAccountInfoDialogFragment.show(this.requireFragmentManager()) }
            }
            DepositContactViewModel.emailField -> if (layout is GenericInputLayout) {
                layout.changeAutoCapitalize(false)
            }
        }
    }

    companion object {

        val TAG: String = DepositContactFragment::class.java.simpleName

        fun newInstance(submitErrors: DepositSubmitErrors?): DepositContactFragment {
            return DepositContactFragment().also { it.createBundleWithErrors(submitErrors) }
        }
    }
}

/**
 * urls.first() throws NoSuchElementException when the text holds no URL span; when there are
 * several, only the first link gets the callback.
 */
private fun TextView.linkify(onLinkClicked : (String) -> Unit) {
    movementMethod = LinkMovementMethod.getInstance()

    stripUrlUnderlines()

    setOnUrlClickListener(urls.first(), onLinkClicked)
}
