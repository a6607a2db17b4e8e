/*
 * Fills one order row of a RecyclerView from an OrderUIModel. It writes the texts, the status
 * colours and the picture, and it shows or hides the optional custom reference and parameter
 * lines. Instances can only be made through from(), which inflates the row binding. The caller
 * then calls bind() for each position, and bind() replaces the click listener and every field each
 * time, because the holder is reused for other orders.
 */
package fr.ixvator.features.proorders.ui.orders.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.core.isZero
import fr.ixvator.features.proorders.R
import fr.ixvator.features.proorders.databinding.ProOrdersItemBinding
import fr.ixvator.features.proorders.ui.orders.OrderUIModel
import java.time.format.DateTimeFormatter

internal class OrderViewHolder private constructor(
    private val binding: ProOrdersItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Every optional view is set in both branches, both visibility and content. A recycled row
     * must not keep the text or picture of the order it showed before.
     */
    fun bind(order: OrderUIModel, onOrderClicked: (OrderUIModel) -> Unit) {
        binding.apply {
            root.setOnClickListener {
                onOrderClicked(order)
            }
            name.text = order.name
            buyerName.text = itemView.context.getString(
                R.string.pro_orders_item_buyer_name,
                order.buyerName
            )
            // The result is the prefix, a space, then the amount in bold. A zero price shows the
            // dedicated zero string instead of a formatted amount.
            price.text = buildSpannedString {
                append(itemView.context.getString(R.string.pro_orders_item_price_prefix))
                append(" ")
                bold {
                    append(
                        if (order.price.isZero()) {
                            itemView.context.getString(R.string.pro_orders_item_price_zero)
                        } else order.price.toString(isMinorUnit = true)
                    )
                }
            }
            status.apply {
                text = itemView.context.getString(order.step.label)
                setTextColor(ContextCompat.getColor(root.context, order.step.style.textColorRes))
                setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        order.step.style.backgroundColorRes
                    )
                )
            }
            date.text = itemView.context.getString(
                R.string.pro_orders_item_date,
                order.date.format(DATE_TIME_FORMATTER)
            )
            // A null, empty or whitespace-only customRef hides the line.
            if (order.customRef.isNullOrBlank().not()) {
                customRef.isVisible = true
                customRef.text = itemView.context.getString(
                    R.string.pro_orders_item_custom_ref,
                    order.customRef
                )
            } else {
                customRef.isVisible = false
            }
            if (order.pictureUrl.isNullOrBlank().not()) {
                // Pick the picture size rule matching the screen density
                val pictureRule = when (ImageDensity.from(root.resources.displayMetrics.densityDpi)) {
                    ImageDensity.HDPI,
                    ImageDensity.XHDPI -> PICTURE_RULE_X1
                    ImageDensity.XXHDPI,
                    ImageDensity.XXXHDPI -> PICTURE_RULE_X2
                }
                // For example, pictureUrl "img/a.jpg" on an XXHDPI screen loads
                // "img/a.jpg?rule=classified-180x144-webp".
                itemPicture.load("${order.pictureUrl}?rule=$pictureRule") {
                    // The same drawable is used while loading and on error, so the previous
                    // order's image never stays visible.
                    placeholder(R.drawable.pro_orders_item_placeholder)
                    error(R.drawable.pro_orders_item_placeholder)
                }
            } else {
                itemPicture.load(R.drawable.pro_orders_item_placeholder)
            }
            if (order.params.isNotEmpty()) {
                params.isVisible = true
                // Each parameter is written as "name : value" with the value in bold and two
                // trailing spaces. For example, Color=Red and Size=M give "Color : Red  Size : M
                // ".
                params.text = buildSpannedString {
                    order.params.forEach { param ->
                        append(param.name)
                        append(" : ")
                        bold {
                            append(param.value)
                        }
                        append("  ")
                    }
                }
            } else {
                params.isVisible = false
            }
        }
    }

    companion object {

        private const val PICTURE_RULE_X1 = "classified-80x80-webp"
        private const val PICTURE_RULE_X2 = "classified-180x144-webp"

        /**
         * The pattern gives a two-digit day, a two-digit month and a four-digit year, separated by
         * slashes. DateTimeFormatter is immutable, so one shared instance serves every row.
         */
        private val DATE_TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

        fun from(parent: ViewGroup): OrderViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to RecyclerView; the parent only supplies
            // the layout parameters.
            val binding = ProOrdersItemBinding.inflate(inflater, parent, false)
            return OrderViewHolder(binding)
        }
    }
}
