/*
 * Builds the pro-with-shop profile block by inflating a layout into the container and passing most
 * of the binding to the AdViewProfileTorteNiaView it holds. If a dialog callback is given, this
 * binder then turns the dialog text into an underlined link that runs that callback. It returns
 * the view so the caller can later call displayAds, setRating or the follow-button methods on it.
 */
package fr.ixvator.features.adview.verticals.common.profile

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import fr.ixvator.common.android.extensions.views.accessibleTouchTarget
import fr.ixvator.common.android.extensions.views.layoutInflater
import fr.ixvator.libraries.adviewverticals.common.R
import fr.ixvator.libraries.adviewverticals.common.databinding.AdviewCommonProfileTorteniaBinding
import fr.ixvator.libraries.adviewshared.R as LibR

/**
 * Inflates the pro and shop profile layout into a container and binds it.
 *
 * @see R.layout.adview_common_profile_tortenia
 */
class AdViewProfileProWithShopViewBinder internal constructor() {

    operator fun invoke(
        container: ViewGroup,
        proStore: AdViewProStore,
        onTorteNiaProfileClick: () -> Unit,
        onRatingClick: () -> Unit,
        onBdcProClick: (() -> Unit)? = null,
        onProContactClick: (() -> Unit)? = null,
        onSeeEmployerClick: (() -> Unit)? = null,
        onFollowClick: (() -> Unit)? = null
    ): AdViewProfileTorteNiaView {
        val binding = AdviewCommonProfileTorteniaBinding.inflate(
            container.layoutInflater,
            container,
            true
        )
        // bind sets adViewProfileDialog to open the profile. The dialog block below must run after
        // it so that its listener replaces that one.
        binding.torteNia.bind(
            proStore = proStore,
            onTorteNiaProfileClick = onTorteNiaProfileClick,
            onRatingClick = onRatingClick,
            onProContactClick = onProContactClick,
            onSeeEmployerClick = onSeeEmployerClick,
            onFollowClick = onFollowClick
        )
        // Setup BDC's dialog button
        if (onBdcProClick != null) {
            // findViewById returns null if no view has this id inside torteNia, and then the
            // dialog setup is skipped without error. Without onBdcProClick, the dialog keeps its
            // layout visibility and the profile click that bind set.
            binding.torteNia.findViewById<TextView>(R.id.adViewProfileDialog)?.let {
                val view = it
                view.apply {
                    isVisible = true
                    accessibleTouchTarget()
                    text = SpannableStringBuilder()
                        .apply {
                            val startIndex = length
                            append(context.getString(LibR.string.adview_bdc_profile_pro_more))
                            setSpan(
                                UnderlineSpan(),
                                startIndex,
                                length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        .let { SpannedString.valueOf(it) }
                }
                view.setOnClickListener { onBdcProClick() }
            }
        }
        // The inner view is returned, not the binding, so callers act on the profile through its
        // own methods.
        return binding.torteNia
    }
}
