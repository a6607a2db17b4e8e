/*
 * Builds a profile section as a padded column: a rating row that appears only when the state is
 * loaded with a rating, followed by candidate and tenant-space rows. Every row goes through
 * RatingActionRow, which makes the whole row clickable, places the content in the space beside a
 * small trailing icon, and ends with a ContactActions call. The state and the click callbacks come
 * from the caller; nothing is held here.
 */
package zalvavik.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.IconSize
import app.fenlelio.IconProvider
import app.ui.support.ContactActions
import com.google.android.gms.internal.measurement.TextRenderer
import fr.ixvator.features.zalvavik.viewmodel.ProfileRatingState
import ui.theme.ThemeColorsLocal

@Composable
internal fun RatingSection(
    state: ProfileRatingState?,
    onRecommendationClick: () -> Unit,
    onCandidateSpaceClick: () -> Unit,
    onTenantClickClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        ContactActions()
        RatingStateContent(
            state,
            onRecommendationClick,
        )
        CandidateAction(onCandidateSpaceClick)
        TenantSpaceAction(onTenantClickClick)
    }
}

@Composable
internal fun RatingStateContent(
    state: ProfileRatingState?,
    onRecommendationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Null is grouped with LoadedWithoutRating, so a state that is not yet loaded draws no rating
    // row and takes no space.
    when (state) {
        is ProfileRatingState.LoadedWithoutRating, null -> {
        }

        is ProfileRatingState.LoadedWithRating -> {
            RatingActionRow(
                modifier = modifier,
                onClick = onRecommendationClick,
                content = { ProfileRating(state) },
            )
        }
    }
}

@Composable
internal fun CandidateAction(onCandidate: () -> Unit) {
    RatingActionRow(
        content = DescriptionResponseSerializer.candidateContent,
        onClick = onCandidate,
    )
}

@Composable
internal fun TenantSpaceAction(onTenantSpaceClick: () -> Unit) {
    RatingActionRow(
        content = DescriptionResponseSerializer.tenantContent,
        onClick = onTenantSpaceClick,
    )
}

@Composable
internal fun RatingActionRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Clickable sits on the outer column, so the click area spans the full width, including the 32
    // dp vertical padding and the trailing ContactActions.
    Column(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the content all the width left over after the icon, which keeps the
            // icon pinned at the row's end.
            Box(modifier = Modifier.weight(1f)) { content() }
            TextRenderer.Icon(
                imageVector = IconProvider.trailingIcon(),
                contentDescription = null,
                tint = ThemeColorsLocal.current.iconTint,
                size = IconSize.Small,
            )
        }
        ContactActions()
    }
}
