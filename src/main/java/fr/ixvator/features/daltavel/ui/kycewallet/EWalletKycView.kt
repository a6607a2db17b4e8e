/*
 * Custom FrameLayout that inflates a KYC banner layout into itself and shows each of three banners
 * only when the given payout status equals that banner's matching value. For the validated status
 * it also fills the banner message with a bold part followed by a normal part, and callers can
 * attach an action to the verify button of the missing-KYC banner.
 */
package fr.ixvator.features.daltavel.ui.kycewallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import fr.ixvator.common.android.extensions.bold
import fr.ixvator.common.android.extensions.normal
import fr.ixvator.common.android.extensions.plus
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.databinding.DaltaVelKycLayoutBinding
import fr.ixvator.usecases.ewallet.model.EWalletPayoutStatus

class EWalletKycView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this view, so no addView call is needed.
     */
    private val binding = DaltaVelKycLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    internal fun showBannerIfNeeded(eWalletPayoutStatus: EWalletPayoutStatus) {
        // Every call resets all three visibilities, so a status equal to none of the compared
        // values hides every banner.
        binding.bannerValidatedKyc.root.isVisible = eWalletPayoutStatus == EWalletPayoutStatus.KycOk(false)
        binding.bannerMissingKyc.root.isVisible = eWalletPayoutStatus == EWalletPayoutStatus.SoldaRio
        binding.bannerPendingKyc.root.isVisible = eWalletPayoutStatus == EWalletPayoutStatus.KycPending
        // The message text is rebuilt on each call that shows the validated banner.
        if (eWalletPayoutStatus == EWalletPayoutStatus.KycOk(false)) {
            setUpValidatedKycBanner()
        }
    }

    private fun setUpValidatedKycBanner() {
        with(binding.bannerValidatedKyc.kycBannerValidatedMessageText) {
            // The context is qualified as this view's because the receiver inside `with` is the
            // message text view.
            val boldPart = bold(this@EWalletKycView.context.getString(R.string.account_ewallet_kyc_validated_message_bold_part))
            val normalPart = normal(this@EWalletKycView.context.getString(R.string.account_ewallet_kyc_validated_message_normal_part))
            text = boldPart + normalPart
        }
    }

    /**
     * Setting a new listener replaces the earlier one, so only the last action passed runs on
     * click.
     */
    fun setOnVerifyKycClick(action: () -> Unit) {
        binding.bannerMissingKyc.verifyKyc.setOnClickListener { action() }
    }
}
