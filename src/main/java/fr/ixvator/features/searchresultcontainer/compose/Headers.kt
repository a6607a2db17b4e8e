/*
 * Renders the header area above search results from an ordered list of header models. Headers
 * walks the list and dispatches each variant: the five result-count variants all share
 * NumberOfResultsHeader, and the banner variants route their clicks to the matching HeaderListener
 * callback. The count header formats the number for the default locale before inserting it into a
 * plural resource. DatesBanner builds one sentence in which the "add dates" fragment is bold and
 * underlined. ListingGarnoTecBanner sends both clicks and impression tracking through the same
 * listener callback.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.calendarOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.listing.holidays.R
import fr.ixvator.libraries.listing.realestate.extensions.bannerUiModelFromVariant
import fr.ixvator.realestateestimationentrypoint.ui.GarnoTecBanner
import fr.ixvator.search.Headers
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import kotlinx.collections.immutable.ImmutableList
import java.text.NumberFormat
import java.util.Locale
import fr.ixvator.libraries.listing.bdc.R as bdcR

@Composable
public fun Headers(
    headers: ImmutableList<Headers>,
    headerListener: HeaderListener,
    modifier: Modifier = Modifier
): Unit = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Headers render top to bottom in list order, and a variant listed twice renders twice.
    headers.forEach { header ->
        when (header) {
            is Headers.DefaultNumberOfResults -> NumberOfResultsHeader(count = header.count)
            is Headers.BDCNumberOfResults -> NumberOfResultsHeader(count = header.count)
            is Headers.ObsaDexNumberOfResults -> NumberOfResultsHeader(count = header.count)
            is Headers.JobNumberOfResults -> NumberOfResultsHeader(count = header.count)
            is Headers.RealEstateNumberOfResults -> NumberOfResultsHeader(count = header.count)
            Headers.SynoZo -> SynoZoBanner(
                headerListener::onSynoZoClick
            )
            is Headers.GarnoTec -> ListingGarnoTecBanner(
                bannerVariant = header.bannerVariant,
                onGarnoTecClick = headerListener::onGarnoTecClick
            )
            // DralaTra and None add nothing to the column.
            Headers.DralaTra -> Unit
            Headers.Dates -> DatesBanner(
                onDatesClick = headerListener::onDatesClick
            )
            Headers.WidgetShippable -> error("Not implemented")
            Headers.None -> Unit
        }
    }
}

/**
 * The text is held to one line and ellipsized when the formatted count and label do not fit.
 */
@Composable
fun NumberOfResultsHeader(
    count: Int,
    modifier: Modifier = Modifier
) {
    // The raw count still picks the plural form, while this formatted copy is what the user sees.
    // For example, 12345 shows as "12,345" under an English US default locale.
    val numberFormResults = count.formatNumberOfResult()
    Text(
        text = pluralStringResource(
            id = bdcR.plurals.listing_bdc_number_of_results,
            count = count,
            numberFormResults
        ),
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = SparkTheme.typography.body1.highlight,
    )
}

/**
 * Locale.getDefault() is read and a new NumberFormat is built on every call, so the output follows
 * the JVM default locale at that moment.
 */
fun Int.formatNumberOfResult(): String = NumberFormat.getInstance(Locale.getDefault())
    .format(this)

@Composable
internal fun DatesBanner(
    onDatesClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clip comes before clickable and background, so the ripple and
    // the fill both follow the rounded shape. Padding comes last, so the clickable area includes
    // the padding.
    Row(
        modifier = modifier
            .clip(SparkTheme.shapes.large)
            .clickable(onClick = { onDatesClick() })
            .background(SparkTheme.colors.neutralContainer)
            .padding(horizontal = SpaceSize.large, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so the text carries the meaning. Because the Row aligns to the
        // top, the 2.dp top padding moves the icon down toward the first text line.
        Icon(
            SparkIcons.calendarOutline,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 2.dp),
            tint = SparkTheme.colors.support,
            size = IconSize.Small
        )
        // The fragment is substituted into the template first, so its position is only known after
        // formatting, whatever the translation's word order.
        val annotatedString = buildAnnotatedString {
            val addDatesString = stringResource(R.string.listing_holidays_dates_banner_add_dates)
            val bannerString = stringResource(
                id = R.string.listing_holidays_dates_banner_template,
                addDatesString
            )
            append(bannerString)
            // The style covers the first occurrence of the fragment. For example, with the
            // fragment at index 4 and length 9, characters 4 to 12 are styled, because end is
            // exclusive at 13.
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ), start = bannerString.indexOf(addDatesString),
                end = bannerString.indexOf(addDatesString) + addDatesString.length
            )
        }
        Text(
            text = annotatedString,
            color = SparkTheme.colors.support,
            style = SparkTheme.typography.body1
        )
    }
}

@Composable
fun ListingGarnoTecBanner(
    bannerVariant: GarnoTecBannerVariant,
    onGarnoTecClick: (GarnoTecBannerVariant, Int?) -> Unit,
) {
    // A click passes null as the second argument, while an impression passes the tracked value.
    // This lets one listener method tell the two events apart.
    GarnoTecBanner(
        modifier = Modifier.padding(top = 2.dp, bottom = 16.dp),
        onBannerClick = { onGarnoTecClick(bannerVariant, null) },
        bannerUiModel = bannerVariant.bannerUiModelFromVariant,
        onImpressionTracked = {
            onGarnoTecClick(bannerVariant, it)
        }
    )
}
