/*
 * Custom FrameLayout that inflates a shipping-info layout and fills it from a
 * PaymentShippingDataObject. The attribute-taking constructors first run parseAttributes, which
 * reads colours, background, title and gaps from the styleable into fields. They then run
 * useAttributes, which pushes those fields onto the bound views. The one-argument constructor
 * skips both, so only the inflated layout's own values apply. Callers fill content with
 * setShippingDetailsForPredefined or setShippingDetailsForIncluded, and setEnabled passes the
 * enabled state to the child views and fades both icons.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentShippingDataObject
import com.fenlelia.features.p2plegacykleinanzeigentransaction.R
import com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding.P2pLegacyKleinanzeigenCustomViewShippingInfoBinding
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.asFullCurrencyString
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.asShippingProviderIconOrGone
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.isShippingProviderDHL
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.toShippingProviderIcon

import fr.ixvator.common.android.extensions.layoutInflater

class ShippingInfoView : FrameLayout {
    /**
     * Inflated and attached during field initialisation, so binding exists before any constructor
     * body calls initialize.
     */
    private val binding =
        P2pLegacyKleinanzeigenCustomViewShippingInfoBinding.inflate(context.layoutInflater, this, true)

    /**
     * These defaults equal the fallbacks in parseAttributes, and they only reach the views through
     * useAttributes, which the one-argument constructor never calls.
     */
    @ColorRes
    private var nameTextColorRes = R.color.p2p_legacy_kleinanzeigen_stateful_on_surface_subdued

    @ColorRes
    private var descriptionTextColorRes = R.color.p2p_legacy_kleinanzeigen_stateful_on_surface_subdued

    @ColorRes
    private var liabilityTextColorRes = R.color.p2p_legacy_kleinanzeigen_stateful_on_surface_nonessential

    @DrawableRes
    private var backgroundDrawableRes = R.drawable.p2p_legacy_kleinanzeigen_bg_rounded_corners_dark_gray_stroke
    private var shippingTitle: String? = null
    private var containerVerticalGap = resources.getDimensionPixelSize(R.dimen.p2p_legacy_kleinanzeigen_spacing_1_5x)
    private var containerHorizontalGap = resources.getDimensionPixelSize(R.dimen.p2p_legacy_kleinanzeigen_spacing_1_5x)
    /**
     * Alpha applied to the carrier and go-green icons in setEnabled, since those ImageViews
     * receive no isEnabled change.
     */
    private val PAYMENT_ICON_OPACITY_ACTIVE = 1f
    private val PAYMENT_ICON_OPACITY_INACTIVE = 0.3f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        parseAttributes(context, attrs)
        useAttributes()
    }

    /**
     * The TypedArray is recycled in finally, so it is released even if a lookup throws. Colours
     * and background always take the attribute or its fallback, but title and gaps change only
     * when the attribute is present; otherwise they keep the field initialiser.
     */
    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView)
        try {
            nameTextColorRes = attributes.getResourceId(
                R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_nameTextColor,
                R.color.p2p_legacy_kleinanzeigen_stateful_on_surface_subdued
            )
            descriptionTextColorRes = attributes.getResourceId(
                R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_descriptionTextColor,
                R.color.p2p_legacy_kleinanzeigen_stateful_on_surface_subdued
            )
            liabilityTextColorRes = attributes.getResourceId(
                R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_liabilityTextColor,
                R.color.p2p_legacy_kleinanzeigen_stateful_on_surface_nonessential
            )
            backgroundDrawableRes = attributes.getResourceId(
                R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_backgroundDrawableRes,
                R.drawable.p2p_legacy_kleinanzeigen_bg_rounded_corners_dark_gray_stroke
            )
            if (attributes.hasValue(R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_shippingTitle)) {
                shippingTitle =
                    attributes.getString(R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_shippingTitle)
            }
            if (attributes.hasValue(R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_containerVerticalGap)) {
                containerVerticalGap = attributes.getDimensionPixelSize(
                    R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_containerVerticalGap,
                    attributes.resources.getDimensionPixelSize(R.dimen.p2p_legacy_kleinanzeigen_spacing_1_5x)
                )
            }
            if (attributes.hasValue(R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_containerHorizontalGap)) {
                containerHorizontalGap = attributes.getDimensionPixelSize(
                    R.styleable.p2p_legacy_kleinanzeigen_ShippingInfoView_containerHorizontalGap,
                    attributes.resources.getDimensionPixelSize(
                        fr.ixvator.design.R.dimen.design_spacing_margin_medium
                    )
                )
            }
        } finally {
            attributes.recycle()
        }
    }

    /**
     * The title view is made visible only when a title was given; otherwise its layout visibility
     * is left untouched.
     */
    private fun useAttributes() {
        shippingTitle?.also {
            binding.shippingTitleTextView.apply {
                text = it
                isVisible = true
            }
        }
        binding.shippingDetailsContainer.run {
            setBackgroundResource(backgroundDrawableRes)
            // The vertical gap becomes top and bottom padding. Horizontal padding is zero because
            // the horizontal gap is applied through the guidelines below.
            setPadding(0, containerVerticalGap, 0, containerVerticalGap)
        }
        binding.shippingOptionNameTextView.setTextColor(
            AppCompatResources.getColorStateList(context, nameTextColorRes)
        )
        binding.shippingDescriptionTextView.setTextColor(
            AppCompatResources.getColorStateList(context, descriptionTextColorRes)
        )
        binding.shippingLiabilityTextView.setTextColor(
            AppCompatResources.getColorStateList(context, liabilityTextColorRes)
        )
        // Cloning the container's current constraints keeps them intact while only the two
        // guideline offsets change, and applyTo writes them back. E.g. a 12px gap puts
        // left_guideline 12px from the start and right_guideline 12px from the end.
        ConstraintSet().apply {
            clone(binding.shippingDetailsContainer)
            setGuidelineBegin(R.id.left_guideline, containerHorizontalGap)
            setGuidelineEnd(R.id.right_guideline, containerHorizontalGap)
            applyTo(binding.shippingDetailsContainer)
        }
    }

    /**
     * Only ever makes views visible. A view shown by an earlier call stays shown, so each optional
     * section keeps its prior visibility when its condition fails.
     */
    fun setShippingDetailsForPredefined(
        paymentShippingDataObject: PaymentShippingDataObject,
        showShippingCost: Boolean = true,
        showShippingTotalGroup: Boolean = false
    ) {
        with(binding) {
            // Set visible first, then asShippingProviderIconOrGone hides it when the carrier is
            // neither DHL nor HERMES (icon id -1). E.g. carrierId "dhl" shows the DHL logo, while
            // null hides the view.
            shippingCarrierImageView.run {
                isVisible = true
                asShippingProviderIconOrGone(paymentShippingDataObject.carrierId.toShippingProviderIcon())
            }
            // Shown for DHL carriers and hidden for every other carrier, including null.
            goGreenImageView.isVisible = paymentShippingDataObject.carrierId.isShippingProviderDHL()
            shippingOptionNameTextView.run {
                text = "${paymentShippingDataObject.carrierName} ${paymentShippingDataObject.shippingOptionName}"
                isVisible = true
            }
            if (paymentShippingDataObject.shippingOptionDescription.isNotBlank()) {
                shippingDescriptionTextView.run {
                    text = paymentShippingDataObject.shippingOptionDescription
                    isVisible = true
                }
            }
            // takeIf is called on the binding itself, so it passes the binding through only when
            // the liability is positive; a zero limit skips the liability line.
            takeIf { paymentShippingDataObject.liabilityLimitInEuroCent > 0 }
                ?.also {
                    shippingLiabilityTextView.run {
                        text = root.resources.getString(
                            R.string.p2p_legacy_kleinanzeigenPayment_overview_select_shipping_provider_subtext,
                            paymentShippingDataObject.liabilityLimitInEuroCent.asFullCurrencyString()
                        )
                        isVisible = true
                    }
                }
            // Cost is shown whenever requested, zero included, while the total group below also
            // needs a cost above zero. E.g. a cost of 0 with both flags set shows the cost but not
            // the total.
            if (showShippingCost) {
                shippingCostInEuroCentValueTextView.run {
                    text = paymentShippingDataObject.shippingCostInEuroCent.asFullCurrencyString()
                    isVisible = true
                }
            }
            if (showShippingTotalGroup && paymentShippingDataObject.shippingCostInEuroCent > 0) {
                paymentShippingDataObject.shippingCostInEuroCent.run {
                    shippingTotalInEuroCentValueTextView.text = asFullCurrencyString()
                    shippingTotalGroup.isVisible = true
                }
            }
        }
    }

    /**
     * Shows only the generic shipping text and the root view; the carrier icon, cost and other
     * rows keep whatever visibility they already had.
     */
    fun setShippingDetailsForIncluded() {
        with(binding) {
            shippingOptionNameTextView.run {
                setText(
                    R.string.p2p_legacy_kleinanzeigen_payment_item_request_received_shipping_generic
                )
                isVisible = true
            }
            root.isVisible = true
        }
    }

    /**
     * Reads isEnabled after super, so the children follow the value just stored. The text views
     * and the divider get the flag, while the two icons are only faded, switching between alpha 1
     * and 0.3.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(binding) {
            shippingOptionNameTextView.isEnabled = isEnabled
            shippingDescriptionTextView.isEnabled = isEnabled
            shippingLiabilityTextView.isEnabled = isEnabled
            shippingCostInEuroCentValueTextView.isEnabled = isEnabled
            promotionInEuroCentTitleTextView.isEnabled = isEnabled
            promotionInEuroCentValueTextView.isEnabled = isEnabled
            shippingTotalDividerView.isEnabled = isEnabled
            shippingTotalInEuroCentTitleTextView.isEnabled = isEnabled
            shippingTotalInEuroCentValueTextView.isEnabled = isEnabled
            shippingCarrierImageView.alpha =
                if (isEnabled) PAYMENT_ICON_OPACITY_ACTIVE else PAYMENT_ICON_OPACITY_INACTIVE
            goGreenImageView.alpha =
                if (isEnabled) PAYMENT_ICON_OPACITY_ACTIVE else PAYMENT_ICON_OPACITY_INACTIVE
        }
    }
}
