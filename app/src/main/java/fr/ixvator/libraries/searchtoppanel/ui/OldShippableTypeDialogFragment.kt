/*
 * Shows a bottom sheet where the user picks how an item may be shipped, then reports the choice
 * back to the fragment that opened it. The starting choice comes from the
 * "SHIPPABLE_TYPE_SELECTED" argument in onCreate and is used to pre-check a radio button once the
 * view exists. A change of selection stores the new value, sends it to targetFragment through
 * onActivityResult with request code 9008, and closes the sheet. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package fr.ixvator.libraries.searchtoppanel.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import fr.ixvator.libraries.searchtoppanel.R
import fr.ixvator.libraries.searchtoppanel.databinding.OldDialogFragmentShippableTypeBinding
import fr.ixvator.search.ShippableType

internal class OldShippableTypeDialogFragment : RoundedBottomSheetDialogFragment() {

    private var _binding: OldDialogFragmentShippableTypeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var shippableType: ShippableType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one that is not a ShippableType, falls back to ShippingOff;
        // requireArguments itself throws if the fragment was created with no arguments.
        shippableType = requireArguments().get("SHIPPABLE_TYPE_SELECTED") as? ShippableType
            ?: ShippableType.ShippingOff
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OldDialogFragmentShippableTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }

        when (shippableType) {
            // These two types leave both radio buttons unchecked.
            ShippableType.ShippingOff, ShippableType.ShippingDeliveryOnly -> Unit
            ShippableType.ShippingByHandOrDelivery ->
                binding.shippableGroup.check(R.id.shippingAccepted)
            ShippableType.ShippingByHand ->
                binding.shippableGroup.check(R.id.deliveryByHand)
        }

        // The listener is attached after the pre-check above, so restoring the initial state does
        // not send a result and dismiss the sheet.
        binding.shippableGroup.setOnCheckedChangeListener { _, id ->
            shippableType =
                if (id == R.id.shippingAccepted) ShippableType.ShippingByHandOrDelivery
                else ShippableType.ShippingByHand
            notifyAndExit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                // Opens the sheet fully as soon as it appears.
                dialog.expand()
            }
        }
    }

    private fun notifyAndExit() {
        // The result uses the same extra key as the input argument. With no target fragment
        // nothing is delivered, but the sheet is still dismissed.
        targetFragment?.onActivityResult(
            9008,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("SHIPPABLE_TYPE_SELECTED", shippableType as Parcelable)
            }
        )
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
