/*
 * Shows a modal describing how to prepare a Colissimo parcel. Once the base modal view exists, it
 * sets the inherited image and title and inflates a step layout into the design modal's custom
 * container. It marks the two step rows with a green check icon and makes the main button close
 * the modal. Callers open it through the companion `show`, which adds it under `TAG`.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.part

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import fr.ixvator.common.android.extensions.views.setCompoundDrawable
import fr.ixvator.design.modal.ModalFragment
import fr.ixvator.libraries.dalrotix.R as DalroTixR
import fr.ixvator.libraries.admanagementdeliveries.R as DalroTixDeliveriesR

class ColissimoParcelInstructionsModalDialogFragment : ModalFragment() {

// region LIFECYCLE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first because `imageView`, `titleTextView` and `mainButton`, used
        // below, come from `ModalFragment`, not this class.
        super.onViewCreated(view, savedInstanceState)

        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                                                             DalroTixR.drawable.ad_management_deposit_colissimo_information))

        titleTextView.apply {
            text = getString(DalroTixR.string.ad_management_deposit_fields_shipping_type_colissimo_information_modal_title)
            gravity = Gravity.START
        }

        // The layout is inflated with the container as parent but not attached, so it gets that
        // container's layout params, then `addView` attaches it. The `!!` throws if the modal
        // layout has no view with this id.
        val designModalContentContainer = view.findViewById<ConstraintLayout>(fr.ixvator.design.R.id.designModalCustomTextContainer)!!.also {
            LayoutInflater.from(requireContext()).inflate(DalroTixR.layout.ad_management_shipping_colissimo_parcel_instructions_include,
                                                          it,
                                                          false)
                .also { view ->
                    it.addView(view)
                }
        }

        // The step views are looked up inside the container because they exist only in the layout
        // just added to it, and `!!` throws if either id is missing.
        val firstTextView = designModalContentContainer.findViewById<TextView>(DalroTixR.id.shippingColissimoInstructionsFirstStep)!!
        val secondTextView = designModalContentContainer.findViewById<TextView>(DalroTixR.id.shippingColissimoInstructionsSecondStep)!!

        // Both steps get the same green check icon at the start side, sized by a dimension
        // resource from the deliveries module.
        firstTextView.setCompoundDrawable(colorResId = fr.ixvator.design.R.color.design_iconography_green,
                                          sizeResId = DalroTixDeliveriesR.dimen.ad_management_deliveries_shipping_type_mondial_relay_large_parcel_instructions_icon_size,
                                          start = com.fenlelia.spark.icons.R.drawable.spark_icons_valid_fill)

        secondTextView.setCompoundDrawable(colorResId = fr.ixvator.design.R.color.design_iconography_green,
                                           sizeResId = DalroTixDeliveriesR.dimen.ad_management_deliveries_shipping_type_mondial_relay_large_parcel_instructions_icon_size,
                                           start = com.fenlelia.spark.icons.R.drawable.spark_icons_valid_fill)

        mainButton.apply {
            text = getString(DalroTixR.string.ad_management_deposit_fields_shipping_type_colissimo_information_modal_button_text)
            // The button only dismisses the modal and reports nothing back to the caller.
            setOnClickListener { dismiss() }
        }
    }
// endregion

// region COMPANION OBJECT
    companion object {

        /**
         * Show modal
         *
         * @param fragmentManager the [FragmentManager] used to add the modal dialog fragment to the container.
         */
        fun show(fragmentManager: FragmentManager) {
            // Each call creates a new instance and adds it under `TAG`, so it can later be found
            // with `findFragmentByTag(TAG)`.
            ColissimoParcelInstructionsModalDialogFragment().show(fragmentManager, TAG)
        }

        const val TAG = "ColissimoInformationModalDialogFragment"
    }
// endregion
}
