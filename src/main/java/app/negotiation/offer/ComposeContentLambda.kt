/*
 * Builds small Jetpack Compose UI pieces, each chosen by the integer index stored in the instance,
 * through one three-argument function type. invoke reads the index and runs one branch: it casts
 * the first argument to that branch's scope, the second to ComposerImpl and the third to the Int
 * change flags. Each branch first asks the composer whether to run and calls skipToGroupEnd when
 * it may skip. Branches that lay out their own column or box follow a fixed order: build the
 * measure policy and modifier, start a reusable node, create or reuse it, set its measure policy,
 * locals, key hash and modifier, emit the children, then end the node. Index 24 calls the private
 * data-rights builder, and any index with no branch of its own falls through to the trailing-icon
 * branch.
 */
package app.negotiation.offer

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.buttons.SkeletonComposables
import app.carousel.Dimens
import app.chat.SnackbarData
import app.compose.helpers.NodeUpdates
import app.compose.layout.Arrangement
import app.compose.layout.BoxLayouts
import app.compose.layout.ColumnLayouts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import app.compose.layout.RowScope
import app.compose.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import app.compose.runtime.internal.ComposableLambdas
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.icons.IconSize
import app.info.InfoComposables
import app.lambdas.ContextLinkLambda
import app.layout.ScreenPaddings
import app.fenlelio.FieldIcons
import app.notificationpreferences.ui.Texts
import app.lanmetra.creation.ScrollModifiers
import app.resources.StringResources
import app.savedsearch2.SavedSearchComposables
import app.snackbar.SnackbarType
import app.snackbar.Snackbars
import app.snackbar.lambdas.SnackbarContentLambda
import app.sorting.SavedSearchSortOrder
import app.tenantprofile2.TenantProfileComposables
import app.ui.compose12.Images
import app.ui.compose15.AnnotatedStringResources
import app.ui.compose15.LinkTexts
import app.ui.compose15.LoadingIndicators
import app.ui2.Spacers
import app.ui3.LoadingIndicatorStyle
import com.google.android.gms.internal.measurement.B1_2
import obvenex.history.ComposedModifiers
import kotlin.reflect.KFunction0
import notificationcenter.ui.NotificationCenterComposables
import ui.theme.AppTypography
import ui.theme.ColorScheme
import ui.theme.ColorSchemes
import ui.theme.Typography

// Bodies of several composable lambdas; [index] selects which one runs.
class ComposeContentLambda(val index: Int) : Function3<Any, Any, Any, Unit> {

    // Scrollable column with the data rights texts and link.
    private fun dataRightsContent(scope: Any, composerArg: Any, changedArg: Any) {
        // The scope must be a PaddingValues, or this cast throws ClassCastException; the same
        // holds for the composer and Int casts below.
        val paddingValues = scope as PaddingValues
        val composer = composerArg as ComposerImpl
        var changed = changedArg as Int
        // When bits 1 and 2 (mask 6) are both clear, the composer compares the padding itself: 4
        // means it changed, 2 means it did not. Example: changedArg 0 with the same padding as
        // before gives changed = 2, and 2 and 0x13 is 2, not 18, so the body runs.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body runs unless the skip flags say nothing changed. With changed = 18, 18 and 0x13
        // is 18, so the composer may skip. With changed = 22 (scope marked changed as 4), 22 and
        // 0x13 is 18 too, but bit 4 of the slot changes the "and 0xe" value that callers read. The
        // second argument passes the force bit, bit 0.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Padding is applied before the scroll, so the caller's insets stay outside the
            // scrolling area. The scroll state is remembered through the composer, so the scroll
            // position survives recomposition.
            val scrolled = ScrollModifiers.verticalScroll(
                Modifier.padding(paddingValues),
                ScrollModifiers.rememberScrollState(composer),
                14
            )
            // One spacing value serves as the column's outer padding and as the top gap before
            // most of the texts below, so changing Dimens.contentSpacing moves both.
            val spacing = Dimens.contentSpacing
            val modifier = scrolled.padding(spacing)
            // Children stack from the top and align to the start edge; the Arrangement.Top policy
            // adds no spacing of its own, so the gaps come from the per-text top padding.
            val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash, the composition locals and the materialized modifier are read here and
            // written into the node by the Updater calls below.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val materializedModifier = ComposedModifiers.materializeModifier(composer, modifier)
            val factory = ComposeUiNode.Constructor
            // Every call between here and end(true) emits a child of this column, so that end call
            // must stay paired with this start.
            composer.startReusableNode()
            // On first insertion a new layout node is made from ComposeUiNode.Constructor; on
            // later passes the existing node is reused instead.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current one, so an unchanged hash causes no write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
            // The first text uses bodyLarge with no modifier, so it sits flush at the top of the
            // padded column.
            val intro = StringResources.stringResource(2132086511, composer)
            val typographyLocal = AppTypography.LocalTypography
            Texts.Text(
                intro, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as Typography).bodyLarge, composer, 0, 0, 65534
            )
            // Each later text gets its own top padding equal to spacing; the last two texts have
            // none and sit directly under the one before.
            val secondModifier = Modifier.padding(top = spacing)
            Texts.Text(
                StringResources.stringResource(2132086510, composer), secondModifier, 0L, 0L, null, null, 0L, null,
                0, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).bodySmall,
                composer, 0, 0, 65532
            )
            val thirdModifier = Modifier.padding(top = spacing)
            Texts.Text(
                StringResources.stringResource(2132086509, composer), thirdModifier, 0L, 0L, null, null, 0L, null,
                0, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).bodyLarge,
                composer, 0, 0, 65532
            )
            // The context and the link string are captured by the click lambda below, so both are
            // read during composition and not when the click happens.
            val context = composer.consume(LocalContext) as Context
            val link = StringResources.stringResource(2132086507, composer)
            val linkModifier = Modifier.testTag("dataRightsLink").padding(top = spacing)
            // The same resource id supplies the annotated text that is shown and a plain string
            // that is passed as the link's description.
            val linkText = AnnotatedStringResources.annotatedStringResource(2132086508, 0, composer)
            val linkDescription = StringResources.stringResource(2132086508, composer)
            val linkStyle = (composer.consume(typographyLocal) as Typography).bodySmall
            // The click lambda is rebuilt only when the context instance or the link string
            // changes. Composer.Empty marks the first pass, when nothing is remembered yet, so a
            // lambda is always created then.
            val invalid = composer.changedInstance(context) or composer.changed(link)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                onClick = ContextLinkLambda(context, link, 5)
                composer.updateRememberedValue(onClick)
            }
            // The remembered value is cast back to a no-argument function; only the lambda stored
            // just above can occupy this slot.
            LinkTexts.LinkText(
                linkText, linkDescription, linkModifier, 0L, 0L, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                linkStyle, onClick as () -> Unit, composer, 0, 0, 262136
            )
            // From here on the texts pass null for the style argument, unlike the three texts
            // above, which take their style from the theme typography.
            val footerModifier = Modifier.padding(top = spacing)
            Texts.Text(
                StringResources.stringResource(2132086513, composer), footerModifier, 0L, 0L, null, null, 0L, null,
                0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
            )
            Texts.Text(
                StringResources.stringResource(2132086512, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            Texts.Text(
                StringResources.stringResource(2132086514, composer), null, 0L, 0L, null, null, 0L, null, 0, 0L,
                0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            // Closes the column node opened by startReusableNode above.
            composer.end(true)
        } else {
            // Skipping keeps the output of the previous composition for this group.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Each branch handles only the scope type listed for it. The branches that ignore the scope
     * test the flags with mask 0x11 against 16. Example: changed 0 gives 0 and 0x11 = 0, not 16,
     * so the branch runs; changed 16 gives 16, so the composer may skip.
     */
    override fun invoke(scope: Any, composerArg: Any, changedArg: Any) {
        when (index) {

            // Index 0 forwards the padding to HomeDeliveryComposables.Content. Masking with 0xe
            // passes on only the padding's change bits, for example 4 when it changed.
            0 -> {
                val paddingValues = scope as PaddingValues
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                // The same fold as in dataRightsContent: if the caller left bits 1 and 2 clear,
                // the composer's own comparison of paddingValues fills them in.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    HomeDeliveryComposables.Content(paddingValues, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 1 builds a padded column: a spacer, a centred illustration, a title and a body
            // text, each separated by spacers.
            1 -> {
                val paddingValues = scope as PaddingValues
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val padded = Modifier.padding(paddingValues)
                    // This 16.dp value is the horizontal inset and is also the height of the
                    // spacer after the image, so changing it affects both.
                    val horizontalPadding = 16.dp
                    val modifier = padded.padding(horizontal = horizontalPadding)
                    val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ComposedModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
                    val columnScope = ColumnScopeInstance
                    // A 24.dp gap is placed above the image before any content.
                    Spacers.VerticalSpacer(columnScope, 24.dp, composer, 54)
                    // The image is centred horizontally within the column and fixed at 184.dp
                    // square, whatever the column's width.
                    val imageModifier = columnScope.align(Alignment.CenterHorizontally, Modifier).size(184.dp)
                    Images.ResourceImage(
                        2131231734, StringResources.stringResource(2132088583, composer), imageModifier, null, null,
                        0.0f, null, composer, 0, 120
                    )
                    Spacers.VerticalSpacer(columnScope, horizontalPadding, composer, 54)
                    val title = StringResources.stringResource(2132088586, composer)
                    val typographyLocal = AppTypography.LocalTypography
                    Texts.Text(
                        title, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).titleLarge, composer, 0, 0, 65534
                    )
                    // Only 8.dp separates the title from the body text, which is tighter than the
                    // gap under the image.
                    Spacers.VerticalSpacer(columnScope, 8.dp, composer, 54)
                    Texts.Text(
                        StringResources.stringResource(2132088585, composer), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).bodyMedium,
                        composer, 0, 0, 65534
                    )
                    // Closes the column started for index 1.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 2 shows nothing: it runs only the skip check and calls skipToGroupEnd when the
            // composer allows it.
            2 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    composer.skipToGroupEnd()
                }
            }

            // Index 3 builds a scrolling column whose children are spaced by Dimens.contentSpacing
            // through the arrangement, so the children carry no spacing of their own.
            3 -> {
                val paddingValues = scope as PaddingValues
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val padded = Modifier.padding(paddingValues)
                    // The caller's padding and the screen's vertical padding both wrap the
                    // modifier before the scroll, so neither scrolls with the content.
                    val modifier = ScrollModifiers.verticalScroll(
                        padded.padding(vertical = ScreenPaddings.verticalPadding(0, composer)),
                        ScrollModifiers.rememberScrollState(composer),
                        14
                    )
                    // spacedBy puts contentSpacing between each pair of children: the image, the
                    // title and the body.
                    val measurePolicy = ColumnLayouts.columnMeasurePolicy(
                        Arrangement.spacedBy(Dimens.contentSpacing), Alignment.Start, composer, 0
                    )
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ComposedModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
                    // The header image fills the width and is given null as its description.
                    Images.ResourceImage(
                        2131231749, null, Modifier.fillMaxWidth(1.0f), null, null, 0.0f, null, composer, 432, 120
                    )
                    // The title and body also fill the width, so their text wraps at the column's
                    // full inner width.
                    val titleModifier = Modifier.fillMaxWidth(1.0f)
                    val title = StringResources.stringResource(2132088824, composer)
                    val typographyLocal = AppTypography.LocalTypography
                    Texts.Text(
                        title, titleModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(typographyLocal) as Typography).titleLarge, composer, 48, 0, 65532
                    )
                    val bodyModifier = Modifier.fillMaxWidth(1.0f)
                    Texts.Text(
                        StringResources.stringResource(2132088823, composer), bodyModifier, 0L, 0L, null, null, 0L,
                        null, 0, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as Typography).bodySmall,
                        composer, 48, 0, 65532
                    )
                    // Closes the column started for index 3.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 4 shows the saved-search sort action fixed to SORT_BY_NEW_RESULTS; it reads no
            // scope.
            4 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    SavedSearchComposables.SortAction(SavedSearchSortOrder.SORT_BY_NEW_RESULTS, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 5 shows an error snackbar. Its content is a composable lambda remembered under
            // a fixed key and built from the snackbar data with content index 24.
            5 -> {
                val snackbarData = scope as SnackbarData
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // Here the change check compares the SnackbarData instead of padding.
                    changed = changed or if (composer.changed(snackbarData)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, 1 and changed)) {
                    Snackbars.Snackbar(
                        null, SnackbarType.Error, null, false, null, null, null,
                        ComposableLambdas.rememberComposableLambda(
                            -1253583542, SnackbarContentLambda(snackbarData, 24), composer
                        ),
                        composer, 805306416, 509
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 6 shows the info sheet content with a null first argument and no scope.
            6 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    InfoComposables.InfoSheetContent(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 7 shows an error snackbar with the data's message and an action bound to this
            // data.
            7 -> {
                val snackbarData = scope as SnackbarData
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(snackbarData)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val message = snackbarData.visuals.message
                    // invalid is true only when the folded flags report the snackbar data as
                    // changed. Example: new data with changedArg 0 gives changed 4, 4 and 0xe is
                    // 4, so invalid is true; the same data gives 2, so invalid is false.
                    val invalid = (changed and 0xe) == 4
                    var onAction = composer.rememberedValue()
                    if (invalid || onAction === Composer.Empty) {
                        // A bound reference to this data's performAction is remembered, so the
                        // same function object is passed while the data stays the same and a new
                        // one replaces it when the data changes.
                        onAction = snackbarData::performAction
                        composer.updateRememberedValue(onAction)
                    }
                    // The action is cast to KFunction0 because the only value stored in this slot
                    // is the bound reference made above.
                    Snackbars.Snackbar(
                        null, SnackbarType.Error, null, false, null, message, onAction as KFunction0<Unit>,
                        ComposableLambdas.rememberComposableLambda(
                            -643861071, SnackbarContentLambda(snackbarData, 25), composer
                        ),
                        composer, 805306416, 317
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 8 passes the leading field icon, the subtle icon colour from the current
            // colour scheme and IconSize.Small to B1_2.b.
            8 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val iconSize = IconSize.Small
                    B1_2.b(
                        FieldIcons.leadingIcon(), null, null,
                        (composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme).iconSubtle, iconSize, false,
                        composer, 24624, 36
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 9 shows an annotated resource string in bodySmall with 4.dp of space above it.
            9 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val text = AnnotatedStringResources.annotatedStringResource(2132090169, 0, composer)
                    val style = (composer.consume(AppTypography.LocalTypography) as Typography).bodySmall
                    Texts.AnnotatedText(
                        text, Modifier.padding(top = 4.dp), 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, style,
                        composer, 48, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 10 shows a single resource string with the default text arguments.
            10 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    Texts.Text(
                        StringResources.stringResource(2132086182, composer), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 11 matches index 7 except for the remembered lambda's key and the content
            // index 26, so a change to the shared snackbar logic must be made in both branches.
            11 -> {
                val snackbarData = scope as SnackbarData
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(snackbarData)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val message = snackbarData.visuals.message
                    // As in index 7, the remembered action is replaced only when the data changed
                    // or nothing is remembered yet.
                    val invalid = (changed and 0xe) == 4
                    var onAction = composer.rememberedValue()
                    if (invalid || onAction === Composer.Empty) {
                        onAction = snackbarData::performAction
                        composer.updateRememberedValue(onAction)
                    }
                    Snackbars.Snackbar(
                        null, SnackbarType.Error, null, false, null, message, onAction as KFunction0<Unit>,
                        ComposableLambdas.rememberComposableLambda(
                            -1270850010, SnackbarContentLambda(snackbarData, 26), composer
                        ),
                        composer, 805306416, 317
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Indexes 12 and 13 share one body, so both show the same resource string.
            12, 13 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    Texts.Text(
                        StringResources.stringResource(2132090102, composer), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Indexes 14 and 20 show nothing beyond the skip check.
            14, 20 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    composer.skipToGroupEnd()
                }
            }

            // Index 15 also shows nothing; it has the same body as 14 and 20 but keeps a branch of
            // its own.
            15 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (!composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    composer.skipToGroupEnd()
                }
            }

            // Index 16 takes a ColumnScope and forwards it to SkeletonItems with only its change
            // bits, so the callee can place items through that scope.
            16 -> {
                val columnScope = scope as ColumnScope
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(columnScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    SkeletonComposables.SkeletonItems(columnScope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 17 builds a full-width column that holds a single loading indicator.
            17 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ComposedModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
                    val alignment = Alignment.CenterHorizontally
                    // The indicator is centred by a HorizontalAlignElement built here directly,
                    // not through a column scope's align call.
                    LoadingIndicators.LoadingIndicator(HorizontalAlignElement(alignment), null, null, composer, 0, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 18 builds a box that fills the space left after the caller's padding and
            // centres the main-style loading indicator in it.
            18 -> {
                val paddingValues = scope as PaddingValues
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // fillMaxSize comes after the padding, so the box fills only the area inside
                    // the insets.
                    val modifier = Modifier.padding(paddingValues).fillMaxSize()
                    val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = ComposedModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    Updater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeUpdates.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
                    // Closing the box right after the indicator leaves it as the box's only child.
                    LoadingIndicators.LoadingIndicator(null, LoadingIndicatorStyle.Main, null, composer, 48, 5)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 19 shows the notification-centre loading view, tagged
            // "NotificationCenterLoading" for lookup by tests.
            19 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    NotificationCenterComposables.NotificationCenterLoading(
                        6, 0, composer, Modifier.testTag("NotificationCenterLoading")
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Indexes 21 and 22 differ only in the string resource; both take the theme's
            // bodyMedium and pass it through AppTypography.emphasized.
            21 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    Texts.Text(
                        StringResources.stringResource(2132088705, composer), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null,
                        AppTypography.emphasized(
                            (composer.consume(AppTypography.LocalTypography) as Typography).bodyMedium
                        ),
                        composer, 0, 0, 65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This is the same as index 21 with a different string resource.
            22 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    Texts.Text(
                        StringResources.stringResource(2132088706, composer), null, 0L, 0L, null, null, 0L, null, 0,
                        0L, 0, false, 0, 0, null,
                        AppTypography.emphasized(
                            (composer.consume(AppTypography.LocalTypography) as Typography).bodyMedium
                        ),
                        composer, 0, 0, 65534
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 23 forwards the padding to TenantProfileContent with a null second argument
            // and the padding's change bits.
            23 -> {
                val paddingValues = scope as PaddingValues
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    TenantProfileComposables.TenantProfileContent(paddingValues, null, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 24 runs the data-rights builder defined above with the raw arguments, which
            // does its own casts and skip check.
            24 -> dataRightsContent(scope, composerArg, changedArg)

            // Index 25 shows a text in the scheme's onPrimary colour and labelLarge style.
            25 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    Texts.Text(
                        StringResources.stringResource(2132084183, composer), null,
                        (composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme).onPrimary, 0L, null, null,
                        0L, null, 0, 0L, 0, false, 0, 0, null,
                        (composer.consume(AppTypography.LocalTypography) as Typography).labelLarge,
                        composer, 0, 0, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 26 matches index 8 but passes the secondary leading icon.
            26 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    val iconSize = IconSize.Small
                    B1_2.b(
                        FieldIcons.secondaryLeadingIcon(), null, null,
                        (composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme).iconSubtle, iconSize, false,
                        composer, 24624, 36
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 27 takes a RowScope and gives the text weight 1 with fill true, so it takes up
            // the width left by its siblings in the row.
            27 -> {
                val rowScope = scope as RowScope
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(rowScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    Texts.Text(
                        StringResources.stringResource(2132084595, composer), rowScope.weight(Modifier, 1.0f, true),
                        0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Index 28 matches index 27 with a different string resource.
            28 -> {
                val rowScope = scope as RowScope
                val composer = composerArg as ComposerImpl
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(rowScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    Texts.Text(
                        StringResources.stringResource(2132084592, composer), rowScope.weight(Modifier, 1.0f, true),
                        0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any index without its own branch, including negative values and values above 28,
                // lands here and passes the trailing icon to B1_2.b with 0L as the colour
                // argument.
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, 1 and changed)) {
                    B1_2.b(FieldIcons.trailingIcon(), null, null, 0L, null, false, composer, 48, 60)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
