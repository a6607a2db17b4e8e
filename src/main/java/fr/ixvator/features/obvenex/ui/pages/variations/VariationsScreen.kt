/*
 * Renders a page that shows a loader while loading and, once loaded, a main article card followed
 * by one card per variation. VariationsScreen passes user clicks back to the caller through
 * callbacks. It also collects an event flow that shows a deletion confirmation snackbar, and
 * tapping that snackbar's action triggers onCancelClicked for the variation named in the event.
 * VariationsContent lays out the cards and VariationCard draws a single item, showing action
 * buttons only for non-main items when feature flags allow. A single snackbar host state is shared
 * by the scaffold and the event collector.
 */
package fr.ixvator.features.obvenex.ui.pages.variations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.PenOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.TrashOutline
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.config.entity.ObraRexFeatureFlags
import fr.ixvator.config.entity.ObraRexRemoteFeatureFlag
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.views.common.DepositTopBar
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.res.resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun VariationsScreen(
    variationsState: VariationsState,
    variationsEvent: Flow<VariationsEvent>,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
    onDeleteClicked: (VariationsState.AdVariation) -> Unit,
    onCancelClicked: (VariationsState.AdVariation) -> Unit,
    onEditClicked: (VariationsState.AdVariation) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same instance survives recompositions; the LaunchedEffect below shows
    // snackbars on it and SnackbarHost renders them, so both must use one object.
    val snackbarHostState = remember { SnackbarHostState() }
    // Captured here because getString is called later inside the coroutine, where composable
    // lookups such as stringResource cannot run.
    val resources = resources()

    Scaffold(
        modifier = modifier,
        topBar = {
            DepositTopBar(
                title = stringResource(R.string.obvenex_ad_edit_summary_title_variations),
                allowNavigationUp = true,
                onUpClicked = onUpClicked,
                onQuitClicked = onQuitClicked
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
            )
        }
    ) { paddingValues ->
        when (variationsState) {
            is VariationsState.Loading -> LoadingScreen()
            is VariationsState.Success -> {
                // Created only in the Success branch, so the scroll position is kept only while
                // the state stays Success.
                val scrollState = rememberScrollState()

                // verticalScroll comes before both paddings, so the scaffold insets and the 16dp
                // margin sit inside the scrolled content and move with it.
                val contentModifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(paddingValues)
                    .padding(16.dp)

                VariationsContent(
                    variationsState,
                    onDeleteClicked = onDeleteClicked,
                    onEditClicked = onEditClicked,
                    contentModifier
                )
            }
            else -> {}
        }

        // A constant key starts the collector once, when this content enters composition, and does
        // not restart it on recomposition; it runs until the content leaves composition.
        LaunchedEffect(key1 = true) {
            // collectLatest cancels work on the previous event when a new one arrives; because
            // showSnackbar suspends, a newer event stops the wait for the pending snackbar's
            // result, and that result is never handled.
            variationsEvent.collectLatest { event ->
                when (event) {
                    VariationsEvent.None -> {
                        //NO-OP
                    }
                    is VariationsEvent.ShowDeletionConfirmation -> {
                        // Suspends until the user taps the action or the snackbar is dismissed,
                        // then returns which of the two happened.
                        val result = snackbarHostState.showSnackbar(
                            SnackbarSparkVisuals(
                                message = resources.getString(R.string.obvenex_variations_delete_confirmation),
                                snackbarStyle = SnackbarColors.Valid,
                                actionLabel = resources.getString(R.string.obvenex_variations_cancel)
                            )
                        )
                        when (result) {
                            SnackbarResult.ActionPerformed -> {
                                // The action label is the cancel string, so tapping it hands the
                                // variation carried by the event to onCancelClicked.
                                onCancelClicked(event.adVariation)
                            }
                            SnackbarResult.Dismissed -> {
                                //NO-OP
                            }
                        }
                    }
                    // Neither None nor CancelDeletion changes anything on this screen.
                    VariationsEvent.CancelDeletion -> {
                        //NO-OP
                    }
                }
            }
        }
    }
}

/**
 * Always draws the main article card first, with no callbacks so its click handlers keep the no-op
 * defaults, then an optional heading and one card per entry in listItems.
 */
@Composable
fun VariationsContent(
    variationsState: VariationsState.Success,
    onDeleteClicked: (VariationsState.AdVariation) -> Unit,
    onEditClicked: (VariationsState.AdVariation) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.obvenex_variations_main_article),
            style = SparkTheme.typography.subhead,
        )

        VariationCard(
            variationsState.mainArticle,
            isMainArticle = true,
        )

        // The heading appears only when there is at least one variation. listSize is passed twice:
        // once to pick the plural form and once as its format argument, so 3 items select the form
        // for 3 and insert 3.
        if (variationsState.listItems.isNotEmpty()) {
            val listSize = variationsState.listItems.size
            Text(
                text = pluralStringResource(
                    R.plurals.obvenex_ad_edit_summary_variations,
                    listSize,
                    listSize,
                ),
                style = SparkTheme.typography.subhead,
            )
        }

        // Each card's lambdas capture their own item, so a click reports the variation on that
        // card and not its position.
        variationsState.listItems.forEach { data ->
            VariationCard(
                data,
                isMainArticle = false,
                onDeleteClicked = {
                    onDeleteClicked(data)
                },
                onEditClicked = {
                    onEditClicked(data)
                }
            )
        }
    }
}

/**
 * Draws one item as an image next to its attribute lines, then either an action row or a bottom
 * spacer.
 */
@Composable
fun VariationCard(
    variation: VariationsState.AdVariation,
    isMainArticle: Boolean,
    modifier: Modifier = Modifier,
    onDeleteClicked: () -> Unit = {},
    onEditClicked: () -> Unit = {}
) {
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.outlinedCardColors(backgroundColor = SparkTheme.colors.background),
        border = CardDefaults.outlinedCardBorder()
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Only the first image is shown; with an empty image list src is null.
            Image(
                src = variation.images.firstOrNull()?.url,
                contentDescription = null,
                modifier = Modifier
                    .clip(shape = SparkTheme.shapes.small)
                    .size(93.dp),
                contentScale = ContentScale.FillHeight
            )

            // Puts a 16dp gap between the image and the attribute column.
            HorizontalSpacer(weight = 16.dp)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One caption line per attribute entry, with the key and value formatted into a
                // resource string, in the iteration order of the attributes collection.
                variation.attributes.forEach {
                    Text(
                        annotatedText = annotatedStringResource(
                            id = R.string.obvenex_variations_attributes,
                            it.key,
                            it.value
                        ),
                        style = SparkTheme.typography.caption,
                    )
                }
            }
        }

        // Actions need both the remote delete flag and a non-main item; otherwise the spacer
        // supplies the bottom padding that the Row above omits.
        if (ObraRexRemoteFeatureFlag.VariationsDelete.isEnabled() && !isMainArticle) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Edit is gated by a second, separate flag nested inside the delete check, so
                // delete can show without edit but edit never shows without delete.
                if (ObraRexFeatureFlags.VariationsEdit.isEnabled()) {
                    ButtonGhost(
                        icon = SparkIcons.PenOutline,
                        intent = ButtonIntent.Support,
                        iconSide = IconSide.START,
                        onClick = { onEditClicked() },
                        content = {}
                    )
                }
                // Both buttons have empty content, so they display only their icons.
                ButtonGhost(
                    icon = SparkIcons.TrashOutline,
                    intent = ButtonIntent.Danger,
                    iconSide = IconSide.START,
                    onClick = { onDeleteClicked() },
                    content = {}
                )
            }
        } else {
            VerticalSpacer(weight = 16.dp)
        }
    }
}
