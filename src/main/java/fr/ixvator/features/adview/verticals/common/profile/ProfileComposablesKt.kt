/*
 * Builds a profile card as a Jetpack Compose layout: a divider, an optional header, a row with the
 * logo, name and optional rating, a tag row with an optional description, then optional links, a
 * badge, caller-supplied content and buttons. ProfileCard is the entry point and calls the smaller
 * composables below it. Each optional element appears only when its value or callback is given,
 * and its spacer sits inside the same branch, so a missing element leaves no gap. Most helpers add
 * a fixed test tag that UI tests can look up. ProfileBadge and ProfileSpacer are ColumnScope
 * extensions, so they can only be called inside a Column, as ProfileCard does.
 */
package fr.ixvator.features.adview.verticals.common.profile

import adviewcommon.ProfileAvatar
import adviewcommon.SectionDivider
import adviewheader.SectionHeader
import adviewpro.BundleEligibilityState
import adviewpro.CreateBundleButton
import adviewpro.ProfileDescription
import adviewwidgets.RatingStars
import adviewwidgets.TextLink
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.B1_2
import designbutton.ActionButton
import designbutton.ButtonIntent
import designicons.IconAsset
import designtag.AppTag
import designtag.badgeIcon
import designtext.AppText
import designtheme.LocalDesignColors
import designtheme.LocalDesignTypography
import designtheme.iconTint
import dimensions.Dimensions
import iconsize.IconSize
import modifiers.optionalClickable
import spacing.HorizontalSpacer
import spacing.VerticalSpacer
import tagintent.TagIntent

@Composable
fun ProfileCard(
    name: String,
    siret: String?,
    rating: AdViewProStore.Rating?,
    label: String?,
    bundleEligibilityState: BundleEligibilityState,
    onRatingClick: () -> Unit,
    showTermsLink: Boolean,
    placeholder: String?,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    hideBadge: Boolean = false,
    onContactClick: (() -> Unit)? = null,
    onBundleClick: (() -> Unit)? = null,
    onLogoClick: (() -> Unit)? = null,
    onCreateBundle: () -> Unit,
) {
    // Children stack top to bottom in call order, so moving a block also moves where it appears on
    // screen.
    Column(modifier = modifier) {
        SectionDivider()

        // A null placeholder skips both the header and its 16dp bottom padding.
        if (placeholder != null) {
            SectionHeader(placeholder, Modifier.fillMaxWidth().padding(bottom = 16.dp))
        }

        // mergeDescendants makes accessibility services treat the logo, name and rating as one
        // node and read them together.
        Row(modifier = Modifier.semantics(mergeDescendants = true) {}) {
            ProfileLogo(hideBadge = hideBadge)
            HorizontalSpacer(Dimensions.itemSpacing)
            // The leading itemSpacing spacer moves the name down from the top edge of the 70dp
            // logo.
            Column(modifier = Modifier.align(Alignment.Top)) {
                VerticalSpacer(Dimensions.itemSpacing)
                ProfileName(text = name, maxLines = 2)

                // With no rating, neither the 5dp gap nor the stars are drawn, and the name stands
                // alone in the column.
                if (rating != null) {
                    VerticalSpacer(5.dp)
                    ProfileRating(
                        rating = rating,
                        onClick = onRatingClick
                    )
                }
            }
        }

        ProfileSpacer()

        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tag is always shown, but the description only appears when siret has a
            // non-whitespace character, so "  " is treated like null.
            AppTag(stringResource(2132083942), Modifier.testTag("pro_tag"), TagIntent.Support)
            if (!siret.isNullOrBlank()) {
                HorizontalSpacer(Dimensions.compactSpacing)
                ProfileDescription(siret, Modifier.fillMaxWidth())
            }
        }

        if (onLogoClick != null) {
            VerticalSpacer(Dimensions.compactSpacing)
            ProfileInfoLink(onLogoClick)
        }

        if (onContactClick != null) {
            VerticalSpacer(Dimensions.itemSpacing)
            TermsLink(onClick = onContactClick)
        }

        // The same hideBadge flag that suppresses the badge here makes ProfileLogo draw its
        // overlay. ProfileBadge also rejects blank labels, so label "" emits only this 12dp
        // spacer.
        if (label != null && !hideBadge) {
            VerticalSpacer(12.dp)
            ProfileBadge(label = label, icon = badgeIcon)
        }

        // The content lambda is invoked only when showTermsLink is true. Otherwise it is never
        // composed.
        if (showTermsLink) {
            VerticalSpacer(Dimensions.sectionSpacing)
            content()
        }

        // onCreateBundle is required even when the state is not eligible, but it is only passed on
        // in this branch.
        if (bundleEligibilityState.isEligible) {
            VerticalSpacer(Dimensions.itemSpacing)
            CreateBundleButton(bundleEligibilityState, onCreateBundle, Modifier.fillMaxWidth())
        }

        if (onBundleClick != null) {
            VerticalSpacer(Dimensions.itemSpacing)
            ContactButton(
                onClick = onBundleClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun ProfileName(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    onClickLabel: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The caller's modifier is applied first, then the tag, full width and click handling. Text
    // beyond maxLines is cut with an ellipsis, and ProfileCard allows 2 lines.
    AppText(
        text = text,
        modifier = modifier.testTag("name_tag").fillMaxWidth().optionalClickable(onClick, onClickLabel),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = LocalDesignTypography.current.title
    )
}

@Composable
fun ColumnScope.ProfileBadge(label: String?, icon: IconAsset, modifier: Modifier = Modifier) {
    // A null or blank label draws nothing at all, including the badgeTopSpacing gap.
    if (!label.isNullOrBlank()) {
        VerticalSpacer(Dimensions.badgeTopSpacing)
        // The icon and the label share the theme's support color, so changing that color changes
        // both.
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            B1_2.b(icon, null, tint = iconTint(LocalDesignColors.current.support), size = IconSize.Small)
            HorizontalSpacer(8.dp)
            AppText(
                text = label,
                color = LocalDesignColors.current.support,
                style = LocalDesignTypography.current.caption
            )
        }
    }
}

@Composable
fun TermsLink(onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextLink(stringResource(2132083712), onClick, modifier.testTag("terms_tag").fillMaxWidth())
}

@Composable
fun ContactButton(onClick: () -> Unit, modifier: Modifier) {
    // modifier has no default, so every caller must pass one. ProfileCard passes fillMaxWidth.
    ActionButton(onClick, stringResource(2132083948), modifier.testTag("contact_tag"), intent = ButtonIntent.Support)
}

@Composable
fun ProfileRating(rating: AdViewProStore.Rating, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The score is converted to Float for the stars, the count is passed alongside it, and the
    // click handler has no label.
    RatingStars(
        rating.score.toFloat(),
        modifier.testTag("rating_tag").optionalClickable(onClick, null),
        rating.count
    )
}

@Composable
fun ProfileLogo(hideBadge: Boolean) {
    // Box draws its children in order, so the overlay added after the avatar is painted on top of
    // it.
    Box(modifier = Modifier.testTag("logo_tag").size(70.dp).optionalClickable(null, null)) {
        ProfileAvatar(isPro = true, image = null, showBorder = true, isLoading = false)
        if (hideBadge) {
            // The colors are read here because CompositionLocal values can only be read during
            // composition, not inside the drawBehind lambda.
            val overlayEnd = LocalDesignColors.current.overlayEnd
            val overlayStart = LocalDesignColors.current.overlayStart
            // Covers the avatar with a gradient overlay
            Box(
                modifier = Modifier.fillMaxSize().drawBehind {
                    drawRect(Brush.verticalGradient(listOf(overlayStart, overlayEnd)))
                }
            )
        }
    }
}

@Composable
fun ProfileText(
    text: String,
    style: TextStyle,
    testTag: String,
    modifier: Modifier = Modifier,
    onClickLabel: String?,
    onClick: (() -> Unit)?,
) {
    // onClick and onClickLabel have no defaults, so callers must pass them, even as null. Because
    // modifier comes before them, they must be given as named arguments.
    AppText(
        text = text,
        modifier = modifier.testTag(testTag).optionalClickable(onClick, onClickLabel),
        style = style
    )
}

@Composable
fun ColumnScope.ProfileSpacer() {
    // The ColumnScope receiver limits calls to a Column, even though the body never uses the
    // scope.
    VerticalSpacer(Dimensions.sectionSpacing)
}
