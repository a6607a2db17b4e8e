/*
 * Composables that draw the labelled chips on an ad card, each built on one Spark tag style
 * (filled, tinted or outlined) with a string resource and a colour intent. TopTags and
 * DescriptionTags pick which chips to show from booleans and lay them out in a wrapping FlowRow,
 * with medium horizontal and small vertical gaps. Inside each row, the order of the calls sets the
 * left-to-right order of the chips. DescriptionTags reads its flags from AdCardInfo and emits
 * nothing at all when containsDescriptionTags() is false.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.flashOutline
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Shows at most two chips: featured or top ad, then urgent. When all three flags are false, an
 * empty FlowRow is still composed.
 */
@Composable
internal fun TopTags(
    isUrgent: Boolean,
    isFeatured: Boolean,
    isTopAd: Boolean,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
    ) {
        // The featured tag takes precedence over the top ad tag
        when {
            // This when has no else branch, so with isFeatured=false and isTopAd=false neither
            // chip appears. With all three flags true the row reads Featured, then Urgent.
            isFeatured -> FeaturedAdTag()
            isTopAd -> TopAdTag()
        }

        // Urgent does not depend on the other two flags and always comes after them.
        if (isUrgent) {
            UrgentAdTag()
        }
    }
}

/**
 * Being an extension on ColumnScope, this can only be called inside a Column, where the spacer
 * adds a vertical gap above the row.
 */
@Composable
internal fun ColumnScope.DescriptionTags(
    adCardInfo: AdCardInfo,
    modifier: Modifier = Modifier,
) {
    // Returning early here also skips the spacer, so a card with no description chips gets no
    // extra gap.
    if (!adCardInfo.containsDescriptionTags()) {
        return
    }

    // The spacer sits in the parent column, outside the caller's modifier, which applies only to
    // the FlowRow below.
    VerticalSpacer(SpaceSize.medium)

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
    ) {
        // These checks each add at most one chip, so all six appear together only when every flag
        // is set.
        if (adCardInfo.proTag) {
            ProTag()
        }

        if (adCardInfo.shippingTag) {
            ShippingTag()
        }

        // The serenity pack tag takes precedence over the secure payment tag
        when {
            // As with TopTags, this when has no else, so when both flags are false neither chip is
            // shown.
            adCardInfo.serenityPackTag -> SerenityPackTag()
            adCardInfo.securePaymentTag -> SecurePaymentTag()
        }

        if (adCardInfo.newTag) {
            NewTag()
        }

        if (adCardInfo.isEasyApply) {
            EasyAppliedTag()
        }

        if (adCardInfo.isRecentUsedVehicleBadgeVisible) {
            RecentUsedVehicleTag()
        }
    }
}

@Composable
fun VirtualVisitTag(modifier: Modifier = Modifier) {
    // An outlined chip with the Main intent; it is the only chip here that uses that intent.
    TagOutlined(
        text = stringResource(id = R.string.adcardfactory_realestate_virtual_visit),
        modifier = modifier,
        intent = TagIntent.Main,
        iconColor = SparkTheme.colors.main,
    )
}

@Composable
fun UrgentAdTag(modifier: Modifier = Modifier) {
    // Urgent uses the same Accent intent as featured and top ad but in the tinted style, which
    // keeps it visually apart from the filled chip shown next to it.
    TagTinted(
        text = stringResource(id = R.string.adcardfactory_urgent),
        modifier = modifier,
        intent = TagIntent.Accent,
    )
}

@Composable
fun FeaturedAdTag(modifier: Modifier = Modifier) {
    TagFilled(
        text = stringResource(id = R.string.adcardfactory_featured),
        modifier = modifier,
        intent = TagIntent.Accent,
    )
}

@Composable
fun TopAdTag(modifier: Modifier = Modifier) {
    TagFilled(
        text = stringResource(id = R.string.adcardfactory_topad),
        modifier = modifier,
        intent = TagIntent.Accent
    )
}

@Composable
fun SerenityPackTag(modifier: Modifier = Modifier) {
    TagTinted(
        text = stringResource(id = R.string.adcardfactory_ad_recent_serenity_pack),
        modifier = modifier,
        intent = TagIntent.Basic,
        iconColor = SparkTheme.colors.mainContainer,
    )
}

@Composable
fun SecurePaymentTag(modifier: Modifier = Modifier) {
    TagTinted(
        text = stringResource(id = R.string.adcardfactory_secure_payment),
        modifier = modifier,
        intent = TagIntent.Support
    )
}

@Composable
fun ShippingTag(modifier: Modifier = Modifier) {
    TagTinted(
        text = stringResource(id = R.string.adcardfactory_shippable),
        modifier = modifier,
        intent = TagIntent.Support
    )
}

@Composable
fun NewTag(modifier: Modifier = Modifier) {
    TagTinted(
        text = stringResource(id = R.string.adcardfactory_ad_new),
        modifier = modifier,
        intent = TagIntent.Support
    )
}

@Composable
fun ProTag(modifier: Modifier = Modifier) {
    TagOutlined(
        text = stringResource(id = R.string.adcardfactory_pro),
        modifier = modifier,
        intent = TagIntent.Support,
    )
}

@Composable
fun EasyAppliedTag(modifier: Modifier = Modifier) {
    // This is the only chip here given an icon painter.
    TagTinted(
        text = stringResource(id = R.string.adcardfactory_job_tag_easy_apply),
        modifier = modifier,
        intent = TagIntent.Support,
        iconPainter = SparkIcons.flashOutline,
        iconColor = SparkTheme.colors.onSupportContainer,
    )
}

@Composable
fun PausedAdTag(modifier: Modifier = Modifier) {
    // Uses the Neutral intent, which no other chip in this file uses.
    TagTinted(
        text = stringResource(id = R.string.adcardfactory_paused),
        modifier = modifier,
        intent = TagIntent.Neutral
    )
}

@Composable
fun RecentUsedVehicleTag(modifier: Modifier = Modifier) {
    TagTinted(
        text = stringResource(id = R.string.adcardfactory_recent_used_vehicle),
        modifier = modifier,
        intent = TagIntent.Support
    )
}
