package fr.ixvator.realestateestimationentrypoint.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fr.ixvator.realestateestimationentrypoint.databinding.RealestateestimationentrypointHomeTypeBinding

/**
 * One home type (icon and title) of the GarnoTecEntryPoint; it shows nothing until [configure]
 * is called.
 */
class GarnoTecEntryPointHomeTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RealestateestimationentrypointHomeTypeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Shows the icon and the title of [homeType].
     */
    fun configure(homeType: HomeTypeUIModel) {
        binding.homeTypeIcon.setImageResource(homeType.icon)
        binding.homeTypeTitle.setText(homeType.title)
    }
}
