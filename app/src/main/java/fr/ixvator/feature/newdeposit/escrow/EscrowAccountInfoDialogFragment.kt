/*
 * A bottom sheet dialog that shows escrow account information, opens expanded, and closes from its
 * close icon. It also puts an orange-tinted icon before the payment title and before the delivery
 * title. The companion's show adds the dialog under its class-name tag only when no fragment with
 * that tag is found, so repeated calls do not stack copies.
 */
package fr.ixvator.feature.newdeposit.escrow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import fr.ixvator.R
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

class EscrowAccountInfoDialogFragment : RoundedBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_escrow_account_info_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The expand extension runs from the show listener, so it acts on the dialog once it is on
        // screen rather than while it is still being created.
        dialog.setOnShowListener {
            dialog.expand()
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.escrowAccountInfoDialogCloseView)!!.setOnClickListener {
            dismiss()
        }
        setLeftIcon(view.findViewById(R.id.paymentTitleTextView)!!, R.drawable.design_ic_secure_payment_outline)
        setLeftIcon(view.findViewById(R.id.deliveryTitleTextView)!!, R.drawable.design_ic_delivery_truck)
    }

    private fun setLeftIcon(textView: TextView, @DrawableRes drawableResId: Int) {
        val iconSize = textView.resources.getDimensionPixelSize(R.dimen.escrow_account_info_icon_size)
        val iconPadding = textView.resources.getDimensionPixelSize(R.dimen.escrow_account_info_icon_padding)

        val color = ContextCompat.getColor(
            textView.context,
            R.color.design_iconography_orange
        )

        AppCompatResources.getDrawable(textView.context, drawableResId)!!.apply {
            // The bounds are needed because setCompoundDrawablesRelative draws with the drawable's
            // current bounds rather than its intrinsic size, so without them the icon would not
            // get its square size.
            setBounds(0, 0, iconSize, iconSize)
            DrawableCompat.setTint(this, color)
        }.also { icon ->
            textView.compoundDrawablePadding = iconPadding
            // The icon goes in the start slot, which is on the left in left-to-right layouts and
            // on the right in right-to-left ones.
            TextViewCompat.setCompoundDrawablesRelative(textView, icon, null, null, null)
        }
    }

    companion object {
        @JvmField
        val TAG = EscrowAccountInfoDialogFragment::class.java.name

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // A dialog already registered under this tag is left as it is.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                EscrowAccountInfoDialogFragment().show(fragmentManager, TAG)
            }
        }
    }
}
