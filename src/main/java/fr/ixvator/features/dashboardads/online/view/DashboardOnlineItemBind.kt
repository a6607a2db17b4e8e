/*
 * Fills one online ad card from its DashboardOnlineAdUi: texts, image, statistics, and visibility
 * of the pause banner, option button, edit button and selection checkbox, then attaches the ad's
 * click handlers. Every listener is given the same adModel, so each callback reports which ad was
 * touched.
 */
package fr.ixvator.features.dashboardads.online.view

import android.content.Context
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import java.text.MessageFormat
import fr.ixvator.common.android.toString
import fr.ixvator.common.android.extensions.views.setCheckedSilently
import fr.ixvator.features.dashboardads.databinding.DashboardAdsOnlineItemDefaultBinding
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.libraries.fresco.setPlaceHolderImage

internal fun DashboardAdsOnlineItemDefaultBinding.bind(
    context: Context,
    adModel: DashboardOnlineAdUi
) {
    cellTitle.text = adModel.title
    // A null remaining-days value leaves the text null; otherwise it is converted to an Int and
    // inserted into the resource pattern by MessageFormat.
    cellExpiration.text = adModel.remainingValidityDays?.toInt()?.let { remainingValidityDays ->
        MessageFormat.format(
            context.resources.getString(adModel.expirationIdRes),
            remainingValidityDays
        )
    }
    cellPrice.text = adModel.price.toString(context.resources)
    // A null or blank thumbnail URL shows a grey background with the no-picture placeholder
    // instead of loading an image.
    if (adModel.thumbUrl.isNullOrBlank()) {
        cellImage.setBackgroundResource(fr.ixvator.design.R.color.design_background_grey_medium)
        cellImage.setPlaceHolderImage(fr.ixvator.common.android.R.drawable.commonandroid_ic_no_picture_white_80dp)
    } else {
        cellImage.setImageURI(adModel.thumbUrl)
    }
    // Missing statistics show 0 for each counter rather than an empty field.
    cellViewCount.text = (adModel.statisticsUi?.viewCount ?: 0).toString()
    cellMessageCount.text = (adModel.statisticsUi?.messageCount ?: 0).toString()
    cellCallCount.text = (adModel.statisticsUi?.callCount ?: 0).toString()
    cellShippable.isVisible = adModel.isShippable

    cellOption.text = adModel.countActiveOptions?.toInt()?.let { countActiveOptions ->
        MessageFormat.format(
            context.resources.getString(adModel.countActiveOptionIdRes),
            countActiveOptions
        )
    }

    // The click listener is cleared first and only set when a booster listener exists, so a recycled
    // view does not keep a listener from a previously bound ad.
    cellOptionCta.setOnClickListener(null)
    adModel.boosterCtaClickedListener?.let { boosterCtaClickedListener ->
        cellOptionCta.setOnClickListener {
            boosterCtaClickedListener(adModel)
        }
    }

    cellPausedAdBanner.isVisible = adModel.isPaused
    // isInvisible keeps the option button's space in the layout; it is hidden for selectable or
    // paused ads, and the edit button shows only when neither holds.
    cellOptionCta.isInvisible = adModel.isSelectable || adModel.isPaused
    cellEditAdButton.isVisible = !adModel.isSelectable && !adModel.isPaused

    cellSelectAdCheckbox.isVisible = adModel.isSelectable
    cellSelectAdCheckbox.setCheckedSilently(adModel.isSelected) { _, isChecked ->
        adModel.onSelectionListener(adModel, isChecked)
    }

    // Returning true marks the long click as consumed, so the view does not also handle it as a
    // regular click.
    root.setOnLongClickListener {
        adModel.onLongClickListener(adModel)
        true
    }
    root.setOnClickListener { adModel.cardClickedListener(adModel) }
    cellEditAdButton.setOnClickListener {
        adModel.editionClickedListener.invoke(adModel)
    }
}
