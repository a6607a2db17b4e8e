/*
 * Renders a parcel delivery timeline and a pro ad row of options and details, and provides plain
 * helpers for landlord data. One helper maps an origin string to LandlordOrigin. Two others update
 * a single prospective tenant inside LandlordNorraVio and return the result of withNorraVio, or
 * null when no tenant has the given id. ProAdSection composes ProAdDetails after the options
 * section, and both read the same proAd.info.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.dispatch8.deliveryStepStatus
import app.dispatch8.formattedDate
import app.dispatch8.quantityText
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.landlord.prospects.LandlordNorraVio
import dashboard.obrarex.ui.ConditionalLabel
import dashboard.obrarex.ui.OptionalHeadline
import dashboard.obrarex.ui.OptionalLabel
import dashboard.obrarex.ui.OptionalText
import dashboard.obrarex.ui.OptionsSection
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import fr.ixvator.libraries.bdcui.model.TimelineConfig
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import adoptions.status.BeldeVikAdsUi
import app.carousel.Dimens
import app.notificationpreferences.ui.TextComponent
import app.timeline.SpaceBetween
import app.timeline.SpacingStart
import app.timeline.ToTargetStep
import app.timeline.FixedTimelineColor
import app.collections.replaceAt
import app.ui.theme.LocalAppSettings
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStep
import util.checks.Preconditions

@Composable
internal fun ParcelTimeline(
    timelineConfig: TimelineConfig,
    time: LastModificationTime?,
    parcelSentAt: String,
    carrierId: String,
    modifier: Modifier = Modifier,
) {
    // Stacks, from the top-left, the title, the carrier step status, the timeline, the sent date
    // and an optional relative time, separated by fixed vertical spacers.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextComponent(
            text = stringResource(id = R.string.proad_detail_parcel_status_title),
            modifier = Modifier.align(Alignment.Start).semantics { heading() },
            style = LocalAppSettings.current.titleStyle,
        )

        VerticalSpacer(24.dp)

        deliveryStepStatus(
            parcelStep = timelineConfig.parcelDeliveryStep,
            modifier = Modifier.fillMaxWidth(1f),
            carrierId = carrierId,
        )

        VerticalSpacer(16.dp)

        TimelineStep(
            spacingStyle = SpaceBetween(timelineConfig.stepCount),
            targetSpacingStyle = timelineConfig.currentStepIndex?.let { ToTargetStep(it) }
                ?: SpacingStart,
            timelineColor = FixedTimelineColor(timelineConfig.status),
            modifier = Modifier.padding(horizontal = 8.dp),
            loaderAnimationDuration = timelineConfig.duration
        )

        VerticalSpacer(16.dp)

        formattedDate(parcelSentAt)

        // The relative-time line is composed only when time is non-null. Otherwise the column ends
        // with the date.
        time?.let {
            quantityText(
                value = it.value,
                remainingTimeStringRes = it.lastModificationTimeStringRes,
            )
        }
    }
}

@Composable
internal fun ProAdDetails(
    proAd: BeldeVikAdsUi,
    modifier: Modifier = Modifier
) {
    // Fields are laid out top to bottom as title, location, price without tax and categoryId, and
    // the price is passed with no detailed label.
    Column(modifier = modifier) {
        val info = proAd.info
        OptionalText(
            text = info.title
        )
        OptionalLabel(
            text = info.location,
        )
        ConditionalLabel(
            label = info.priceWithoutTax,
            detailedLabel = null,
        )
        OptionalHeadline(
            text = info.categoryId,
        )
    }
}

/**
 * The ColumnScope receiver means this can only be called from inside a Column. Inside it, a Row
 * places the options section, a horizontal gap and then the ad details.
 */
@Composable
internal fun ColumnScope.ProAdSection(
    proAd: BeldeVikAdsUi,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        val info = proAd.info
        OptionsSection(
            options = Preconditions.asCollection(info.options),
            quickAdReview = null,
            customRef = info.customRef,
        )
        HorizontalSpacer(
            width = Dimens.horizontalGap,
        )

        ProAdDetails(
            proAd = proAd,
        )
    }
}

/**
 * Matching is exact and case-sensitive, so "Email" or any other unlisted value maps to
 * FromTenantProfile.
 */
fun String.toLandlordOrigin(): LandlordOrigin =
    when (this) {
        "email" -> LandlordOrigin.FromEmail
        "messaging" -> LandlordOrigin.FromMessaging
        else -> LandlordOrigin.FromTenantProfile
    }

fun LandlordNorraVio.withTenantSelection(
    prospectiveTenantUserId: String,
    selected: Boolean,
): LandlordNorraVio? {
    val tenants = norraVio
    // Only the first tenant with a matching id is changed, and any later duplicates are left as
    // they were.
    val index = tenants.indexOfFirst { it.prospectiveTenantUserId == prospectiveTenantUserId }
    if (index >= 0) {
        return LandlordNorraVio.withNorraVio(
            this,
            tenants.replaceAt(
                index,
                tenants[index].copy(
                    isFavorite = selected
                )
            ),
        )
    }
    // A null result means no tenant matched, so callers must handle it rather than expect an
    // unchanged instance.
    return null
}

fun LandlordNorraVio.withTenantDeselected(
    tenantId: String,
): LandlordNorraVio? {
    val tenants = norraVio
    val index = tenants.indexOfFirst { it.prospectiveTenantUserId == tenantId }
    if (index >= 0) {
        return LandlordNorraVio.withNorraVio(
            this,
            tenants.replaceAt(
                index,
                tenants[index].copy(
                    hasBeenSeen = false
                )
            ),
        )
    }
    // As with withTenantSelection, null signals that the id was not found.
    return null
}
