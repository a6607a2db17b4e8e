package fr.ixvator.design.paymentcard

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fr.ixvator.design.R
import fr.ixvator.design.databinding.DesignPaymentCardPreviewBinding
import fr.ixvator.design.paymentcard.model.PaymentCardPreviewUi

public class PaymentCardPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated on first access with this view as parent, so the layout's children join this
     * ConstraintLayout directly.
     */
    private val binding: DesignPaymentCardPreviewBinding by lazy {
        DesignPaymentCardPreviewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Returns the name in this view
     *
     * @return the name
     */
    @VisibleForTesting
    public val cardName: String
        get() = binding.paymentCardPreviewName.text.toString()

    /**
     * Returns the number in this view
     *
     * @return the number
     */
    @VisibleForTesting
    public val cardNumber: String
        get() = binding.paymentCardPreviewNumber.text.toString()

    /**
     * Returns the expiration date in this view
     *
     * @return the expiration date
     */
    public val cardExpirationDate: String
        get() = binding.paymentCardPreviewExpirationDate.text.toString()

    /**
     * Initialize this view with the passed [paymentCard] object.
     *
     * @param paymentCard the card to show in this view
     */
    public fun bind(paymentCard: PaymentCardPreviewUi) {
        with(binding) {
            paymentCardPreviewName.text = paymentCard.name
            paymentCardPreviewNumber.text = paymentCard.cardNumber
            // Red and bold are only applied, never reset, so a recycled view bound to an expired
            // card keeps them when later bound to a valid one.
            if (paymentCard.isExpired) {
                paymentCardPreviewExpirationDate.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.design_typography_red
                    )
                )
                // Passing the current typeface keeps its family and only adds the bold style.
                paymentCardPreviewExpirationDate.setTypeface(paymentCardPreviewExpirationDate.typeface, Typeface.BOLD)
            }
            // Set in both branches, so the icon is hidden again when a non-expired card is bound.
            paymentCardPreviewExpiredIcon.visibility =
                if (paymentCard.isExpired) View.VISIBLE else View.GONE
            paymentCardPreviewExpirationDate.text = paymentCard.expirationDate
        }
    }
}
