/*
 * Shows a screen saying that no estimation result exists for a vehicle, with the vehicle's brand
 * and model highlighted in the title. The vehicle comes from the fragment arguments. The two
 * buttons forward the vehicle's usage to the view model. The fragment then reacts to the view
 * model's navigation events by finishing the host activity or starting the ad deposit flow. Create
 * the fragment through newInstance so that the vehicle argument exists before onViewCreated or any
 * click reads it.
 */
package fr.ixvator.features.synozo.ui.noresult

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.addeposit.AdDepositNavigator
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.databinding.SynoZoNoResultFragmentBinding
import fr.ixvator.features.synozo.ui.entities.MatchUIModel.Vehicle
import fr.ixvator.features.synozo.ui.noresult.SynoZoNoResultViewModel.NavigationEvent
import javax.inject.Inject
import fr.ixvator.design.R as DesignR

@AndroidEntryPoint
class LegacySynoZoNoResultFragment() :
    Hilt_LegacySynoZoNoResultFragment(R.layout.vehicle_estimation_no_result_fragment) {

    val viewModel: SynoZoNoResultViewModel by viewModels()

    val binding: SynoZoNoResultFragmentBinding by viewBinding(
        SynoZoNoResultFragmentBinding::bind
    )

    @Inject
    lateinit var adDepositNavigator: AdDepositNavigator

    /**
     * The vehicle is re-read from the arguments on every access rather than cached. It throws
     * IllegalStateException when the entry is missing, for example if the fragment was built
     * without newInstance.
     */
    val vehicle: Vehicle
        get() {
            val bundle = requireArguments()
            // API 33 added the typed getParcelable overload, while older versions only have the
            // untyped one. Both branches yield a Parcelable that is cast to Vehicle below.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(VEHICLE_KEY, Vehicle::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(VEHICLE_KEY)
            }
            return checkNotNull(parcelable) {
                "$VEHICLE_KEY parcelable value is required but not present in the bundle."
            } as Vehicle
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFinishButton()
        setupGoToDepositButton()
        setupTitle()
        observeViewModel()
        // Only a fresh creation reports the display, so a configuration change or a restored state
        // does not call onDisplayed a second time.
        if (savedInstanceState == null) viewModel.onDisplayed(vehicle.vehicleUsage)
    }

    fun setupFinishButton() {
        binding.finishButton.setOnClickListener {
            viewModel.onFinishClicked(vehicle.vehicleUsage)
        }
    }

    fun setupGoToDepositButton() {
        binding.goToDepositButton.setOnClickListener {
            viewModel.onGoToDepositClicked(vehicle.vehicleUsage)
        }
    }

    fun setupTitle() {
        val brand = vehicle.brand
        val model = vehicle.model
        // With brand "A" and model "B", the title reads as the first string, then " A B" in
        // orange, then ". ", then the second string.
        binding.title.text = buildSpannedString {
            append(getString(R.string.vehicle_estimation_no_result_title_first_part))
            color(
                ContextCompat.getColor(
                    requireContext(),
                    DesignR.color.design_typography_orange,
                )
            ) {
                append(" $brand $model")
            }
            append(". ")
            append(getString(R.string.vehicle_estimation_no_result_title_second_part))
        }
    }

    private fun observeViewModel() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // observeNotNull skips null values.
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner) { navigationEvent ->
            handleNavigationEvent(navigationEvent)
        }
    }

    fun handleNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            NavigationEvent.Finish -> {
                requireActivity().finish()
            }

            NavigationEvent.ShowDeposit -> {
                // The host must be an AppCompatActivity, since requireAppCompatActivity is
                // resolved when the event arrives.
                adDepositNavigator.startDepositWhenAuthorized(
                    activity = requireAppCompatActivity(),
                    isProAccepted = true,
                )
            }
        }
    }

    companion object {
        const val TAG = "SynoZoNoResultFragment"
        const val VEHICLE_KEY = "vehicle_key"

        fun newInstance(vehicle: Vehicle, entryPoint: String): LegacySynoZoNoResultFragment {
            return LegacySynoZoNoResultFragment().apply {
                // The vehicle is stored under VEHICLE_KEY, which the vehicle getter reads back.
                arguments = bundleOf(
                    VEHICLE_KEY to vehicle,
                    "entry_point" to entryPoint,
                )
            }
        }
    }
}
