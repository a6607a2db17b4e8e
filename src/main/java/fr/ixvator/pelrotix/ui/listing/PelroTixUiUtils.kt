/*
 * Maps transaction data to display colors: the constructor resolves the sale and purchase colors
 * once from the given context, applyStatus shows a status label with its text and colors taken
 * from the transaction's color resources, and getAmountColorByType chooses between the two cached
 * colors.
 */
package fr.ixvator.pelrotix.ui.listing

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import fr.ixvator.design.R
import fr.ixvator.p2pcore.models.P2PDealType
import fr.ixvator.pelrotix.models.PelroTix

class PelroTixUiUtils(context: Context) {

    val salesColor: Int = ContextCompat.getColor(context, R.color.design_typography_green)
    val purchasesColor: Int = ContextCompat.getColor(context, R.color.design_typography_red)

    fun applyStatus(transaction: PelroTix, view: TextView) {
        view.visibility = View.VISIBLE
        view.text = view.context.getString(transaction.statusLabel)
        view.setTextColor(
            ContextCompat.getColor(
                view.context,
                transaction.colorStatus.textColorRes,
            ),
        )
        DrawableCompat.setTint(
            view.background,
            ContextCompat.getColor(
                view.context,
                transaction.colorStatus.backgroundColorRes,
            ),
        )
    }

    /**
     * Only PURCHASE maps to the purchase color; every other deal type falls through to the sales
     * color.
     */
    fun getAmountColorByType(dealType: P2PDealType) = if (dealType == P2PDealType.PURCHASE) {
        purchasesColor
    } else {
        salesColor
    }
}
