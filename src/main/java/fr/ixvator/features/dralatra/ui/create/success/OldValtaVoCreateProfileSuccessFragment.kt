/*
 * Shows a success screen after a rental profile is created or edited, and closes itself when its
 * own view model emits an end-of-creation event. View setup also starts that view model's timer.
 * When the screen closes outside a configuration change, it passes the profile, editing flag and
 * origin it was built with to the activity-scoped view model. Callers must build it through
 * newInstance, which stores those values as fragment arguments for the dismissal step to read
 * back.
 */
package fr.ixvator.features.dralatra.ui.create.success

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.features.dralatra.DralaTraSpaceViewModel
import fr.ixvator.features.dralatra.ui.create.success.OldValtaVoCreateProfileSuccessViewModel.NavigationEvent
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.features.dralatra.R as DralaTraR

@AndroidEntryPoint
class OldValtaVoCreateProfileSuccessFragment : Hilt_OldValtaVoCreateProfileSuccessFragment() {

    /**
     * Scoped to this fragment, so its events and timer belong to this screen only.
     */
    val viewModel: OldValtaVoCreateProfileSuccessViewModel by viewModels()

    /**
     * Shared with the host activity and outlives this fragment, so the reported success stays
     * available after the screen closes.
     */
    val activityViewModel: DralaTraSpaceViewModel by activityViewModels()

    /**
     * The timer is launched inside initViews, before initViewModel registers the navigation
     * observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initViews()
        initViewModel()
    }

    fun initToolbar() {
        // The safe call does nothing when the activity has no support action bar.
        requireAppCompatActivity().supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun initViews() {
        with(requireContext()) {
            imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    this,
                    DralaTraR.drawable.real_estate_tenant_profile_ic_success
                )
            )
            titleTextView.text = getString(
                DralaTraR.string.real_estate_tenant_profile_creation_profile_success_title
            )
            descriptionTextView.text = getString(
                DralaTraR.string.real_estate_tenant_profile_creation_profile_success_description
            )
        }
        // With the button hidden, the screen closes only through the navigation event or some
        // other dismissal.
        mainButton.isVisible = false
        viewModel.launchTimer()
    }

    fun initViewModel() {
        with(viewModel) {
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and is not added twice when the view is recreated.
            navigationEvent
                .observeNotNull(viewLifecycleOwner, ::onNavigationEvent)
        }
    }

    fun onNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.EndCreation -> {
                // Dismissing leads into onDismiss below, which sends the result to the activity
                // view model.
                dismiss()
            }
        }
    }

    /**
     * Every dismissal outside a configuration change reports success to the activity view model, so
     * this callback needs all three arguments set by newInstance; a missing profile or origin throws
     * here instead of passing null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // During a configuration change such as rotation the dialog is torn down and rebuilt, so
        // returning here keeps success from being reported before the screen really closes.
        if (activity?.isChangingConfigurations == true) return
        activityViewModel.onPostRentalProfileSucceed(
            rentalProfileUIModel = if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable(KEY_RENTAL_PROFILE, RentalProfileUIModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<RentalProfileUIModel>(KEY_RENTAL_PROFILE)
            } ?: error("$KEY_RENTAL_PROFILE parcelable value is required but not present in the bundle."),
            isEditing = requireArguments().getBoolean(KEY_IS_EDITING),
            origin = if (Build.VERSION.SDK_INT >= 33) {
                requireArguments().getParcelable(KEY_ORIGIN, Origin::class.java)
            } else {
                @Suppress("DEPRECATION")
                requireArguments().getParcelable<Origin>(KEY_ORIGIN)
            } ?: error("$KEY_ORIGIN parcelable value is required but not present in the bundle.")
        )
    }

    companion object {
        const val TAG = "OldValtaVoCreateProfileSuccessFragment"
        const val KEY_RENTAL_PROFILE = "key_rental_profile"
        const val KEY_IS_EDITING = "key_is_editing"
        const val KEY_ORIGIN = "key_origin"

        fun newInstance(
            rentalProfileUIModel: RentalProfileUIModel,
            isEditing: Boolean,
            origin: Origin
        ): OldValtaVoCreateProfileSuccessFragment =
            OldValtaVoCreateProfileSuccessFragment().apply {
                // These keys must match the ones read in onDismiss, or the error branches fire.
                arguments = bundleOf(
                    KEY_RENTAL_PROFILE to rentalProfileUIModel,
                    KEY_IS_EDITING to isEditing,
                    KEY_ORIGIN to origin
                )
            }
    }
}
