/*
 * Vertical list of ad options on the payment form, with each row showing an option name and its
 * formatted price. Every constructor inflates the same outer layout into this group and sets
 * vertical orientation, so the container exists whichever constructor the system or code uses.
 * addAdOptions builds a private row view, binds the name and price into it, and appends it to that
 * container. Rows only accumulate, in call order, and nothing here removes them.
 */
package fr.ixvator.paymentform.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import fr.ixvator.common.ui.AdPriceFormatter
import fr.ixvator.paymentform.R

class PaymentFormAdOptionViewGroup : LinearLayout {

    constructor(context: Context) : super(context) {
        LinearLayout.inflate(context, R.layout.paymentform_layout_adoptions, this)
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LinearLayout.inflate(context, R.layout.paymentform_layout_adoptions, this)
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LinearLayout.inflate(context, R.layout.paymentform_layout_adoptions, this)
        orientation = VERTICAL
    }

    fun addAdOptions(name: String, price: Float) {
        // The container comes from the layout inflated in the constructor; the !! throws if that
        // layout has no view with this id.
        val paymentformAdOptionsContainer: LinearLayout = findViewById(R.id.paymentformAdOptionsContainer)!!
        val paymentFormAdOptionView = PaymentFormAdOptionView(context)
        paymentFormAdOptionView.bind(name, price)
        paymentformAdOptionsContainer.addView(paymentFormAdOptionView)
    }

    private class PaymentFormAdOptionView(context: Context) : LinearLayout(context) {

        init {
            LinearLayout.inflate(context, R.layout.paymentform_layout_adoption, this)
            orientation = HORIZONTAL
        }

        fun bind(name: String, price: Float) {
            val paymentformAdoptionName: TextView = findViewById(R.id.paymentformAdoptionName)!!
            // The name is inserted into a formatted string resource, so the row shows the
            // resource's wording around it.
            paymentformAdoptionName.text = context.getString(R.string.paymentform_amount_adoption_name, name)

            val paymentformAdoptionPrice: TextView = findViewById(R.id.paymentformAdoptionPrice)!!
            // AdPriceFormatter turns the raw Float into display text instead of the plain Float
            // string.
            paymentformAdoptionPrice.text = AdPriceFormatter.format(price)
        }
    }
}
