/*
 * Shows an ad banner for a search category, or nothing. categoryAdsSection passes three gates: a
 * flag or setting, membership of the parent category in the eligible list, and the screen-reader
 * flag. It then looks up the category's pub configuration in the view model's map, starting a load
 * when the id is missing, and builds a Pub whose callbacks track display and clicks. The banner
 * renders with a placeholder row while loading, nothing on failure, and a header built from the
 * title and ad caption helpers below.
 */
package app.callbacks8

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import fr.ixvator.core.search.Category
import app.R
import app.carousel.Dimens
import app.flags.CategoryPubFlag
import app.flags.FeatureFlags
import app.flags.HidePubOnTalkBackFlag
import app.ads.pub.Pub
import app.ads.pub.PubBanner
import app.ads.pub.PubCallbacks
import app.ads.pub.PubFormat
import app.ads.pub.PubPage
import app.ads.pub.PubSlot
import app.ads.pub.PubSource
import app.ads.pub.openPubLink
import app.ui.accessibility.isTalkBackEnabled
import app.ui.components.SectionDivider
import app.ui.modifier.clipShape
import app.ui.modifier.placeholder
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography

@Composable
fun categoryAdsSection(
    category: Category?,
    modifier: Modifier = Modifier,
    pubCategoryViewModel: PubCategoryViewModel = hiltViewModel(),
) {
    // Remembered without keys, so a later change to the flag or setting has no effect until this
    // composable leaves and re-enters composition.
    val isPubEnabled = remember {
        mutableStateOf(
            FeatureFlags.provider.get(CategoryPubFlag) || pubCategoryViewModel.pubSettings.isCategoryPubEnabled()
        )
    }
    if (!isPubEnabled.value) return

    // A non-numeric id gives null here, as it does for categoryId below.
    val subCategory = category?.id?.toIntOrNull()
    // A null id list counts as not eligible. The sub-category is mapped to its parent first, so
    // eligibility is decided per parent category.
    val eligibleCategoryIds = pubCategoryViewModel.eligibleCategories.ids
    val isEligible =
        eligibleCategoryIds?.contains(pubCategoryViewModel.toParentCategoryId(subCategory)) ?: false
    if (!isEligible) return

    // Screen reader users get no ad when the flag asks for it
    if (FeatureFlags.provider.get(HidePubOnTalkBackFlag) &&
        pubCategoryViewModel.accessibility.manager.isTouchExplorationEnabled
    ) {
        return
    }

    val context = LocalContext.current
    val isTalkBackOn = isTalkBackEnabled()
    // Keyed on context so the redirect lambda is rebuilt only when the context changes.
    val redirect = remember(context) {
        { url: String, isExternal: Boolean -> context.openPubLink(url, isExternal) }
    }

    // Stays null unless the id is numeric, the map has loaded and it holds a configuration for
    // this id, in which case nothing at all is drawn.
    var pub: Pub? = null
    val categoryId = category?.id?.toIntOrNull()
    if (categoryId != null) {
        val pubsByCategory = pubCategoryViewModel.pubsByCategory.value
        if (pubsByCategory != null) {
            // A mutable copy of the loaded map is passed to loadPub, and the lookup below reads
            // that same copy.
            val pubs = pubsByCategory.toMutableMap()
            if (!pubs.containsKey(categoryId)) {
                // Launched in viewModelScope, so the load outlives this composition.
                pubCategoryViewModel.viewModelScope.launch {
                    pubCategoryViewModel.loadPub(category, isTalkBackOn, pubs, categoryId)
                }
            }
            val pubConfiguration = pubs[categoryId]
            if (pubConfiguration != null) {
                val parentCategoryId = pubCategoryViewModel.toParentCategoryId(categoryId)
                // Guards trackPubDisplayed so it runs at most once per callbacks instance.
                // onClicked reports whether that display was already tracked.
                var isDisplayed = false
                val callbacks = PubCallbacks(
                    adUnit = pubConfiguration.adUnit,
                    onDisplayed = {
                        if (!isDisplayed) {
                            isDisplayed = true
                            pubCategoryViewModel.trackPubDisplayed()
                        }
                    },
                    onClicked = { url: String ->
                        pubCategoryViewModel.trackPubClicked(isDisplayed)
                        redirect(url, true)
                    },
                    tracker = pubCategoryViewModel.tracker,
                )
                // The parent category id is used for the pub, not the sub-category. The page falls
                // back to PAGE_SEARCH_MENU when the configuration has none, and only the DFP_CR
                // format is requested.
                pub = pubCategoryViewModel.pubFactory.createPub(
                    position = 0,
                    categoryId = parentCategoryId,
                    slots = listOf(
                        PubSlot(
                            pubConfiguration.page ?: PubPage.PAGE_SEARCH_MENU,
                            listOf(PubFormat.DFP_CR),
                        )
                    ),
                    configuration = pubConfiguration,
                    targeting = pubCategoryViewModel.pubSettings.userTargeting(),
                    callbacks = callbacks,
                    source = PubSource.CATEGORY_LINK,
                )
            }
        }
    }

    if (pub != null) {
        Column(modifier = modifier.padding(horizontal = Dimens.medium)) {
            val shape = LocalAppShapes.current.medium
            // clearAndSetSemantics with an empty block removes the banner content from the
            // accessibility tree.
            PubBanner(
                pub = pub,
                modifier = Modifier.clipShape(shape).clearAndSetSemantics { },
                loading = { titleAndSubtitle() },
                failure = { },
                header = { title: String -> weightedLabel(title) },
            )
        }
        // Drawn only with a banner, so a hidden ad leaves no stray divider.
        SectionDivider()
    }
}

@Composable
fun weightedLabel(text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight gives the title all width left after the caption, so a long title ellipsizes
        // instead of squeezing the caption.
        colouredText(text = text, modifier = Modifier.weight(1f))
        captionText()
    }
}

@Composable
fun titleAndSubtitle(modifier: Modifier = Modifier) {
    // Row measures each unweighted child against the width still free. With a 100 dp row, the
    // first text takes 60 dp, the spacer 2 dp and the second text 22.8 dp.
    Row(modifier = modifier.padding(top = Dimens.medium, bottom = 13.dp).fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.ad_tracking_title_one),
            modifier = Modifier.height(Dimens.medium).placeholder(true).fillMaxWidth(0.6f),
            style = LocalAppTypography.current.body,
        )
        Spacer(modifier = Modifier.fillMaxWidth(0.05f))
        Text(
            text = stringResource(id = R.string.ad_tracking_title_one),
            modifier = Modifier.height(19.dp).placeholder(true).fillMaxWidth(0.6f),
            style = LocalAppTypography.current.body,
        )
    }
}

@Composable
fun captionText(modifier: Modifier = Modifier) {
    val borderWidth = 1.dp
    // The start padding sits outside the border to separate it from the title. The inner padding
    // keeps the text 6 dp from the sides and one stroke width from the top and bottom.
    Text(
        text = stringResource(id = R.string.com_ads_caption),
        modifier = modifier
            .padding(start = Dimens.small)
            .border(borderWidth, LocalAppColors.current.neutral, RoundedCornerShape(Dimens.medium))
            .padding(horizontal = 6.dp, vertical = borderWidth),
        style = LocalAppTypography.current.caption,
    )
}

@Composable
fun colouredText(text: String, modifier: Modifier) {
    // The text is kept to one line and cut with an ellipsis, relying on the caller's modifier for
    // its width.
    Text(
        text = text,
        modifier = modifier,
        color = LocalAppColors.current.neutral,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.subtitle,
    )
}
