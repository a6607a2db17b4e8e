/*
 * Builds the Compose pieces of a representative form screen and the form's starting state.
 * RepresentativeSummarySection reads two booleans from a SimulationSummary and passes them to
 * DocumentStatusSection, which draws the status row above a details area. LoadingPlaceholder
 * stacks two ContentDivider blocks. Each block is a row of two SkeletonContent shimmer cards
 * followed by a divider, so the loading layout shows four cards in a two-by-two grid.
 * createFormState uses the prefill feature flag to choose between an empty form and
 * createPreviewFormState, and both use the Owner role and France as the country.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import fr.ixvator.kyc.presentation.CityZipCodeState
import fr.ixvator.kyc.presentation.IdentityDocumentState
import fr.ixvator.kyc.presentation.RepresentativeFormState
import fr.ixvator.kyc.presentation.TextInputState
import app.R
import app.kyc4.PartyRole
import app.coroutines12.FranceCountry
import app.featureflags.KycFormMockedPrefillFlag
import app.modifier.clipTo
import app.modifier.shimmer
import app.modifier.textShimmer
import app.palette.BadgeBackground
import app.payment.split.SimulationSummary
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.theme.emphasized

/**
 * Summary section: the document status row followed by a constrained details block.
 */
@Composable
internal fun RepresentativeSummarySection(
    summary: SimulationSummary,
    onInfoIconClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so it applies before the full width and the
    // 8dp top padding set here.
    Column(modifier = modifier.fillMaxWidth().padding(top = 8.dp)) {
        // Only the two flags are passed down, so the status row does not depend on any other
        // summary field.
        DocumentStatusSection(
            is4xAllowed = summary.is4xAllowed,
            hasNoFeesPromo = summary.hasNoFeesPromo,
        )
        Spacer(modifier = Modifier.height(4.dp))
        ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(end = 16.dp)) {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

// region LoadingPlaceholder

@Composable
internal fun LoadingPlaceholder() {
    // Padding is applied before verticalScroll, so the 16dp inset stays outside the scrolling
    // area. The scroll lets the two skeleton rows move when the screen is shorter than the
    // placeholder.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        ContentDivider()
        Spacer(Modifier.height(16.dp))
        ContentDivider()
    }
}

/**
 * Draws one placeholder card. An image block's height is its width divided by 0.88, so 176dp wide
 * gives 200dp tall. Below it come three text-line shimmers at 90%, 50% and 80% of the width, then
 * a 32dp bar at 70%, all separated by 8dp gaps.
 */
@Composable
internal fun SkeletonContent(modifier: Modifier = Modifier) {
    Column(modifier) {
        Box(
            modifier = Modifier
                .aspectRatio(0.88f)
                .shimmer(visible = true, shape = LocalAppShapes.current.placeholder),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // An empty Text still measures one line of its style's height, which gives the shimmer a
        // line-sized height.
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(0.9f).textShimmer(visible = true),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(0.5f).textShimmer(visible = true),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "",
            modifier = Modifier.fillMaxWidth(0.8f).textShimmer(visible = true),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A Box is used here instead of Text so the bar's height is fixed at 32dp rather than
        // following the line height.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(32.dp)
                .textShimmer(visible = true),
        )
    }
}

// endregion

// region ContentDivider

@Composable
internal fun ContentDivider() {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            // Equal weights split the row width minus the 16dp gap evenly. For example, a 360dp
            // row gives two 172dp cards.
            Box(Modifier.weight(1f)) {
                SkeletonContent()
            }
            Spacer(modifier = Modifier.width(16.dp))
            Box(Modifier.weight(1f)) {
                SkeletonContent()
            }
        }
        // The 42dp top padding leaves space between the bottom of the cards and the divider line.
        HorizontalDivider(modifier = Modifier.padding(top = 42.dp))
    }
}
// endregion

// region DocumentStatusSection

@Composable
internal fun DocumentStatusSection(
    is4xAllowed: Boolean,
    hasNoFeesPromo: Boolean,
    modifier: Modifier = Modifier,
) {
    // mergeDescendants makes accessibility services treat the title, status and icons as a single
    // element.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.simulation_company_documents_section_title),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body,
        )

        Spacer(modifier = Modifier.width(4.dp))

        // documentsText is computed in both cases but is only used as the badge's content
        // description.
        val documentsText = if (is4xAllowed) {
            stringResource(R.string.simulation_individual_documents_uploaded)
        } else {
            stringResource(R.string.simulation_individual_documents_missing)
        }
        // With the promo, the status appears as a coloured badge. Without it, an alert icon
        // appears, and the hint and close icon are added only when is4xAllowed is true. So with no
        // promo and 4x not allowed, the row shows just the title and the alert icon.
        if (hasNoFeesPromo) {
            // Badge: the documents status is exposed to accessibility services as its description
            Text(
                text = stringResource(
                    if (is4xAllowed) {
                        R.string.simulation_company_documents_link_uploaded
                    } else {
                        R.string.simulation_company_documents_link_missing
                    },
                ),
                modifier = Modifier
                    .semantics { contentDescription = documentsText }
                    .clipTo(LocalAppShapes.current.badge)
                    .background(BadgeBackground)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = LocalAppColors.current.textOnHighlight,
                style = emphasized(LocalAppTypography.current.link),
            )
        } else {
            // The alert icon is shown whenever there is no promo, whatever the value of
            // is4xAllowed.
            Image(
                painter = painterResource(R.drawable.ic_error_outline),
                contentDescription = stringResource(R.string.accessibility_alert_icon),
                modifier = Modifier.size(24.dp),
            )
            if (is4xAllowed) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.simulation_company_4x_hint),
                    color = LocalAppColors.current.textSecondary,
                    style = LocalAppTypography.current.body,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.accessibility_delete_icon),
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}
// endregion

/**
 * Returns the prefilled form when the flag check passes, otherwise an empty form.
 */
internal fun createFormState(): RepresentativeFormState {
    // When the flag is turned on, the sample-filled preview state is returned. Otherwise every
    // text field starts with a null value, so the form opens empty.
    if (!KycFormMockedPrefillFlag.isDisabled()) {
        // The caller gets the sample-filled state instead of an empty form here.
        return createPreviewFormState()
    }

    // Every text field is built as TextInputState(null, true, null). cityZipCode follows the same
    // argument pattern, and the identity document state is built with true.
    return RepresentativeFormState(
        role = PartyRole.Owner,
        firstName = TextInputState(null, true, null),
        lastName = TextInputState(null, true, null),
        dateOfBirth = TextInputState(null, true, null),
        phoneNumber = TextInputState(null, true, null),
        country = FranceCountry.FRANCE,
        email = TextInputState(null, true, null),
        address = TextInputState(null, true, null),
        cityZipCode = CityZipCodeState(null, true, null),
        identityDocumentState = IdentityDocumentState(true),
    )
}

/**
 * Has the same shape as the empty form in createFormState. First name, last name, date of birth,
 * phone, email and address hold fixed sample strings. cityZipCode stays null, so that field is
 * still empty in the preview.
 */
internal fun createPreviewFormState(): RepresentativeFormState {
    return RepresentativeFormState(
        role = PartyRole.Owner,
        firstName = TextInputState("john", true, null),
        lastName = TextInputState("smith", true, null),
        dateOfBirth = TextInputState("30061987", true, null),
        phoneNumber = TextInputState("0601020304", true, null),
        country = FranceCountry.FRANCE,
        email = TextInputState("test@test.fr", true, null),
        address = TextInputState("42 rue du test", true, null),
        cityZipCode = CityZipCodeState(null, true, null),
        identityDocumentState = IdentityDocumentState(true),
    )
}
