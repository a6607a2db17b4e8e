/*
 * Compose pieces for a seller contact screen: a seller section summarising reviews and
 * recommendations with a profile button, an outlined header card for a job ad, and collapsible
 * message and contact sections. SellerProfileSection uses ContactFormHint when either count is
 * non-zero. MessageForm and ContactFields both wrap their inputs in AnimatedSection, which keeps
 * its own open or closed state. Field values and errors come from the caller and changes go back
 * through callbacks, so none of these composables store input.
 */
package app.ui.composables4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buttons.ActionButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.dimens.Spacing
import app.icons.AppIcon
import app.icons.ExpandIcon
import app.icons.ShowProfileIcon
import app.image.NetworkImage
import app.resources.pluralOrString
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.theme.emphasized
import fr.ixvator.core.job.JobAdInfo

/**
 * Shows a title, a review summary chosen by the two counts, and a full-width profile button that
 * is always present.
 */
@Composable
fun SellerProfileSection(
    reviewsCount: Int,
    recommandationsCount: Int,
    onShowProfile: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        Text(
            text = stringResource(id = R.string.heavy_machinery_brand_seller_title),
            style = LocalTypography.current.title,
        )

        // Only when both counts are zero is the plain no-reviews text shown; for example, 0
        // reviews with 2 recommendations still goes to ContactFormHint.
        if (reviewsCount == 0 && recommandationsCount == 0) {
            Text(
                text = stringResource(R.string.heavy_machinery_brand_seller_without_reviews_label),
                style = LocalTypography.current.body,
            )
        } else {
            ContactFormHint(
                reviewsCount = reviewsCount,
                recommandationsCount = recommandationsCount
            )
        }
        // onShowProfile is passed straight through as the click handler.
        ActionButton(
            onClick = onShowProfile,
            text = stringResource(R.string.heavy_machinery_brand_seller_profile_button),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Neutral,
            icon = ShowProfileIcon,
        )
    }
}

/**
 * Builds one sentence from two count-dependent labels: reviews first, then recommendations.
 */
@Composable
fun ContactFormHint(
    reviewsCount: Int,
    recommandationsCount: Int,
    modifier: Modifier = Modifier,
) {
    // Plurals are resolved on the context's Resources, while the final sentence uses
    // stringResource.
    val resources = LocalContext.current.resources
    // Each label gets its count, a plural resource and a fallback string resource; the
    // recommendations label below follows the same pattern.
    val reviewsLabel = resources.pluralOrString(
        reviewsCount,
        R.plurals.heavy_machinery_brand_seller_reviews_label,
        R.string.heavy_machinery_brand_seller_without_reviews_label
    )
    val recommandationsLabel = resources.pluralOrString(
        recommandationsCount,
        R.plurals.heavy_machinery_brand_seller_recommendations_label,
        R.string.heavy_machinery_brand_seller_without_recommendations_label
    )

    Text(
        modifier = modifier,
        text = stringResource(R.string.heavy_machinery_brand_seller_with_reviews_and_recommendations,
            reviewsLabel, recommandationsLabel
        ),
        style = LocalTypography.current.body,
    )
}

@Composable
fun JobAdHeader(
    jobAdInfo: JobAdInfo,
    modifier: Modifier,
) {
    // Order matters: the border is drawn on the outer bounds, clip keeps content inside the
    // rounded shape, and padding then insets the image and text.
    Row(
        modifier = modifier
            .border(1.dp, LocalColors.current.outline, LocalShapes.current.medium)
            .clip(LocalShapes.current.medium)
            .padding(Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 48dp thumbnail with Fit scaling, so the whole image stays visible; the shape reuses the
        // medium corners but squares the bottom-start one.
        NetworkImage(
            model = jobAdInfo.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(LocalShapes.current.medium.copy(bottomStart = CornerSize(0))),
            contentScale = ContentScale.Fit,
        )
        Column(verticalArrangement = Arrangement.SpaceBetween) {
            // requireNotNull throws an IllegalArgumentException if the title is null, while a null
            // subtitle simply omits the second line.
            Text(
                text = requireNotNull(jobAdInfo.title),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = emphasized(LocalTypography.current.body),
            )
            jobAdInfo.subtitle?.let {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.body,
                )
            }
        }
    }
}

/**
 * Reads the focus manager here and hands it to MessageFields along with the message and both
 * callbacks.
 */
@Composable
fun MessageForm(
    message: String,
    onMessageChange: (String) -> Unit,
    onSubmitForm: () -> Unit,
    modifier: Modifier,
) {
    val focusManager = LocalFocusManager.current
    AnimatedSection(
        title = stringResource(R.string.heavy_machinery_brand_message_form_title),
        modifier = modifier,
    ) {
        MessageFields(
            focusManager = focusManager,
            message = message,
            onSendClick = onSubmitForm,
            onMessageChanged = onMessageChange,
        )
    }
}

/**
 * Collapsible section with a clickable header. It starts open, and because it uses remember rather
 * than rememberSaveable, the state resets after a configuration change.
 */
@Composable
fun AnimatedSection(
    title: String,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    var opened by remember { mutableStateOf(true) }
    // The arrow is turned upside down while the section is expanded
    val rotation by animateFloatAsState(
        targetValue = if (opened) 180f else 0f,
        label = "openedAnimation",
    )
    // animateContentSize smooths the height change when the content appears or disappears.
    Column(
        modifier = modifier.animateContentSize(),
    ) {
        // The whole header row, title and arrow, toggles opened on click.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { opened = !opened },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = LocalTypography.current.title,
            )
            AppIcon(
                icon = ExpandIcon,
                contentDescription = null,
                modifier = Modifier.rotate(rotation),
            )
        }
        // Content stays in composition only while visible; once the exit animation finishes it is
        // removed.
        AnimatedVisibility(visible = opened) {
            content()
        }
    }
}

/**
 * Wraps ContactInputs in a collapsible section, passing values, error flags and change callbacks
 * through unchanged.
 */
@Composable
fun ContactFields(
    userEmail: String,
    userPhone: String,
    hasEmailError: Boolean,
    hasPhoneError: Boolean,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    modifier: Modifier,
) {
    AnimatedSection(
        title = stringResource(id = R.string.heavy_machinery_brand_contact_form_title),
        modifier = modifier,
    ) {
        ContactInputs(
            hasEmailError = hasEmailError,
            userEmail = userEmail,
            onEmailChanged = onEmailChange,
            hasPhoneError = hasPhoneError,
            userPhone = userPhone,
            onPhoneChanged = onPhoneChange,
        )
    }
}
