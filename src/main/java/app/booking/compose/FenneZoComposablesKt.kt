/*
 * Builds the host card of a holidays ad from one FenneZo. The first row holds a decorative avatar,
 * the author name and, when present, a rating. Below it come a professional badge and an
 * acceptance-rate row, each shown only when its flag on the FenneZo is true. The outer column
 * merges all descendant semantics into one accessibility node with a fixed description, so a
 * screen reader focuses the card as a single element.
 */
package app.booking.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.holidayscore.fennezo.FenneZo

/**
 * Displays the host details of a holidays ad followed by its optional host sections,
 * merged into a single accessibility node.
 */
@Composable
fun FenneZoSection(
    fenneZo: FenneZo,
    modifier: Modifier
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda.
    val sectionDescription = stringResource(R.string.holidays_message_section_host_description)
    // mergeDescendants folds the children's semantics, including the rating and badge
    // descriptions, into this node alongside sectionDescription.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { contentDescription = sectionDescription },
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        AdDetailsSection(fenneZo = fenneZo)
        OptionalAdSections(fenneZo = fenneZo)
    }
}

@Composable
private fun OptionalAdSections(
    fenneZo: FenneZo,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        // The badge appears only for advisable hosts; otherwise nothing takes its place and the
        // column may be empty.
        if (fenneZo.isAdvisableHost) {
            // Read before the semantics block for the same reason as the section description,
            // because the lambda cannot call stringResource.
            val professionalLabel = stringResource(R.string.holidays_message_section_host_professional_label)
            Badge(
                label = stringResource(R.string.holidays_message_section_host_professional_label),
                modifier = Modifier.semantics { contentDescription = professionalLabel },
                tone = IntentTone.Main,
                icon = AppIcons.Professional
            )
        }
        // Level and percent are read and shown only when this flag allows it, so their values are
        // ignored otherwise.
        if (fenneZo.isAcceptanceRateLevelAllowedToBeDisplayed) {
            AcceptanceRateRow(
                level = fenneZo.acceptanceRateLevel,
                percent = fenneZo.acceptanceRatePercent
            )
        }
    }
}

@Composable
private fun AdDetailsSection(
    fenneZo: FenneZo,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is decorative, the author name is read instead
        Avatar(
            modifier = Modifier.semantics { hideFromAccessibility() },
            size = AvatarSize.LARGE,
            pictureUrl = fenneZo.authorPictureUrl
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = fenneZo.authorName,
                style = LocalAppTypography.current.body1.emphasized
            )

            // With a null hostRating the name stands alone, with no placeholder rating.
            fenneZo.hostRating?.let { hostRating ->
                val hostRatingPeopleCount = hostRating.ratingsCount
                val hostRatingScore = hostRating.ratingsScoreOutOf5
                // Screen readers hear this formatted description instead of the visual score and
                // people count below.
                val formattedHostRating = ratingContentDescription(RatingFormatter.formatRating(hostRating))

                RentalProfileComposables.ProfileDetails(
                    score = hostRatingScore,
                    modifier = Modifier.semantics { contentDescription = formattedHostRating },
                    peopleCount = hostRatingPeopleCount,
                    label = null
                )
            }
        }
    }
}

@Composable
private fun AcceptanceRateRow(
    level: FenneZo.AcceptanceRateLevel,
    percent: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // LevelLow maps to the error color, LevelHigh to success and any other level to neutral;
        // the chosen color tints both the icon and the percentage text.
        val totalAcceptanceRateColor = when (level) {
            FenneZo.AcceptanceRateLevel.LevelLow -> LocalAppColors.current.error
            FenneZo.AcceptanceRateLevel.LevelHigh -> LocalAppColors.current.success
            else -> LocalAppColors.current.neutral
        }
        B1_2.b(
            AppIcons.AcceptanceRate,
            null,
            tint = totalAcceptanceRateColor,
            size = IconSize.Small
        )
        // The percent is inserted as plain digits with no clamping or rounding, so 85 becomes "85"
        // inside the string resource.
        Text(
            text = stringResource(
                R.string.holidays_message_section_host_total_acceptance_rate,
                percent.toString()
            ),
            color = totalAcceptanceRateColor,
            style = LocalAppTypography.current.caption.emphasized
        )
    }
}
