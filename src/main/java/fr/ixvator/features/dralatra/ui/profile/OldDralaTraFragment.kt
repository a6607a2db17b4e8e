/*
 * Shows one rental profile read from the fragment arguments, in one of three modes picked by
 * flags: the host intent carries an "intent_key:user_id" extra (held in the Boolean tenantUserId),
 * a preview of a profile being created or edited, or the default display with modify, sharing and
 * deletion actions. onViewCreated reads the arguments, sets the toolbar, fills the views and wires
 * the buttons, then subscribes to the activity-scoped OldDralaTraViewModel. Buttons only call
 * view-model methods, and the NavigationEvent values that come back through the observer become
 * snackbars, dialogs, activity starts or calls on DralaTraSpaceViewModel. Helpers reread the
 * argument bundle built by newInstance instead of caching it in fields.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import coil.load
import coil.transform.CircleCropTransformation
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.recyclerviews.VerticalSpacersItemDecoration
import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.config.entity.ImmoPartRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardNavigator
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import fr.ixvator.features.dralatra.DralaTraSpaceViewModel
import fr.ixvator.features.dralatra.databinding.DralaTraBinding
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.ui.create.success.OldValtaVoCreateProfileSuccessFragment
import fr.ixvator.features.dralatra.ui.profile.OldDralaTraViewModel.NavigationEvent
import fr.ixvator.features.dralatra.ui.profile.adapter.RealEstateGuarantorAdapter
import fr.ixvator.features.dralatra.ui.profile.adapter.ValtaVoAdapter
import fr.ixvator.libraries.dralatra.model.RentalProfile
import fr.ixvator.libraries.dralatra.model.RentalProfileDocument
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.libraries.dralatra.model.canBeDisplayed
import fr.ixvator.libraries.dralatra.model.displayDate
import fr.ixvator.libraries.dralatra.model.displayDuration
import fr.ixvator.libraries.dralatra.model.displayWarranty
import fr.ixvator.libraries.dralatra.model.filteredGuarantors
import fr.ixvator.libraries.dralatra.model.filteredTenants
import fr.ixvator.libraries.dralatra.model.getLastUpdateDate
import fr.ixvator.libraries.standardlibraryextensions.capitalize
import fr.ixvator.logger.logger
import fr.ixvator.navigation.messaging.ConversationNavigator
import fr.ixvator.navigation.messaging.MessagingNavigator
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.usecases.getprofile.model.ZalvaVik
import java.util.Locale
import javax.inject.Inject
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.design.R as DesignR

/**
 * The layout id given to the base class is the view this fragment inflates, and binding binds to
 * that view; Hilt fills the three navigator fields before onViewCreated runs.
 */
@AndroidEntryPoint
internal class OldDralaTraFragment :
    Hilt_OldDralaTraFragment(R.layout.real_estate_tenant_profile) {

    /**
     * Both view models are scoped to the host activity, so their state is shared with the other
     * fragments of that activity and outlives this fragment's view.
     */
    private val viewModel: OldDralaTraViewModel by activityViewModels()
    private val activityViewModel: DralaTraSpaceViewModel by activityViewModels()
    private val binding: DralaTraBinding by viewBinding(
        DralaTraBinding::bind
    ) {
        // Clears the adapters that initTenantsView and initGuarantorsView attach; each new view
        // gets fresh adapters from those methods.
        it.tenantsSituation.adapter = null
        it.tenantsGuarantors.adapter = null
    }

    /**
     * Used only for RedirectToMessaging when the host intent carries a conversation id.
     */
    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    /**
     * Builds the dashboard intent started by the landlord's second button in
     * displayLandlordNavigation.
     */
    @Inject
    lateinit var seltaVikDashboardNavigator: SeltaVikDashboardNavigator

    /**
     * Fallback for RedirectToMessaging when the host intent has no conversation id.
     */
    @Inject
    lateinit var messagingNavigator: MessagingNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without a bundle, so instances must
        // come from newInstance or carry the same keys.
        val arguments = requireArguments()
        val rentalProfileUIModel = arguments.getRequiredParcelable<RentalProfileUIModel>(KEY_RENTAL_PROFILE)
        val isUserPart = arguments.getBoolean(KEY_USER_IS_PART)
        // Only the presence of the extra matters, not its value; a null intent gives false. This
        // Boolean is separate from the KEY_TENANT_USER_ID string that updateUserBanner and
        // displayProfileAddedToFavorite read.
        val tenantUserId = requireActivity().intent?.hasExtra("intent_key:user_id")
            ?: false
        val isPreview = arguments.getBoolean(KEY_USER_IS_PREVIEW)
        val isEditing = arguments.getBoolean(KEY_USER_IS_EDITING)
        val subCategoryId = arguments.getString(KEY_SUB_CATEGORY_ID)
        val origin = arguments.getRequiredParcelable<Origin>(KEY_ORIGIN)
        val listId = arguments.getString(KEY_LIST_ID)

        // Views are filled before the observers are registered in initViewModel, so handlers that
        // touch binding find the views already set up.
        initToolbar(tenantUserId, isPreview)
        initViews(rentalProfileUIModel, isUserPart, tenantUserId, isPreview, listId, origin)
        initViewModel(rentalProfileUIModel)

        // Do not send an event if the view is re-created by the orientation change
        if (savedInstanceState == null) {
            // Preview and normal display are tracked by different calls; the normal one reports
            // whether the UI model carries a support document.
            if (isPreview) {
                viewModel.trackPreviewDisplay(isEditing, subCategoryId, origin)
            } else {
                viewModel.trackProfileDisplay(tenantUserId, rentalProfileUIModel.document != null)
            }

            // Landlord links are fetched only in the default mode, the same mode in which the
            // sharing section is visible.
            if (!tenantUserId && !isPreview) {
                viewModel.fetchTenantLandlordLinks()
            }
        }

        // Unlike the tracking above, this runs on every view creation, including re-creation after
        // a configuration change, and gets the whole argument bundle.
        viewModel.handlePostTenantProfileUpdate(arguments)
    }

    /**
     * Sets the action bar title by priority: the user-id flag wins over preview, so when both are
     * true the space title is used.
     */
    private fun initToolbar(tenantUserId: Boolean, isPreview: Boolean) {
        // Update Toolbar title
        requireAppCompatActivity().supportActionBar?.apply {
            show()
            setDisplayShowTitleEnabled(true)
            // A missing support action bar skips the whole block, title included.
            setTitle(
                when {
                    tenantUserId -> R.string.real_estate_tenant_profile_space_title
                    isPreview -> R.string.real_estate_tenant_profile_creation_profile_preview_title
                    else -> R.string.real_estate_tenant_profile_fragment_title
                }
            )
        }
        // Hide the activity progress bar
        (requireAppCompatActivity() as? DralaTraSpaceActivity)?.hideProgressBar()
    }

    /**
     * Fills every section of the profile from the UI model and the flags read in onViewCreated;
     * the visibility of each optional group follows whether its data is present.
     */
    private fun initViews(
        rentalProfileUIModel: RentalProfileUIModel,
        isUserPart: Boolean,
        tenantUserId: Boolean,
        isPreview: Boolean,
        listId: String?,
        origin: Origin
    ) {
        binding.run {
            val rentalProfile = rentalProfileUIModel.rentalProfile

            // The date text is computed even in preview, where the view is hidden.
            updateProfileDate.apply {
                isVisible = isPreview.not()
                text = getLastUpdateDate(rentalProfileUIModel, requireContext())
            }

            // Update tenant banner values

            updateUserBanner(
                rentalProfile,
                isUserPart,
                origin
            )

            profileDescription.text = rentalProfile.presentation
            // Null, empty or whitespace-only presentations hide the whole description group.
            descriptionGroup.isVisible = rentalProfile.presentation.isNullOrBlank().not()

            // Update tenants and guarantors views
            initTenantsView(rentalProfile, tenantUserId || isPreview)
            initGuarantorsView(rentalProfile)

            // Desired dates of tenant
            projectStatus.isVisible = rentalProfile.movingInDate == null &&
                rentalProfile.leaseTerm == null

            // With no moving-in date the safe call sets null text, and the group below hides it
            // anyway.
            profileDesiredMovingDate.text = rentalProfile.movingInDate?.displayDate(requireContext())
            movingDateGroup.isVisible = rentalProfile.movingInDate != null
            profileDesiredLocationDuration.text = rentalProfile.leaseTerm?.displayDuration(requireContext())
            locationDurationGroup.isVisible = rentalProfile.leaseTerm != null

            // handle support document
            handleSupportDocument(tenantUserId, rentalProfileUIModel.document)

            // Handle buttons action
            handleNavigationActions(tenantUserId, isUserPart, listId)

            // The separator and the deletion button appear together, only in the default mode.
            viewBetweenSupportDocumentAndSharingSection.isVisible = tenantUserId.not() && isPreview.not()
            profileDeletion.isVisible = tenantUserId.not() && isPreview.not()

            // Handle profile deletion
            profileDeletion.setOnClickListener {
                // The view model decides what follows; the dialog itself is opened from
                // onNavigationEvent on ShowDeletionDialog.
                viewModel.showDeletionDialog()
            }
        }
    }

    /**
     * Fills avatar, name, phone and email, then sets up the favorite heart when the profile is
     * viewed as a part user from PRIVATE_PROFILE.
     */
    private fun updateUserBanner(
        rentalProfile: RentalProfile,
        isUserPart: Boolean,
        origin: Origin
    ) {
        binding.userBanner.apply {
            if (rentalProfile.photoUrl != null) {
                // requireNotNull repeats the null check because Kotlin does not smart-cast this
                // property here; both branches crop the image to a circle.
                profileAvatar.load(requireNotNull(rentalProfile.photoUrl)) {
                    transformations(CircleCropTransformation())
                }
            } else {
                profileAvatar.load(CommonAndroidR.drawable.commonandroid_ic_avatar_part) {
                    transformations(CircleCropTransformation())
                }
            }
            profileName.text = rentalProfile.name
            // The device locale's country code is the default region used to format numbers that
            // have no international prefix.
            profilePhoneNumber.text = PhoneNumberUtils
                .formatNumber(rentalProfile.phone, Locale.getDefault().country)
            profileEmail.text = rentalProfile.email

            if (canFavoriteButtonBeDisplayed(isUserPart, origin)) {
                // return leaves updateUserBanner entirely, so the heart stays hidden when either
                // argument is missing or the list id is not a number, for example "abc".
                val tenantUserId = requireArguments().getString(KEY_TENANT_USER_ID) ?: return
                val listId = requireArguments().getString(KEY_LIST_ID)?.toLongOrNull() ?: return

                if (origin == Origin.PRIVATE_PROFILE) {
                    // The favorite state comes back through currentlyInFavorite, which
                    // handleCurrentlyInFavorite turns into the filled or outline heart.
                    viewModel.fetchTenantIsFavorite(
                        authorUserId = tenantUserId,
                        listId = listId
                    )
                }
                imageViewFavorite.isVisible = true
                // The click does not change the icon itself; the icon changes only when the view
                // model publishes a new currentlyInFavorite value.
                imageViewFavorite.setOnClickListener {
                    viewModel.toggleFavorite(
                        authorUserId = tenantUserId,
                        listId = listId
                    )
                }
            }
        }
    }

    private fun canFavoriteButtonBeDisplayed(isUserPart: Boolean, origin: Origin): Boolean {
        // Both conditions are needed, so a part user reached from any other origin sees no heart.
        return isUserPart && origin == Origin.PRIVATE_PROFILE
    }

    /**
     * Sets the tenant count label and the tenant list; isLandlordOrPreviewDisplay is passed to the
     * adapter and hides the sharing section.
     */
    private fun initTenantsView(rentalProfile: RentalProfile, isLandlordOrPreviewDisplay: Boolean) {
        binding.run {
            // Update tenants count text and recycler view
            val count = rentalProfile.tenantsCount
            // The plural resource picks the singular or plural label from count, for example 1
            // versus 3.
            textViewTenant.text = resources.getQuantityString(
                R.plurals.real_estate_tenant_profile_tenant,
                count
            )

            // Change font size for number of tenants precision
            profileNumberOfTenant.text = SpannableStringBuilder().run {
                // For count 2 the builder holds "2 " before the precision text, so start is 2 and
                // the size span covers only the precision words, leaving the number at the view's
                // own size.
                append(count.toString())
                append(" ")
                val sizeSpan = AbsoluteSizeSpan(
                    requireContext().resources.getDimensionPixelSize(
                        R.dimen.real_estate_tenant_profile_number_of_tenants_precision_size
                    )
                )
                val start = length
                append(requireContext().getString(R.string.real_estate_tenant_profile_number_of_tenants_precision))
                setSpan(sizeSpan, start, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                // Returns an immutable copy of the builder as the run block's value, which becomes
                // the text.
                SpannedString(this)
            }

            val rentalProfileTenantAdapter = ValtaVoAdapter(
                items = rentalProfile.filteredTenants(),
                tenantName = rentalProfile.name,
                isLandlordOrPreviewDisplay = isLandlordOrPreviewDisplay
            )

            tenantsSituation.adapter = rentalProfileTenantAdapter
            // Each call adds one more spacer, and this runs once per view creation on a freshly
            // inflated list.
            tenantsSituation.addItemDecoration(
                VerticalSpacersItemDecoration(
                    resources.getDimensionPixelSize(DesignR.dimen.design_spacing_margin_large)
                )
            )

            // sharing section
            sharingGroup.isVisible = isLandlordOrPreviewDisplay.not()
            handleSharingLinks.setOnClickListener {
                // The view model decides which dialog follows; onNavigationEvent shows it on
                // ShowSharingDialog or ShowNoSharingLinksDialog.
                viewModel.showSharingDialog()
            }
        }
    }

    private fun initGuarantorsView(rentalProfile: RentalProfile) {
        binding.run {
            // Update Guarantors values
            guaranteeStatus.text = rentalProfile.warranty
                .displayWarranty(requireContext(), rentalProfile.guarantorsCount)
            // The list is hidden when guarantors is null, but an adapter built from
            // filteredGuarantors is attached either way.
            tenantsGuarantors.isVisible = rentalProfile.guarantors != null
            val rentalProfileGuarantorAdapter = RealEstateGuarantorAdapter(
                rentalProfile.filteredGuarantors()
            )
            tenantsGuarantors.adapter = rentalProfileGuarantorAdapter
            tenantsGuarantors.addItemDecoration(
                VerticalSpacersItemDecoration(
                    resources.getDimensionPixelSize(DesignR.dimen.design_spacing_margin_large)
                )
            )
        }
    }

    private fun handleSupportDocument(tenantUserId: Boolean, document: RentalProfileDocument?) {
        binding.run {
            // canBeDisplayed is called on a nullable document, so a null document reaches it; the
            // section needs both that check and the user-id flag.
            val canDisplay = tenantUserId && document.canBeDisplayed()
            viewBetweenProjectAndSupportDocument.isVisible = canDisplay
            supportDocumentGroup.isVisible = canDisplay

            if (canDisplay) {
                // The viewer's clicks go to the view model; a ShowSupportDocument event is what
                // ends in openSupportDocument.
                supportDocumentViewer.setListener { viewModel.onDocumentViewerClicked(it) }
                // With a null url the listener is set but nothing is bound to the viewer.
                document?.url?.let { supportDocumentViewer.bind(it) }
            }
        }
    }

    private fun handleNavigationActions(
        tenantUserId: Boolean,
        isUserPart: Boolean,
        listId: String?
    ) {
        // The user-id flag picks the landlord button set; otherwise the tenant's own preview or
        // modify buttons are used.
        if (tenantUserId) {
            displayLandlordNavigation(isUserPart, listId)
        } else {
            displayTenantProfileNavigation()
        }
    }

    /**
     * Sets up the bottom buttons for the user-id mode: a part user gets a messaging reply and
     * possibly a dashboard shortcut, anyone else a close button.
     */
    private fun displayLandlordNavigation(isUserPart: Boolean, listId: String?) {
        binding.run {
            val origin = requireArguments().getRequiredParcelable<Origin>(KEY_ORIGIN)
            if (isUserPart) {
                // Display action button
                validateProfile.text = requireContext().getString(
                    R.string.real_estate_tenant_profile_tenant_profile_answer_in_messaging
                )
                validateProfile.setOnClickListener {
                    // The view model answers with RedirectToMessaging, handled in
                    // onNavigationEvent.
                    viewModel.onRedirectClicked()
                }

                // The dashboard button appears only when listId parses as a Long, for example
                // "123"; null or non-numeric ids leave just the messaging button.
                listId?.toLongOrNull()?.let {
                    modifyProfile.isVisible = true
                    modifyProfile.text = requireContext().getString(
                        R.string.real_estate_tenant_profile_tenant_profile_go_to_dashboard
                    )

                    modifyProfile.setOnClickListener {
                        viewModel.trackLandlordClickOnDashboardEntryPoint()
                        // toLong re-parses the same string already checked by toLongOrNull above.
                        startActivity(
                            seltaVikDashboardNavigator.newIntent(
                                context = requireContext(),
                                listId = listId.toLong(),
                                landlordOrigin = LandlordOrigin.FromTenantProfile
                            )
                        )
                    }

                    // Runs only when the second button was shown, restacking the two buttons
                    // vertically.
                    updateActionsLayoutForLandlordEntryPoint()
                }
            } else {
                validateProfile.text = requireContext().getString(
                    R.string.real_estate_tenant_profile_tenant_profile_close
                )
                validateProfile.setOnClickListener {
                    // Closing finishes the whole host activity, not just this fragment.
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Rewires the ConstraintLayout so the dashboard button sits full width above the messaging
     * button and the bottom gradient moves above both.
     */
    private fun updateActionsLayoutForLandlordEntryPoint() {
        binding.run {
            // change gradient to be displayed on upper view (modifyProfile)
            val barGradient = bottomBarGradient.layoutParams as ConstraintLayout.LayoutParams
            barGradient.bottomToTop = modifyProfile.id
            // Reassigning layoutParams is what makes the view apply the edited constraints.
            bottomBarGradient.layoutParams = barGradient

            // change constraints and margins of modify button to make it larger
            val modifyParams = modifyProfile.layoutParams as ConstraintLayout.LayoutParams
            // Clearing the old bottom and end anchors avoids conflicts with the new ones set just
            // below.
            modifyParams.bottomToBottom = UNSET
            modifyParams.endToStart = UNSET
            modifyParams.bottomToTop = validateProfile.id
            modifyParams.endToEnd = constraintLayoutContainer.id
            modifyParams.marginStart =
                resources.getDimensionPixelSize(DesignR.dimen.design_spacing_margin_medium)
            modifyParams.topMargin =
                resources.getDimensionPixelSize(DesignR.dimen.design_spacing_margin_medium)
            modifyParams.marginEnd =
                resources.getDimensionPixelSize(DesignR.dimen.design_spacing_margin_medium)
            modifyProfile.layoutParams = modifyParams

            // change constraints and margins of validate button to make it align with modify
            val validateParams = validateProfile.layoutParams as ConstraintLayout.LayoutParams
            // The old start-to-end anchor is cleared so the button can be pinned to the container
            // start under the dashboard button.
            validateParams.startToEnd = UNSET
            validateParams.topToBottom = modifyProfile.id
            validateParams.startToStart = constraintLayoutContainer.id
            validateParams.topMargin =
                resources.getDimensionPixelSize(DesignR.dimen.design_spacing_margin_extra_small)
            validateParams.bottomMargin =
                resources.getDimensionPixelSize(DesignR.dimen.design_spacing_margin_medium)
            validateProfile.layoutParams = validateParams
        }
    }

    /**
     * Sets the tenant's own buttons, rereading the arguments instead of taking them as parameters.
     */
    private fun displayTenantProfileNavigation() {
        binding.run {
            val isEditing = requireArguments().getBoolean(KEY_USER_IS_EDITING)
            val rentalProfile = requireArguments()
                .getRequiredParcelable<RentalProfileUIModel>(KEY_RENTAL_PROFILE)
                .rentalProfile

            val isPreview = requireArguments().getBoolean(KEY_USER_IS_PREVIEW)
            val subCategoryId = arguments?.getString(KEY_SUB_CATEGORY_ID)
            val origin = requireArguments().getRequiredParcelable<Origin>(KEY_ORIGIN)

            // Preview shows two buttons: one goes back to editing, the other posts the profile,
            // whose result arrives as OnPostSucceed or OnPostFailure.
            if (isPreview) {
                modifyProfile.isVisible = true
                modifyProfile.text = getString(R.string.real_estate_tenant_profile_creation_profile_preview_modify)
                modifyProfile.setOnClickListener {
                    viewModel.modifyTenantProfileFromPreview(rentalProfile, isEditing)
                }
                validateProfile.text =
                    getString(R.string.real_estate_tenant_profile_creation_profile_preview_validation)
                validateProfile.setOnClickListener {
                    viewModel.postNewRentalProfile(
                        rentalProfile = rentalProfile,
                        isEditing = isEditing,
                        subCategoryId = subCategoryId,
                        origin = origin
                    )
                }
            } else {
                // Outside preview a single button starts modification; the view model answers with
                // a navigation event.
                validateProfile.text = getString(R.string.real_estate_tenant_profile_tenant_profile_modification)
                validateProfile.setOnClickListener {
                    viewModel.modifyTenantProfile()
                }
            }
        }
    }

    /**
     * All three observers use the view's lifecycle, so they are registered again on each new view.
     * The UI model captured here is the one read at view creation, and ShowCreateProfile uses it.
     */
    private fun initViewModel(rentalProfileUIModel: RentalProfileUIModel) {
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner) {
            onNavigationEvent(it, rentalProfileUIModel)
        }

        viewModel.zalvaVik.observeNotNull(
            viewLifecycleOwner,
            ::handleZalvaVik
        )

        viewModel.currentlyInFavorite.observeNotNull(
            viewLifecycleOwner,
            ::handleCurrentlyInFavorite
        )
    }

    /**
     * This is the only place that makes the member-since row visible, once registration data
     * arrives.
     */
    internal fun handleZalvaVik(zalvaVik: ZalvaVik) {
        binding.userBanner.profileMemberSince.run {
            isVisible = true
            text = getString(
                R.string.real_estate_tenant_profile_registration_date,
                zalvaVik.registeredDate.capitalize()
            )
        }
    }

    /**
     * Called for every favorite state published after fetchTenantIsFavorite or toggleFavorite.
     */
    internal fun handleCurrentlyInFavorite(isFavorite: Boolean) {
        binding.userBanner.imageViewFavorite.setImageResource(
            if (isFavorite) R.drawable.real_estate_tenant_profile_ic_heart_filled
            else R.drawable.real_estate_tenant_profile_ic_heart_outline
        )
    }

    // region navigation
    private fun onNavigationEvent(
        event: NavigationEvent,
        rentalProfileUIModel: RentalProfileUIModel
    ) {
        // Every NavigationEvent is handled in this branch list, and each branch turns it into a UI
        // effect or a call on the activity view model.
        when (event) {
            // The error snackbar is anchored above bottomBarGradient so it does not cover the
            // bottom buttons.
            NavigationEvent.OnPostFailure ->
                BrikkeSnackbar(
                    binding.root,
                    message = getString(R.string.real_estate_tenant_profile_creation_profile_preview_post_failure),
                    dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
                    style = BrikkeSnackbar.Style.ERROR
                ).show(binding.bottomBarGradient)
            is NavigationEvent.OnPostSucceed -> {
                // An edited profile is handed to the activity view model; only a new profile opens
                // a success dialog.
                if (event.isEditing) {
                    activityViewModel.onPostRentalProfileSucceed(
                        rentalProfile = event.rentalProfileUIModel,
                        isEditing = event.isEditing,
                        origin = requireArguments().getRequiredParcelable<Origin>(KEY_ORIGIN)
                    )
                } else {
                    // The remote config flag picks which success dialog is shown; both receive the
                    // same UI model, editing flag and origin.
                    if (RemoteConfig.repository.get(ImmoPartRemoteConfigs.ImmoPartTenantProfileCreationFunnel)) {
                        parentFragmentManager.showDialogFragmentLazy("ValtaVoCreateProfileSuccessFragment") {
                            ValtaVoCreateProfileSuccessFragment.newInstance(
                                event.rentalProfileUIModel,
                                event.isEditing,
                                requireArguments().getRequiredParcelable<Origin>(KEY_ORIGIN)
                            )
                        }
                    } else {
                        // This dialog is shown directly with its tag, unlike the lazy helper used
                        // above.
                        OldValtaVoCreateProfileSuccessFragment.newInstance(
                            event.rentalProfileUIModel,
                            event.isEditing,
                            requireArguments().getRequiredParcelable<Origin>(KEY_ORIGIN)
                        ).show(parentFragmentManager, "OldValtaVoCreateProfileSuccessFragment")
                    }
                }
            }
            // The favorite snackbar appears only under the conditions checked in
            // displayProfileAddedToFavorite.
            NavigationEvent.ShowAddToFavoriteDialog -> displayProfileAddedToFavorite()
            is NavigationEvent.ShowCreateProfile ->
                activityViewModel.onShowCreateProfileCoordinate(
                    rentalProfileUIModel.rentalProfile,
                    true,
                    arguments?.getString(KEY_SUB_CATEGORY_ID),
                    origin = requireArguments().getRequiredParcelable<Origin>(KEY_ORIGIN)
                )
            is NavigationEvent.ShowCreateProfileFromPreview ->
                activityViewModel.onShowCreateProfileCoordinate(
                    event.rentalProfile,
                    event.isEditing,
                    arguments?.getString(KEY_SUB_CATEGORY_ID),
                    origin = requireArguments().getRequiredParcelable<Origin>(KEY_ORIGIN)
                )
            is NavigationEvent.ShowSupportDocument -> openSupportDocument(event.url)
            // Only a validation snackbar is shown.
            NavigationEvent.ShowPostUpdate -> displayPostProfileUpdate()
            is NavigationEvent.ShowDeletionDialog ->
                parentFragmentManager.showDialogFragmentLazy("DralaTraDeletionDialogFragment") {
                    // showDialogFragmentLazy takes a tag and a factory lambda for the dialog.
                    DralaTraDeletionDialogFragment()
                }
            is NavigationEvent.ShowSharingDialog -> showSharingDialog(event.links)
            // Uses its own tag, separate from the two sharing dialogs.
            NavigationEvent.ShowNoSharingLinksDialog ->
                parentFragmentManager.showDialogFragmentLazy("DralaTraNoSharingDialogFragment") {
                    NoSharingLinksDialogFragment()
                }
            is NavigationEvent.RedirectToMessaging -> {
                // orEmpty turns a null intent or missing extra into "", so only a non-empty id
                // opens that conversation; otherwise the messaging start goes through
                // startMessagingIfAuthorized.
                val conversationId =
                    requireActivity().intent?.getStringExtra(
                        "intent_key:recipient_conversation_id"
                    ).orEmpty()
                if (conversationId.isEmpty()) {
                    messagingNavigator.startMessagingIfAuthorized(requireAppCompatActivity())
                } else {
                    startActivity(
                        conversationNavigator.newIntent(
                            requireContext(),
                            conversationId
                        )
                    )
                }
            }
        }
    }

    /**
     * Shown for ShowPostUpdate, anchored the same way as the failure snackbar.
     */
    private fun displayPostProfileUpdate() {
        BrikkeSnackbar(
            binding.root,
            message = getString(R.string.real_estate_tenant_profile_creation_profile_preview_post_succeed),
            dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
            style = BrikkeSnackbar.Style.VALIDATION
        ).show(binding.bottomBarGradient)
    }

    /**
     * The feature flag picks the dialog, and each branch listens under its own request key and
     * reads its own bundle key, so each pair must match what the dialog it shows sets.
     */
    private fun showSharingDialog(links: List<TenantLandlordLink>) {
        if (ImmoPartFeatureFlags.ImmoPartTenantProfileSharingDialog.isEnabled()) {
            parentFragmentManager.showDialogFragmentLazy("DralaTraSharingDialogFragment") {
                DralaTraSharingDialogFragment.newInstance(ArrayList(links))
            }

            // A new listener for the same request key replaces the previous one, so repeated
            // clicks do not stack listeners; a missing list becomes empty.
            setFragmentResultListener(
                requestKey = "request_key:sharing_dialog"
            ) { _, bundle ->
                val linksResult = bundle.getParcelableArrayList<TenantLandlordLink>(
                    "bundle:tenant_landlord_links"
                ).orEmpty()
                viewModel.onSharingDialogResult(linksResult)
            }
        } else {
            parentFragmentManager.showDialogFragmentLazy("OldDralaTraSharingDialogFragment") {
                OldDralaTraSharingDialogFragment.newInstance(ArrayList(links))
            }

            // Older dialog: different request key "sharing_dialog_request_key" and bundle key
            // "key:tenant_landlord_links" from the branch above.
            setFragmentResultListener(
                requestKey = "sharing_dialog_request_key"
            ) { _, bundle ->
                val linksResult = bundle.getParcelableArrayList<TenantLandlordLink>(
                    "key:tenant_landlord_links"
                ).orEmpty()
                viewModel.onSharingDialogResult(linksResult)
            }
        }
    }

    /**
     * The snackbar shows only for PRIVATE_PROFILE with a KEY_TENANT_USER_ID argument; otherwise
     * the event is dropped. Its action finishes the activity.
     */
    private fun displayProfileAddedToFavorite() {
        val isLandlordView = requireArguments().getRequiredParcelable<Origin>(KEY_ORIGIN) ==
            Origin.PRIVATE_PROFILE
        val isEntryView = requireArguments().getString(KEY_TENANT_USER_ID) != null
        val profileName = requireArguments()
            .getRequiredParcelable<RentalProfileUIModel>(KEY_RENTAL_PROFILE)
            .rentalProfile
            .name
        if (isLandlordView && isEntryView) {
            BrikkeSnackbar(
                binding.root,
                message = getString(
                    R.string.real_estate_tenant_profile_add_to_favorite,
                    profileName
                ),
                actionText = getString(R.string.real_estate_tenant_profile_add_to_favorite_link),
                dismissDelay = BrikkeSnackbar.DismissDelay.NORMAL,
                style = BrikkeSnackbar.Style.VALIDATION,
                onActionClick = { requireActivity().finish() }
            ).show(binding.bottomBarGradient)
        }
    }

    /**
     * Asks the system to open the url as a PDF; NO_HISTORY keeps the viewer out of the back stack
     * once the user leaves it.
     */
    private fun openSupportDocument(url: String) {
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(url), "application/pdf")
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        }.let {
            // With no app able to open PDFs the exception is logged and a long toast explains it
            // instead of crashing.
            try {
                requireActivity().startActivity(it)
            } catch (e: ActivityNotFoundException) {
                logger.r(e)
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.real_estate_tenant_profile_open_support_document_no_activity_found),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
    // endregion

    companion object {
        /**
         * Bundle keys shared by newInstance, onViewCreated and the helpers that reread the
         * arguments; changing one means changing both writer and readers.
         */
        internal const val KEY_RENTAL_PROFILE = "key_rental_profile"
        internal const val KEY_USER_IS_PREVIEW = "key_user_is_preview"
        internal const val KEY_USER_IS_PART = "key_user_is_part"
        internal const val KEY_USER_IS_EDITING = "key_user_is_editing"
        internal const val KEY_SUB_CATEGORY_ID = "key_sub_category_id"
        internal const val KEY_ORIGIN = "key_origin"
        internal const val KEY_TENANT_USER_ID = "key_tenant_user_id"
        internal const val KEY_LIST_ID = "key_list_id"
        internal const val KEY_POST_PROFILE_UPDATE = "key_post_profile_update"
        internal const val TAG = "OldDralaTraFragment"

        /**
         * Defaults give a non-preview, non-editing display from PRIVATE_PROFILE, so a part user
         * also needs tenantUserId and a numeric listId for the heart to appear.
         */
        fun newInstance(
            rentalProfileUIModel: RentalProfileUIModel,
            isUserPart: Boolean,
            isPreview: Boolean = false,
            isEditing: Boolean = false,
            subCategoryId: String? = null,
            origin: Origin = Origin.PRIVATE_PROFILE,
            tenantUserId: String? = null,
            listId: String? = null,
            isPostProfileUpdate: Boolean = false
        ): OldDralaTraFragment {
            // Every argument, null or not, is written to the bundle, so later reads of optional
            // keys return null instead of failing.
            return OldDralaTraFragment().apply {
                arguments = bundleOf(
                    KEY_RENTAL_PROFILE to rentalProfileUIModel,
                    KEY_USER_IS_PART to isUserPart,
                    KEY_USER_IS_PREVIEW to isPreview,
                    KEY_USER_IS_EDITING to isEditing,
                    KEY_SUB_CATEGORY_ID to subCategoryId,
                    KEY_ORIGIN to origin,
                    KEY_TENANT_USER_ID to tenantUserId,
                    KEY_LIST_ID to listId,
                    KEY_POST_PROFILE_UPDATE to isPostProfileUpdate
                )
            }
        }
    }
}
