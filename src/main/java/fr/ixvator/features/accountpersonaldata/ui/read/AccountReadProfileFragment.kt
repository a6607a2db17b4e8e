/*
 * Shows the user's profile read-only and forwards its buttons and menu actions to a view model.
 * Setup runs in lifecycle order: injection in onAttach, the view model in onCreate, the binding in
 * onCreateView, then onViewCreated wires click listeners and observes three view-model streams.
 * These are one-off events, outcomes of the personal-data request, and the user info state. A
 * DisplayPartUserInfo or DisplayProUserInfo state first fills the shared identity and contact
 * fields, then shows or hides the sections for its own type. A fragment result under a fixed key
 * makes the view model reload the user data.
 */
package fr.ixvator.features.accountpersonaldata.ui.read

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import fr.ixvator.common.android.R as commonandroidR
import fr.ixvator.common.android.extensions.color
import fr.ixvator.common.android.extensions.link
import fr.ixvator.common.android.extensions.normal
import fr.ixvator.common.android.extensions.plus
import fr.ixvator.common.extensions.provideViewModel
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.AuthentRemoteConfigs
import fr.ixvator.design.R as DesignR
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.design.snackbar.BrikkeSnackbar.DismissDelay
import fr.ixvator.design.snackbar.BrikkeSnackbar.Style
import fr.ixvator.features.accountpersonaldata.R
import fr.ixvator.features.accountpersonaldata.adapter.TakeoutRequestAlreadySentDialogFragment
import fr.ixvator.features.accountpersonaldata.adapter.TakeoutRequestSentDialogFragment
import fr.ixvator.features.accountpersonaldata.databinding.FragmentAccountProfileReadBinding
import fr.ixvator.features.accountpersonaldata.ui.edit.AccountEditProfileFragment
import fr.ixvator.toolbox.commonandroid.extensions.isNotNull
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.replaceFragment
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

@Suppress("TooManyFunctions")
class AccountReadProfileFragment : Fragment() {

    /**
     * Set by LbcInjection in onAttach and read once in onCreate to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: AccountReadProfileViewModel.Factory

    /**
     * Read in onViewCreated to decide whether the phone number row is shown.
     */
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AccountReadProfileViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentAccountProfileReadBinding? = null
    /**
     * Throws IllegalArgumentException when used outside the view's lifetime, for example from a
     * callback that runs after onDestroyView.
     */
    private val binding: FragmentAccountProfileReadBinding
        get() = requireNotNull(_binding)

    /**
     * Injection runs before super.onAttach, so both injected fields are ready before onCreate and
     * onViewCreated use them.
     */
    override fun onAttach(context: Context) {
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the edit menu item does not
        // appear.
        setHasOptionsMenu(true)

        viewModel = provideViewModel(AccountReadProfileViewModel::class.java, viewModelFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAccountProfileReadBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        binding.profileReadContent.run {
            sendUserData.setOnClickListener { viewModel.onSendUserDataClicked() }
            completeYourProfile.setOnClickListener { viewModel.onCompleteYourProfileClicked() }
            addYourAddress.setOnClickListener { viewModel.onAddYourAddressClicked() }
            addSocialCategory.setOnClickListener { viewModel.onAddSocialCategoryClicked() }
            addInterest.setOnClickListener { viewModel.onAddInterestClicked() }

            // When the AccountPhoneNumber flag is true, the phone row and its spacer are hidden
            // and addYourTel gets no click listener. Otherwise both are shown and the listener is
            // attached.
            if (remoteConfigRepository.getBooleanValue(AuthentRemoteConfigs.AccountPhoneNumber)) {
                phoneNumberLayout.visibility = View.GONE
                phoneNumberLayoutSpace.visibility = View.GONE
            } else {
                phoneNumberLayoutSpace.visibility = View.VISIBLE
                phoneNumberLayout.visibility = View.VISIBLE
                addYourTel.setOnClickListener { viewModel.onAddYourPhoneNumberClicked() }
            }
        }

        initCgu()
        // Each observer is bound to viewLifecycleOwner, so the handlers below run only while the
        // view and binding exist.
        viewModel.event.observeNotNull(viewLifecycleOwner, ::handleEvent)
        viewModel.userDataEvent.observeNotNull(viewLifecycleOwner, ::handleUserDataEvent)
        viewModel.userInfoState.observeNotNull(viewLifecycleOwner, ::handleUserInfoState)

        // Any result posted under this key to the parent fragment manager, for example after the
        // edit screen closes, reloads the user data. Passing this as the owner ties the listener
        // to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "ACCOUNT_EDIT_REQUEST_KEY",
            this
        ) { key, bundle ->
            viewModel.refreshUserData()
        }
    }

    /**
     * Only ShowEditPage acts. Loading and Loaded are accepted but leave the view untouched.
     */
    private fun handleEvent(event: AccountReadProfileViewModel.Event) {
        when (event) {
            AccountReadProfileViewModel.Event.ShowEditPage -> switchToEditMode()
            AccountReadProfileViewModel.Event.Loading -> {}
            AccountReadProfileViewModel.Event.Loaded -> {}
        }.exhaustive
    }

    /**
     * The container id comes from this fragment's own layout, but the transaction goes through the
     * parent fragment manager. It is added with addToBackStack set, and the edit screen carries
     * its own TAG.
     */
    private fun switchToEditMode() {
        parentFragmentManager
            .replaceFragment(
                binding.profileEditContainer.id,
                AccountEditProfileFragment(),
                AccountEditProfileFragment.TAG,
                addToBackStack = true
            )
    }

    private fun handleUserDataEvent(event: AccountReadProfileViewModel.UserDataEvent) {
        when (event) {
            AccountReadProfileViewModel.UserDataEvent.MessageSent -> showUserDataRequestSentMessage()
            AccountReadProfileViewModel.UserDataEvent.MessageAlreadySent -> showUserDataRequestAlreadySentMessage()
            AccountReadProfileViewModel.UserDataEvent.Error -> showUserDataRequestDefaultError()
        }.exhaustive
    }

    private fun handleUserInfoState(userInfoState: AccountReadProfileViewModel.UserInfoState) {
        when (userInfoState) {
            is AccountReadProfileViewModel.UserInfoState.DisplayPartUserInfo -> displayPartData(userInfoState)
            is AccountReadProfileViewModel.UserInfoState.DisplayProUserInfo -> displayProData(userInfoState)
        }.exhaustive
    }

    private fun displayPartData(userInfoState: AccountReadProfileViewModel.UserInfoState.DisplayPartUserInfo) {
        handleBasicData(userInfoState)
        handlePartData(userInfoState)
    }

    /**
     * Visibility is derived from the data. For example, an empty birthDate hides the date text and
     * calendar icon but keeps their container. A null category hides the label and shows
     * addSocialCategory instead. Empty focuses show addInterest in place of the interest text.
     */
    private fun handlePartData(partState: AccountReadProfileViewModel.UserInfoState.DisplayPartUserInfo) {
        binding.profileReadContent.run {
            accountBirthDate.text = partState.birthDate
            accountCategory.text = partState.category?.label
            accountInterest.text = partState.focuses
            val hasBirthDate = partState.birthDate.isNullOrEmpty().not()
            val hasFocuses = partState.focuses.isNotEmpty()
            val hasSocialCategory = partState.category.isNotNull()

            accountBirthDate.isVisible = hasBirthDate
            identityCalendarIcon.isVisible = hasBirthDate
            addSocialCategory.isVisible = hasSocialCategory.not()
            accountCategory.isVisible = hasSocialCategory
            accountInterest.isVisible = hasFocuses
            addInterest.isVisible = hasFocuses.not()
            // These three lines undo what handleProData sets, so the screen comes out right when
            // the same view switches from a pro state to a part state.
            accountOthersInfosContainer.isVisible = true
            meltaRexContainer.isVisible = false
            accountBirthDateContainer.isVisible = true
        }
    }

    private fun displayProData(userInfoState: AccountReadProfileViewModel.UserInfoState.DisplayProUserInfo) {
        handleBasicData(userInfoState)
        handleProData(userInfoState)
    }

    /**
     * Unlike the part and basic fields, company name, siret and sector are shown without any empty
     * check.
     */
    private fun handleProData(proState: AccountReadProfileViewModel.UserInfoState.DisplayProUserInfo) {
        binding.profileReadContent.run {
            meltaRexCompanyName.text = proState.companyName
            meltaRexSiret.text = proState.siret
            meltaRexSectorActivity.text = proState.sectorActivity
            meltaRexContainer.isVisible = true
            accountOthersInfosContainer.isVisible = false
            // The birth date container is hidden here; handlePartData shows it again and controls
            // the date text and icon.
            accountBirthDateContainer.isVisible = false
        }
    }

    /**
     * Works on the common UserInfoState, so both state types share it. Each text view is shown
     * only when its value is neither null nor empty. A null phone, for example, hides accountPhone
     * and shows addYourTel in its place.
     */
    private fun handleBasicData(basicUserInfoState: AccountReadProfileViewModel.UserInfoState) {
        binding.profileReadContent.run {
            accountCivility.text = basicUserInfoState.gender
            accountLastName.text = basicUserInfoState.lastName
            accountFirstName.text = basicUserInfoState.firstName
            accountPseudo.text = basicUserInfoState.pseudo
            accountPhone.text = basicUserInfoState.phone
            accountPostalCode.text = basicUserInfoState.formattedCity
            accountPostalAddress.text = basicUserInfoState.address

            val isEmptyPhone: Boolean = basicUserInfoState.phone.isNullOrEmpty()
            val isEmptyAddress: Boolean = basicUserInfoState.address.isNullOrEmpty()
            val isEmptyCity: Boolean = basicUserInfoState.formattedCity.isNullOrEmpty()

            accountPhone.isVisible = isEmptyPhone.not()
            accountCivility.isVisible = basicUserInfoState.gender.isNullOrEmpty().not()
            accountLastName.isVisible = basicUserInfoState.lastName.isNullOrEmpty().not()
            accountFirstName.isVisible = basicUserInfoState.firstName.isNullOrEmpty().not()
            accountPostalAddress.isVisible = isEmptyAddress.not()
            accountPostalCode.isVisible = isEmptyCity.not()
            accountPseudo.isVisible = basicUserInfoState.pseudo.isNullOrEmpty().not()
            addYourTel.isVisible = isEmptyPhone

            // The "add address" entry is only offered while city or address is missing
            if (!isEmptyCity && !isEmptyAddress) {
                addYourAddress.isVisible = false
                innerSpaceAboveAddress.isVisible = false
                innerSpaceUnderAddress.isVisible = false
            } else {
                addYourAddress.isVisible = true
                innerSpaceAboveAddress.isVisible = true
                innerSpaceUnderAddress.isVisible = true
            }

            // The complete-profile prompt and its spacer show only while isProfileComplete is
            // false.
            completeYourProfile.isVisible = basicUserInfoState.isProfileComplete.not()
            innerSpaceIdentity.isVisible = basicUserInfoState.isProfileComplete.not()
        }
    }

    private fun initToolbar() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity. The
        // toolbar's back arrow delegates to the activity's back handling.
        val activity: AppCompatActivity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initCgu() {
        // The movement method is set so that taps on link spans in this text reach their click
        // handlers. The text is the plain intro followed by the blue link that opens the privacy
        // dialog.
        binding.profileReadContent.privacyMentionTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.profileReadContent.privacyMentionTextView.text = normal(getString(R.string.data_privacy_know_more)) +
            color(
                ContextCompat.getColor(requireContext(), DesignR.color.design_typography_blue),
                getString(R.string.data_privacy_know_more_get_information).link(onClick = ::onDataPrivacyKnowMore)
            )
    }

    private fun onDataPrivacyKnowMore() {
        // The dialog layout is inflated with no parent. The safe call skips the movement-method
        // setup if the body view is not found in it.
        val dialog: Dialog = AlertDialog.Builder(requireContext())
            .setView(
                LayoutInflater.from(context)
                    .inflate(R.layout.view_data_privacy_mention, null)
                    .apply {
                        findViewById<TextView>(R.id.data_privacy_body)?.run {
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
            )
            .setPositiveButton(commonandroidR.string.commonandroid_ok) { dialog, _ -> dialog.dismiss() }
            .create()
        // Tapping outside the dialog closes it, as does the OK button.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_read_profile_modify, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Only the edit item is acted on. The result of super is returned in every case,
            // including after the edit item was handled.
            R.id.edit -> viewModel.onEditClicked()
            else -> {
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The tag lookup keeps a repeated MessageSent event from stacking a second dialog. If the
     * fragment is no longer attached, fragmentManager is null and nothing is shown.
     */
    private fun showUserDataRequestSentMessage() {
        if (fragmentManager?.findFragmentByTag(TakeoutRequestSentDialogFragment.TAG) == null) {
            fragmentManager
                ?.let {
                    TakeoutRequestSentDialogFragment.newInstance()
                        .show(it, TakeoutRequestSentDialogFragment.TAG)
                }
        }
    }

    /**
     * Same guard as the sent message, using the already-sent dialog's own tag.
     */
    private fun showUserDataRequestAlreadySentMessage() {
        if (fragmentManager?.findFragmentByTag(TakeoutRequestAlreadySentDialogFragment.TAG) == null) {
            fragmentManager
                ?.let {
                    TakeoutRequestAlreadySentDialogFragment.newInstance()
                        .show(it, TakeoutRequestAlreadySentDialogFragment.TAG)
                }
        }
    }

    /**
     * Anchored on binding.root. This is reached only through the view-lifecycle observer, so the
     * binding is set when it runs.
     */
    private fun showUserDataRequestDefaultError() {
        BrikkeSnackbar(
            rootView = binding.root,
            message = getString(commonandroidR.string.commonandroid_error_default),
            style = Style.ERROR,
            dismissDelay = DismissDelay.NORMAL
        ).show()
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy. From here on, the binding getter
        // throws until onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }

    companion object {

        const val TAG = "AccountReadProfileFragment"

        @JvmStatic
        fun newInstance() = AccountReadProfileFragment()
    }
}
