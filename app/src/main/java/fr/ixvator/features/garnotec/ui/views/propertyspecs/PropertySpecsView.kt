/*
 * Card view that summarises a property. Each constructor inflates the specs layout into the card
 * and applies the corner radius and elevation from dimension resources. configure then fills two
 * text views from a PropertySpecsUiModel, and calling it again simply overwrites them.
 */
package fr.ixvator.features.garnotec.ui.views.propertyspecs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.databinding.GarnotecPropertySpecsBinding

public class PropertySpecsView : CardView {

    /**
     * Assigned in every constructor, because each one inflates the layout itself rather than
     * sharing an init block.
     */
    private val binding: GarnotecPropertySpecsBinding

    public constructor(context: Context) : super(context) {

        binding = GarnotecPropertySpecsBinding.inflate(LayoutInflater.from(context), this)

        // Apply styles
        radius = resources.getDimension(R.dimen.garnotec_property_specs_corner_radius)
        cardElevation = resources.getDimension(R.dimen.garnotec_property_specs_elevation)
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        binding = GarnotecPropertySpecsBinding.inflate(LayoutInflater.from(context), this)

        // Apply styles
        radius = resources.getDimension(R.dimen.garnotec_property_specs_corner_radius)
        cardElevation = resources.getDimension(R.dimen.garnotec_property_specs_elevation)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        binding = GarnotecPropertySpecsBinding.inflate(LayoutInflater.from(context), this)

        // Apply styles
        radius = resources.getDimension(R.dimen.garnotec_property_specs_corner_radius)
        cardElevation = resources.getDimension(R.dimen.garnotec_property_specs_elevation)
    }

    /**
     * roomCount both selects the plural form and fills the count argument, while propertyType is a
     * string resource id that is resolved before formatting. For example, under English plural
     * rules roomCount 1 picks the one form and 3 picks the other form, which is then formatted
     * with the type label, 3 and the surface. The address line is formatted from address, zipCode
     * and city in that order.
     */
    public fun configure(propertySpecsUiModel: PropertySpecsUiModel) {

        // Property's category, room and surface description
        binding.specsDescTextView.text = context.resources.getQuantityString(
            R.plurals.garnotec_property_desc,
            propertySpecsUiModel.roomCount,
            context.getString(propertySpecsUiModel.propertyType),
            propertySpecsUiModel.roomCount,
            propertySpecsUiModel.surface
        )

        // Property's address, zip code and city
        binding.specsAddressTextView.text = context.getString(
            R.string.garnotec_property_address,
            propertySpecsUiModel.address,
            propertySpecsUiModel.zipCode,
            propertySpecsUiModel.city
        )
    }
}
