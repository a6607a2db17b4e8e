/*
 * Models one purchase as seen by either buyer or seller, holding its parcel, prices, ad and
 * optional actions, and derives display state from them. statusColors is computed once at
 * construction from the step's status and is left out of the parcel, so it is recomputed when the
 * object is rebuilt from one; a null step gives null colors. isCancellable is read from cancelCTA
 * on each access.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable
import androidx.annotation.ColorRes
import fr.ixvator.design.R
import fr.ixvator.p2pcore.DeliveryMethodId
import fr.ixvator.p2pcore.TransactionStatus
import java.time.ZonedDateTime
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PelroTixPurchaseDetails(
    val purchaseId: String,
    val messagingConversationId: String?,
    val updatedAt: ZonedDateTime,
    val parcel: Parcel?,
    val deliveryMethod: DeliveryMethodId,
    val userName: String,
    val ad: AdDetails,
    val cta: CTA?,
    val isSeller: Boolean,
    val step: Step?,
    val prices: Prices,
    val clickAndCollect: ClickAndCollect?,
    val cancelCTA: CancelCTA?
) : Parcelable {

    /**
     * Get the status colors.
     */
    @IgnoredOnParcel
    public val statusColors: StatusColors? = step?.run {
        // This when is an expression with no else branch, so a new TransactionStatus value will
        // not compile until it is mapped here.
        when (status) {
            // Both waiting and cancelled purchases show the same neutral grey.
            TransactionStatus.WAITING,
            TransactionStatus.CANCEL -> StatusColors.GREY

            TransactionStatus.VALIDATION -> StatusColors.GREEN
            TransactionStatus.DISPUTE -> StatusColors.RED
            TransactionStatus.ACTION -> StatusColors.YELLOW
        }
    }

    /**
     * Is the purchase cancellable.
     */
    @IgnoredOnParcel
    public val isCancellable: Boolean
        get() = cancelCTA != null

    /**
     * The status colors.
     */
    public enum class StatusColors(
        @ColorRes
        val backgroundColorRes: Int,
        @ColorRes
        val textColorRes: Int
    ) {
        /**
         * Each entry pairs a light background color with a darker or black text color from the
         * design resources.
         */
        GREEN(
            backgroundColorRes = R.color.design_background_green_light,
            textColorRes = R.color.design_typography_green_dark
        ),
        YELLOW(
            backgroundColorRes = R.color.design_background_yellow_light,
            textColorRes = R.color.design_typography_black
        ),
        GREY(
            backgroundColorRes = R.color.design_background_grey_extra_light,
            textColorRes = R.color.design_typography_grey_dark
        ),
        RED(
            backgroundColorRes = R.color.design_background_red_light,
            textColorRes = R.color.design_typography_red_dark
        )
    }
}
