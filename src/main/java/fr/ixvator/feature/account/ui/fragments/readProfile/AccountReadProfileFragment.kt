/*
 * Shows the user's profile read-only and acts as a passive view for AccountReadProfilePresenter.
 * The fragment injects the presenter in onAttach, attaches to it in onCreate, asks it to init on
 * every resume and to unsubscribe on every pause, and detaches in onDestroy. Each "add"/"complete"
 * hint row and the toolbar edit item call presenter.onEditClicked, and the send-user-data button
 * calls onSendUserDataClicked. The presenter pushes content back through the setters, which only
 * change text or visibility. The dialog methods show a dialog only when no dialog with the same
 * tag is already in the fragment manager.
 */
package fr.ixvator.feature.account.ui.fragments.readProfile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import fr.ixvator.R
import fr.ixvator.feature.account.ui.fragments.dialogs.TakeoutRequestAlreadySentDialogFragment
import fr.ixvator.feature.account.ui.fragments.dialogs.TakeoutRequestSentDialogFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_account_profile_read.*

/**
 * Display profile info in a read only format.
 * The view contains 5 blocks:
 *  - pro information
 *  - others
 *  - identity
 *  - social (named interest)
 *  - postal address
 * Empty rows can be replaced by hint messages which open the profile edition.
 */
class AccountReadProfileFragment : Fragment(), AccountReadProfileContract.View {

    // Filled by Dagger in onAttach. onCreate and the later callbacks depend on this, so it must
    // not be read before injection.
    @Inject
    lateinit var presenter: AccountReadProfilePresenter

    override fun onAttach(context: Context?) {
        // Injection runs before super.onAttach, so the presenter exists by the time onCreate calls
        // attachView.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu is never called and the edit menu item does not
        // appear.
        setHasOptionsMenu(true)
        // The view is attached once per fragment instance, not once per view. It stays attached
        // across view recreation until detachView in onDestroy.
        presenter.attachView(this)
    }

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_account_profile_read, container, false)

    // The synthetic view references resolve against the fragment's view, so listeners can only be
    // wired once that view exists.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        sendUserData.setOnClickListener { presenter.onSendUserDataClicked() }
        completeYourProfile.setOnClickListener { presenter.onEditClicked() }
        addYourTel.setOnClickListener { presenter.onEditClicked() }
        addYourAddress.setOnClickListener { presenter.onEditClicked() }
        addSocialCategory.setOnClickListener { presenter.onEditClicked() }
        addInterest.setOnClickListener { presenter.onEditClicked() }
    }

    private fun initToolbar() {
        // The cast throws if the host activity is not an AppCompatActivity. The toolbar is looked
        // up in the activity layout, not in this fragment's layout.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(activity.findViewById<Toolbar>(R.id.toolbar))
        activity.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { activity.onBackPressed() }
        // The action bar is null-safe here. If setSupportActionBar left it null, the up indicator
        // is skipped, but the navigation click still goes back.
        activity.supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.common_back_toolbar)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with unSubscribe in onPause, so the profile is requested again each time the
        // fragment returns to the foreground.
        presenter.init()
    }

    override fun onPause() {
        super.onPause()
        presenter.unSubscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_read_profile_modify, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.account_profile_edit_option -> presenter.onEditClicked()
        }
        // The super result is returned even for the edit item, so the selection is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    // The pro and "others" blocks are mutually exclusive. This method and displayOtherHideProViews
    // each show one container and set the other to GONE.
    override fun displayProHideOtherView() {
        meltaRexContainer.visibility = View.VISIBLE
        accountOthersInfosContainer.visibility = View.GONE
    }

    override fun displayOtherHideProViews() {
        accountOthersInfosContainer.visibility = View.VISIBLE
        meltaRexContainer.visibility = View.GONE
    }

    override fun setCompanyName(companyName: String) {
        meltaRexCompanyName.text = companyName
    }

    override fun setSiret(siret: String) {
        meltaRexSiret.text = siret
    }

    override fun setSectorActivity(sectorActivity: String) {
        meltaRexSectorActivity.text = sectorActivity
    }

    override fun setPhoneNumber(phoneNumber: String) {
        accountPhone.text = phoneNumber
    }

    // The visibility argument is passed straight to the view, so it must be one of View.VISIBLE,
    // View.INVISIBLE or View.GONE.
    override fun setAddYourPhoneNumberHintVisibility(visibility: Int) {
        addYourTel.visibility = visibility
    }

    override fun setPhoneNumberVisibility(visibility: Int) {
        accountPhone.visibility = visibility
    }

    override fun setGender(gender: String) {
        accountCivility.text = gender
    }

    override fun setGenderVisibility(visibility: Int) {
        accountCivility.visibility = visibility
    }

    override fun setLastName(lastName: String) {
        accountLastName.text = lastName
    }

    override fun setLastNameVisibility(visibility: Int) {
        accountLastName.visibility = visibility
    }

    override fun setFirstName(firstName: String) {
        accountFirstName.text = firstName
    }

    override fun setFirstNameVisibility(visibility: Int) {
        accountFirstName.visibility = visibility
    }

    override fun setPseudo(pseudo: String) {
        accountPseudo.text = pseudo
    }

    override fun setPseudoVisibility(visibility: Int) {
        accountPseudo.visibility = visibility
    }

    override fun setBirthDate(birthDate: String) {
        accountBirthDate.text = birthDate
    }

    // The birth date text and its calendar icon always share the same visibility.
    override fun setBirthDateVisibility(visibility: Int) {
        accountBirthDate.visibility = visibility
        identityCalendarIcon.visibility = visibility
    }

    // Unlike setBirthDateVisibility, this hides the whole birth-date row, and nothing in this
    // fragment makes the row visible again.
    override fun hideBirthDateContainer() {
        accountBirthDateContainer.visibility = View.GONE
    }

    override fun setCompleteYourProfileHintVisibility(visibility: Int) {
        completeYourProfile.visibility = visibility
    }

    override fun setPostalAddress(postalAddress: String) {
        accountPostalAddress.text = postalAddress
    }

    override fun setPostalAddressVisibility(visibility: Int) {
        accountPostalAddress.visibility = visibility
    }

    override fun setPostalCode(postalCode: String) {
        accountPostalCode.text = postalCode
    }

    override fun setPostalCodeVisibility(visibility: Int) {
        accountPostalCode.visibility = visibility
    }

    // Assumes postalIcon sits in a RelativeLayout; otherwise the cast throws. Reassigning
    // layoutParams makes the new rule take effect. The rule is never removed here, so the icon
    // stays centred for the life of the view.
    override fun centerPostalIcon() {
        val params = postalIcon.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.CENTER_VERTICAL)
        postalIcon.layoutParams = params
    }

    override fun setAddYourAddressHintVisibility(visibility: Int) {
        addYourAddress.visibility = visibility
    }

    // Removes the spacers above and below the address block together.
    override fun hideAddressSpace() {
        innerSpaceAboveAddress.visibility = View.GONE
        innerSpaceUnderAddress.visibility = View.GONE
    }

    override fun setAccountCategory(accountCategory: String) {
        // "this." is required because the parameter name shadows the synthetic view property of
        // the same name.
        this.accountCategory.text = accountCategory
    }

    override fun setAccountCategoryVisibility(visibility: Int) {
        this.accountCategory.visibility = visibility
    }

    override fun setSocialCategoryHintVisibility(visibility: Int) {
        addSocialCategory.visibility = visibility
    }

    override fun setAccountInterest(accountInterest: String) {
        this.accountInterest.text = accountInterest
    }

    override fun setAccountInterestVisibility(visibility: Int) {
        this.accountInterest.visibility = visibility
    }

    override fun setInterestIconVisibility(visibility: Int) {
        interestIcon.visibility = visibility
    }

    override fun setSocialInterestHintVisibility(visibility: Int) {
        addInterest.visibility = visibility
    }

    override fun hideIdentitySpace() {
        innerSpaceIdentity.visibility = View.GONE
    }

    override fun showUserDataRequestSentMessage() {
        val fragmentManager = fragmentManager
        // The tag lookup prevents stacking a second copy of the dialog, for example when the
        // presenter reports the result twice.
        if (fragmentManager?.findFragmentByTag(TakeoutRequestSentDialogFragment.TAG) == null) {
            val takeoutRequestDialogFragment = TakeoutRequestSentDialogFragment.newInstance()
            takeoutRequestDialogFragment.show(fragmentManager, TakeoutRequestSentDialogFragment.TAG)
        }
    }

    override fun showUserDataRequestAlreadySentMessage() {
        val fragmentManager = fragmentManager
        // Same duplicate guard as above, but keyed on the already-sent dialog's own tag, so the
        // two dialogs can coexist.
        if (fragmentManager?.findFragmentByTag(TakeoutRequestAlreadySentDialogFragment.TAG) == null) {
            val takeoutRequestAlreadySentFragment = TakeoutRequestAlreadySentDialogFragment.newInstance()
            takeoutRequestAlreadySentFragment.show(
                fragmentManager,
                TakeoutRequestAlreadySentDialogFragment.TAG
            )
        }
    }

    override fun showUserDataRequestDefaultError() {
        // The snackbar is anchored on the send button's view, which it uses to find a parent to
        // display in.
        Snackbar.make(sendUserData, R.string.error_default, Snackbar.LENGTH_LONG).show()
    }

    // Visibility of the data-request button is decided by the presenter, not by this view.
    override fun showSendUserDataButton() {
        sendUserData.visibility = View.VISIBLE
    }

    override fun hideSendUserDataButton() {
        sendUserData.visibility = View.GONE
    }

    companion object {
        /**
         * The tag is derived from the class's simple name, so it changes if the class is renamed.
         */
        @JvmField
        val TAG: String = AccountReadProfileFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): AccountReadProfileFragment {
            return AccountReadProfileFragment()
        }
    }
}
