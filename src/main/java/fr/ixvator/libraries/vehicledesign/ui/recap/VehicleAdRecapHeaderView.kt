package fr.ixvator.libraries.vehicledesign.ui.recap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehicledesign.R
import fr.ixvator.libraries.vehicledesign.databinding.P2pVehicleAdRecapHeaderViewBinding

public class VehicleAdRecapHeaderView : ConstraintLayout {

    /**
     * Runs after the superclass constructor in each of the three constructors, so the layout is
     * inflated and attached to this view however it is created.
     */
    private val binding = P2pVehicleAdRecapHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    public constructor(context: Context) : super(context)
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public fun populate(vehicleAdInfo: VehicleAdInfo?) {
        // If the ad or its thumbnail URL is null, the image is not touched and keeps whatever it
        // showed before.
        vehicleAdInfo?.thumbnailUrl?.let { binding.vehicleAdImage.setImageURI(it, context) }
        // A null ad sets the title text to null.
        binding.vehicleAdTitle.text = vehicleAdInfo?.title
        // If the ad or its price is missing, the template is filled with an empty string, so the
        // price line still shows without a value.
        binding.vehicleAdPrice.text = String.format(
            context.getString(R.string.p2p_vehicle_ad_recap_header_price),
            vehicleAdInfo?.price?.toString(true, false).orEmpty()
        )
    }
}
