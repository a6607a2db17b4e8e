/*
 * Shows a list of purchase or sale transactions, each row with a title, a euro amount, the peer
 * pseudo, a status and an ad thumbnail, and can append one extra retry row after the items.
 * addTransactions grows the list in place. Tapping a row marks it as selected and passes it to
 * clickListener, while the retry row forwards taps to retryListener. Item count and view types
 * extend those of LoaderRecyclerAdapter with the retry footer.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.R
import fr.ixvator.common.extensions.fresco.setPlaceHolderImage
import fr.ixvator.common.ui.recyclerviews.LoaderRecyclerAdapter
import fr.ixvator.feature.p2p.models.PelroTixDetails
import fr.ixvator.feature.p2p.ui.transactions.PelroTixUiUtils
import java.text.NumberFormat
import java.util.Locale

/**
 * The list is handed to the base adapter and then changed in place by addTransactions and
 * clearTransactions.
 */
class P2PMyTransactionsRecyclerAdapter(
    context: Context,
    private val transactionsDetails: ArrayList<PelroTixDetails>,
    private val transactionsType: Int
) : LoaderRecyclerAdapter<PelroTixDetails>(transactionsDetails) {

    // Type 1 lists purchases, any other type lists sales
    private val peerWording: String =
        if (transactionsType == 1)
            context.getString(R.string.my_transactions_purchase_peer_pseudo_is)
        else
            context.getString(R.string.my_transactions_sales_peer_pseudo_is)

    private val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.FRANCE)
    private val transactionUiUtils = PelroTixUiUtils(context)
    /**
     * Computed once from the type, so every row uses the same amount color.
     */
    private val amountColor: Int = transactionUiUtils.getAmountColorByType(transactionsType)

    /**
     * NO_POSITION means no row is highlighted.
     */
    private var selectedItemPosition: Int = RecyclerView.NO_POSITION

    @ColorInt
    private val backgroundColor = ContextCompat.getColor(context, R.color.white)

    @ColorInt
    private val selectedBackgroundColor = ContextCompat.getColor(context, R.color.p2p_white_clear)

    var clickListener: OnTransactionClickListener? = null
    var retryListener: OnRetryListener? = null

    /**
     * When true, one extra row sits at position data.size, right after the last transaction.
     */
    private var hasRetryFooter: Boolean = false

    fun addTransactions(transactionsDetails: List<PelroTixDetails>) {
        val currentSize = this.transactionsDetails.size
        this.transactionsDetails.addAll(transactionsDetails)

        // New rows start at the old size: 10 existing rows plus 5 added notify positions 10 to 14.
        notifyItemRangeInserted(currentSize, transactionsDetails.size)
    }

    fun clearTransactions() {
        transactionsDetails.clear()
        notifyDataSetChanged()
        removeLoader()
    }

    fun addRetryFooter() {
        if (!hasRetryFooter) {
            hasRetryFooter = true

            // With no data, the footer flag still changes but no insertion is notified.
            if (data.isNotEmpty()) {
                notifyItemInserted(data.size)
            }
        }
    }

    fun removeRetryFooter() {
        if (hasRetryFooter) {
            hasRetryFooter = false

            if (data.isNotEmpty()) {
                // The footer occupied position data.size, so that is the position reported as
                // removed.
                notifyItemRemoved(data.size)
            }
        }
    }

    /**
     * With 3 transactions and the footer shown, the footer sits at position 3 and the count is the
     * base count plus one.
     */
    override fun getItemCount() = super.getItemCount() + (if (hasRetryFooter) 1 else 0)

    override fun getItemViewType(position: Int): Int =
        if (isRetryFooter(position)) {
            VIEW_TYPE_RETRY_FOOTER
        } else {
            super.getItemViewType(position)
        }

    private fun isRetryFooter(position: Int): Boolean = hasRetryFooter && position == data.size

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_RETRY_FOOTER -> inflateRetryFooterViewHolder(parent)
            else -> inflateTransactionViewHolder(parent)
        }

    private fun inflateTransactionViewHolder(parent: ViewGroup) =
        MyTransactionsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.p2p_my_transactions_listing_adapter, parent, false)
        )

    private fun inflateRetryFooterViewHolder(parent: ViewGroup) =
        RetryFooterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.p2p_my_transactions_listing_retry, parent, false)
        )

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer row binds only a click that asks retryListener to retry.
        if (holder is RetryFooterViewHolder) {
            holder.itemView.setOnClickListener {
                retryListener?.onRetry()
            }
        } else {
            holder as MyTransactionsViewHolder

            val transactionDetails = transactionsDetails[position]
            holder.transactionTitle.text = transactionDetails.transaction.title
            // totalAmount is divided by 100 before formatting, so 1250 is shown as 12,50 € in the
            // French currency format.
            holder.transactionAmount.text = currencyFormatter.format(transactionDetails.transaction.totalAmount / 100f)
            holder.transactionAmount.setTextColor(amountColor)

            // Purchases (type 1) show the seller and any other type shows the buyer; a null name
            // is formatted as an empty string.
            val sellerName = if (transactionsType == 1) {
                transactionDetails.transaction.sellerName
            } else {
                transactionDetails.transaction.buyerName
            }

            holder.transactionPeerPseudo.text = peerWording.format(sellerName.orEmpty())

            // Both branches set the color and the indicator, because a recycled holder may still
            // show the previous row's selection.
            if (selectedItemPosition == position) {
                holder.itemView.setBackgroundColor(selectedBackgroundColor)
                holder.selectedIndicator.visibility = View.VISIBLE
            } else {
                holder.itemView.setBackgroundColor(backgroundColor)
                holder.selectedIndicator.visibility = View.INVISIBLE
            }

            transactionUiUtils.applyStatus(transactionDetails.transaction, holder.transactionStatus)

            // Cancelled transactions, or an absent clickListener, leave the row disabled with no
            // click handler.
            if (transactionDetails.transaction.isCancelled || clickListener == null) {
                holder.itemView.isEnabled = false
                holder.itemView.setOnClickListener(null)
            } else {
                holder.itemView.isEnabled = true
                holder.itemView.setOnClickListener {
                    // Tapping the row that is already highlighted skips the full redraw but still
                    // notifies the listener.
                    if (selectedItemPosition != position) {
                        setSelected(position)
                    }

                    clickListener?.onClick(position, transactionDetails)
                }
            }

            // A missing ad shows the deleted-ad placeholder and clears the id, while an ad with a
            // blank thumbnail URL shows the no-photo placeholder.
            transactionDetails.ad?.let { ad ->
                holder.transactionAdId = ad.id

                if (ad.imageThumbUrl.isNullOrBlank()) {
                    holder.transactionAdPicture.setPlaceHolderImage(R.drawable.placeholder_no_photo)
                } else {
                    holder.transactionAdPicture.setImageURI(ad.imageThumbUrl)
                }
            } ?: run {
                holder.transactionAdPicture.setPlaceHolderImage(R.drawable.p2p_image_ad_deleted)
                holder.transactionAdId = null
            }
        }
    }

    fun setSelected(index: Int) {
        selectedItemPosition = index
        // The whole list is redrawn so the old row loses its highlight and the new one gains it.
        notifyDataSetChanged()
    }

    class MyTransactionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.myTransactionsAdTitleTextView)
        lateinit var transactionTitle: TextView

        @BindView(R.id.myTransactionsSelectedIndicator)
        lateinit var selectedIndicator: View

        @BindView(R.id.myTransactionsAdPictureImageView)
        lateinit var transactionAdPicture: SimpleDraweeView

        @BindView(R.id.myTransactionsAmount)
        lateinit var transactionAmount: TextView

        @BindView(R.id.myTransactionsStatusTextView)
        lateinit var transactionStatus: TextView

        @BindView(R.id.myTransactionsPeerPseudoTextView)
        lateinit var transactionPeerPseudo: TextView

        /**
         * Set again on every bind, and null when the transaction has no ad.
         */
        var transactionAdId: String? = null

        init {
            // Binds the annotated views from itemView; the lateinit fields are unset until this
            // runs.
            ButterKnife.bind(this, itemView)
        }
    }

    class RetryFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnRetryListener {
        fun onRetry()
    }

    interface OnTransactionClickListener {
        fun onClick(index: Int, transactionDetails: PelroTixDetails)
    }

    private companion object {
        /**
         * View type that onCreateItemViewHolder maps to the retry footer layout.
         */
        const val VIEW_TYPE_RETRY_FOOTER = Int.MAX_VALUE - 2
    }
}
