/*
 * Draws a professional seller's profile block for an ad view in Jetpack Compose: a divider, a 70dp
 * pro avatar beside the name and optional rating, then a pro tag with an optional Siren, followed
 * by an optional top-seller badge, terms link and contact button. AdViewCommonProfilePro builds
 * the block from the smaller public composables below. Each piece sets one of the test tags
 * declared at the top so UI tests can find it. Optional sections are drawn only when their data or
 * callback is non-null. clickableNoRipple lets a piece take a nullable click handler and adds no
 * click behaviour when it is null.
 */
package fr.ixvator.features.adview.verticals.common.profile

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.features.adview.verticals.common.profile.Siren
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.rating.RatingCompressed
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

/**
 * Test tags set on the composables below; UI tests look up each element by these strings.
 */
@VisibleForTesting
const val NAME = "name_tag"
const val LOGO = "logo_tag"
@VisibleForTesting
const val RATING = "rating_tag"
@VisibleForTesting
const val PRO = "pro_tag"
@VisibleForTesting
const val CONTACT = "contact_tag"
@VisibleForTesting
const val TERMS = "terms_tag"

/**
 * The nullable callbacks also work as switches: each trailing section is drawn only when its
 * callback is supplied.
 */
@Suppress("LongParameterList")
@Composable
public fun AdViewCommonProfilePro(
    name: String,
    siren: String?,
    rating: AdViewProStore.Rating?,
    onRatingClick: () -> Unit,
    modifier: Modifier = Modifier,
    image: Any? = null,
    onBdcProClick: (() -> Unit)? = null,
    onProContactClick: (() -> Unit)? = null,
    onProTopSellerClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AdViewDivider()
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Logo gets no click handler here, so the avatar is not clickable in this block.
            Logo(image)
            HorizontalSpacer(16.dp)
            Column(
                modifier = Modifier.align(Alignment.Top),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                VerticalSpacer(16.dp)
                Name(text = name, maxLines = 2)
                if (rating != null) {
                    // This gives a 5dp gap (8dp - 3dp) between the name and the rating.
                    VerticalSpacer(8.dp - 3.dp)
                    Rating(rating, onRatingClick)
                }
            }
        }
        // With no argument this resolves to the ColumnScope overload at the end of the file, which
        // inserts 24dp.
        VerticalSpacer()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TagOutlined(
                text = stringResource(R.string.adview_pro_tag),
                modifier = Modifier.testTag(PRO),
                intent = TagIntent.Support,
            )
            // Null, empty and whitespace-only values all hide the Siren. The null check also
            // smart-casts siren to String for the call.
            if (!siren.isNullOrBlank()) {
                HorizontalSpacer(8.dp)
                Siren(siren, Modifier.fillMaxWidth())
            }
        }
        // The optional sections always keep this order when present: top-seller badge, terms link,
        // then contact button.
        if (onProTopSellerClick != null) {
            VerticalSpacer(8.dp)
            ProTopSellerBadge(onProTopSellerClick)
        }
        if (onBdcProClick != null) {
            VerticalSpacer(16.dp)
            TermsAndConditions(onBdcProClick)
        }
        if (onProContactClick != null) {
            VerticalSpacer()
            ContactButton(onProContactClick, Modifier.fillMaxWidth())
        }
    }
}

@Composable
public fun Rating(rating: AdViewProStore.Rating, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // ratingValue is converted with toFloat for RatingCompressed, while ratingCount is passed as
    // it is.
    RatingCompressed(
        rating = rating.ratingValue.toFloat(),
        ratingCount = rating.ratingCount,
        modifier = modifier
            .testTag(RATING)
            .clickableNoRipple(onClick),
    )
}

@Composable
public fun Logo(image: Any? = null, onClick: (() -> Unit)? = null) {
    // When onClick is null, clickableNoRipple returns the modifier unchanged, so the avatar has no
    // click action or click semantics.
    UserAvatar(
        modifier = Modifier
            .testTag(LOGO)
            .size(70.dp)
            .clickableNoRipple(onClick),
        loading = image,
        isPro = true,
    )
}

@Suppress("ModifierComposable")
@Composable
public fun Name(text: String, modifier: Modifier = Modifier, maxLines: Int = 1, onClick: (() -> Unit)? = null) {
    // Text longer than maxLines ends in an ellipsis; the profile block passes 2, and the default
    // is 1.
    Text(
        text = text,
        modifier = modifier
            .testTag(NAME)
            .fillMaxWidth()
            .clickableNoRipple(onClick),
        style = SparkTheme.typography.headline2,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
public fun CompanyIndentificationNumber(
    text: String,
    style: TextStyle,
    testTag: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The caller supplies the test tag, so several instances can be told apart in tests.
    Text(
        text = text,
        style = style,
        modifier = modifier
            .testTag(testTag)
            .clickableNoRipple(onClick),
    )
}

@Composable
public fun TermsAndConditions(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Unlike the other pieces, this uses plain clickable, so the link keeps the default press
    // indication.
    Text(
        text = stringResource(R.string.adview_bdc_profile_pro_more),
        modifier = modifier
            .testTag(TERMS)
            .clickable(onClick = onClick),
        style = SparkTheme.typography.body2.copy(
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline,
        ),
    )
}

@Composable
public fun ContactButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    ButtonFilled(
        onClick = onClick,
        text = stringResource(R.string.adview_profile_pro_contact),
        modifier = modifier.testTag(CONTACT),
        intent = ButtonIntent.Support,
    )
}

@Composable
public fun ColumnScope.VerticalSpacer() {
    VerticalSpacer(24.dp)
}

/**
 * Clickable modifier without ripple effect.
 */
public fun Modifier.clickableNoRipple(
    onClick: (() -> Unit)?,
    onClickLabel: String? = null
): Modifier = if (onClick != null) {
    // composed is needed because remember can only run during composition; it gives each modified
    // element its own remembered state.
    composed {
        val interactionSource = remember { MutableInteractionSource() }
        // Keyed on onClick, so the wrapper lambda is rebuilt only when a different handler
        // instance arrives.
        val onClickRemembered = remember(onClick) {
            {
                onClick()
            }
        }
        // indication = null removes the ripple, while clicks and the accessibility label still
        // work.
        clickable(
            indication = null,
            interactionSource = interactionSource,
            onClick = onClickRemembered,
            onClickLabel = onClickLabel,
        )
    }
} else {
    this
}
