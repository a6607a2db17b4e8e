/*
 * Lays out a store header with ConstraintLayout: a cropped cover across the top, an 80dp logo
 * straddling the cover's bottom edge, the name below the logo and a details column below the name.
 * The pill and follow buttons sit at the end, in line with the name, and show only when
 * isCompanyPage is true. Elements are placed through this package's constraint objects or inline
 * constrainAs blocks that refer to the other references.
 */
package tortenia.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import buttons.PillButton
import config.ImageConfig
import app.carousel.Dimens
import follow.FollowButton
import followstyle.PrimaryStyle
import followstyle.SecondaryStyle
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel
import glyphs.pillIcon
import icons.DrawableIcon
import images.RemoteImage
import intents.ButtonIntent
import links.LinkText
import shapes.ButtonShape
import tags.IconTag
import texts.StyledText
import theme.AppTheme
import tracking.FollowSource

@Composable
internal fun TorteNiaTabContent(
    state: TorteNiaTabsViewModel.OnlineStoreState,
    companyName: String,
    isCompanyPage: Boolean,
    onMoreInfoClick: () -> Unit,
    onPillClick: () -> Unit,
    onFollowEvent: (Any?) -> Unit,
) {
    ConstraintLayout {
        // Horizontally the name ends at the pill, the pill ends at the follow button, and the
        // follow button ends at the parent's end.
        val (nameRef, coverRef, logoRef, followRef, detailsRef, pillRef) = createRefs()

        val coverUrl = when (val cover = state.coverState) {
            is TorteNiaTabsViewModel.CoverState.HasCover -> cover.coverUrl
            is TorteNiaTabsViewModel.CoverState.NoCover -> {
                // Without a cover, a default one is picked from the store's category
                val categoryId = cover.categoryId
                // Groups are checked top to bottom and the first whose contains matches wins, so a
                // category matched by an earlier group never reaches the All check; a category in
                // no group gives null.
                val coverResId = when {
                    CategoryId.FashionAndBeauty.contains(categoryId) -> 2132089575
                    CategoryId.HouseAndGarden.contains(categoryId) -> 2132089579
                    CategoryId.HolidayRentals.contains(categoryId) -> 2132089578
                    CategoryId.Jobs.contains(categoryId) -> 2132089581
                    CategoryId.Electronics.contains(categoryId) -> 2132089583
                    CategoryId.RealEstate.contains(categoryId) -> 2132089592
                    CategoryId.Services.contains(categoryId) -> 2132089597
                    CategoryId.Leisure.contains(categoryId) -> 2132089594
                    CategoryId.BusinessAndProfessionalEquipments.contains(categoryId) -> 2132089586
                    CategoryId.Vehicles.contains(categoryId) -> 2132089607
                    CategoryId.All.contains(categoryId) -> 2132089606
                    else -> null
                }
                // The chosen id is resolved with stringResource, so the default cover URL comes
                // from a string resource; no match leaves coverUrl null.
                coverResId?.let { stringResource(it) }
            }
        }

        RemoteImage(
            coverUrl,
            null,
            Modifier
                .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                .background(AppTheme.colors.coverBackground)
                .constrainAs(coverRef, SpreadConstraints),
            contentScale = ContentScale.Crop,
        )

        // Read once and remembered, so a later change in ImageConfig does not affect this layout
        // until it leaves and re-enters composition.
        val showPlaceholder = remember { ImageConfig.instance.isEnabled() }
        // Used for both the loading and error slots; when showPlaceholder is false it draws
        // nothing.
        val placeholder: @Composable () -> Unit = {
            if (showPlaceholder) {
                Box(Modifier.fillMaxSize().background(AppTheme.colors.logoBackground))
            }
        }

        // IconConstraints centres this 80dp box on the cover's bottom edge, so its top 40dp
        // overlaps the cover.
        Box(
            Modifier
                .size(80.dp)
                .constrainAs(logoRef, IconConstraints(coverRef))
        ) {
            RemoteImage(
                state.logoUrl,
                null,
                Modifier
                    .fillMaxSize()
                    .border(4.dp, AppTheme.colors.logoBackground, AppTheme.shapes.medium)
                    .clip(AppTheme.shapes.medium)
                    .background(AppTheme.colors.logoBackground),
                placeholder = placeholder,
                error = {
                    if (showPlaceholder) {
                        placeholder()
                    }
                },
            )
            // Drawn after the logo in the same box, so the dot overlays its bottom-right corner,
            // with statusDotBorder as the outer ring and statusDot inside.
            if (state.showStatusDot) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .drawWithContent(
                            DotsDrawer(AppTheme.colors.statusDotBorder, AppTheme.colors.statusDot)
                        )
                )
            }
        }

        StyledText(
            state.name,
            Modifier.constrainAs(nameRef, ChainConstraints(logoRef, pillRef)),
            style = AppTheme.typography.title,
        )

        // Details start at the name's start edge directly under it, with Dimens.margin between
        // children.
        Column(
            Modifier.constrainAs(detailsRef) {
                top.linkTo(nameRef.bottom)
                start.linkTo(nameRef.start)
            },
            verticalArrangement = Arrangement.spacedBy(Dimens.margin),
        ) {
            StoreHeadline(state.headline, state.headlineDetails)
            if (state.isProTopSeller) {
                // Shown only for pro top sellers; the text and icon come from resource ids.
                IconTag(stringResource(2132089605), DrawableIcon(2131232019), null)
            }
            StoreDetails(
                state.address,
                state.phoneNumber,
                state.website,
                state.openingHours,
                state.description,
                state.showStatusDot,
                null,
            )
            // Shown only when the store has an imprint; the visible text and the accessibility
            // description use the same string resource, and a click forwards to onMoreInfoClick.
            if (state.hasImprint) {
                LinkText(
                    text = AnnotatedString(stringResource(2132089566)),
                    contentDescription = stringResource(2132089566),
                    color = AppTheme.colors.link,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    onClick = { onMoreInfoClick() },
                )
            }
        }

        // This box is composed even when isCompanyPage is false, so the name's end constraint
        // still has a target; it sits just before the follow button, tops aligned.
        Box(
            Modifier.constrainAs(pillRef) {
                top.linkTo(followRef.top)
                end.linkTo(followRef.start)
            }
        ) {
            if (isCompanyPage) {
                PillButton(pillIcon(), onPillClick, null, ButtonIntent.Neutral, false, ButtonShape.Pill)
            }
        }

        // Like the pill box, this stays in the layout when empty, aligned to the name's top and
        // the parent's end.
        Box(Modifier.constrainAs(followRef, CoverConstraints(nameRef))) {
            if (isCompanyPage) {
                FollowButton(
                    companyName,
                    FollowSource.COMPANY_PAGE,
                    true,
                    Modifier.padding(start = Dimens.gutter, end = Dimens.margin),
                    Pair(PrimaryStyle, SecondaryStyle),
                    null,
                    onFollowEvent,
                )
            }
        }
    }
}
