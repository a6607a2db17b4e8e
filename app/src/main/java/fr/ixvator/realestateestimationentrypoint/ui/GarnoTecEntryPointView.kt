/*
 * Provides a rounded, light-orange card that inflates the request view layout into itself and
 * exposes the resulting binding. Each of the three constructors inflates the binding before
 * styling, so the binding is assigned by the time any constructor finishes. configure() must be
 * called separately to fill the house and apartment home type views, because construction alone
 * does not configure them.
 */
package fr.ixvator.realestateestimationentrypoint.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import fr.ixvator.realestateestimationentrypoint.R
import fr.ixvator.realestateestimationentrypoint.databinding.RealestateestimationentrypointRequestViewBinding

/**
 * A class that displays the GarnoTecEntryPoint.
 */
class GarnoTecEntryPointView : CardView {

    /**
     * Binding of the inflated request view layout.
     */
    private val _binding: RealestateestimationentrypointRequestViewBinding

    /**
     * Get binding.
     */
    val binding: RealestateestimationentrypointRequestViewBinding
        get() = _binding

    /**
     * Constructor of the view.
     */
    constructor(context: Context) : super(context) {
        // Passing this as the parent attaches the inflated layout to the card, and the
        // inflate-then-style sequence is repeated in every constructor because _binding must be
        // assigned in each one.
        _binding = RealestateestimationentrypointRequestViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        // Styling runs after inflation, once the binding is assigned.
        initView()
    }

    /**
     * Constructor of the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        _binding = RealestateestimationentrypointRequestViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        initView()
    }

    /**
     * Constructor of the view.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        _binding = RealestateestimationentrypointRequestViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        initView()
    }

    /**
     * Initialize view styling.
     */
    private fun initView() {
        // The radius comes from a dimension resource, which getDimension returns already converted
        // to pixels.
        radius = resources.getDimension(R.dimen.realestateestimationentrypoint_corner_radius)
        setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                fr.ixvator.design.R.color.design_background_orange_light
            )
        )
    }

    /**
     * Configures the house and apartment home type views with their icon and title.
     */
    fun configure() {
        // The icon and title resource IDs are fixed here, so both views show the same content on
        // every call.
        binding.houseHomeTypeView.configure(
            HomeTypeUIModel(
                R.drawable.realestateestimationentrypoint_house_type,
                R.string.realestateestimationentrypoint_request_house_type
            )
        )
        binding.apartmentHomeTypeView.configure(
            HomeTypeUIModel(
                R.drawable.realestateestimationentrypoint_apartment_type,
                R.string.realestateestimationentrypoint_request_apartment_type
            )
        )
    }
}
