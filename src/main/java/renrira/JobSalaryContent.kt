/*
 * Renders a single piece of text in Compose, choosing among twenty-nine numbered layouts plus a
 * fallback by the case index given at construction. The instance is itself the composable lambda.
 * The runtime calls invoke with a composer and a changed-flags integer. Most branches check the
 * flags and either draw or call skipToGroupEnd, while forwarding branches pass a forced flag on to
 * another composable and do no check of their own. Typography and colors are read from composition
 * locals at draw time, so styling comes from the surrounding theme rather than from the instance.
 */
package renrira

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import captions.captionText
import com.google.android.gms.internal.measurement.B1_2
import components.showCaption
import components.showText
import formatting.capitalize
import fr.ixvator.features.dashboardproads.ui.details.SectionTitle
import icons.emptyValueIcon
import icons.indicatorIcon
import icons.valueIcon
import labels.AccentText
import labels.MainLabel
import labels.SecondaryText
import resources.stringResource
import sizing.ButtonSize
import smalllabels.SmallLabel
import spacing.horizontalSpacing
import support.supportText
import tabs.TabDev2
import app.notificationpreferences.ui.TextComponent
import theme.LocalColors
import theme.LocalTypography
import theme.copyWithNormalWeight
import theme.resolveColor
import util.dimensionResource
import util.updateCompositeKeyHash

/**
 * Composable bodies that render a single [text], the one to run being chosen by [caseIndex].
 */
class JobSalaryContent(val text: String, val caseIndex: Int) : Function2<Composer, Int, Unit> {

    /**
     * Secondary constructor whose middle Int is discarded; only text and caseIndex are kept, so
     * instances built with different middle values behave identically.
     */
    constructor(text: String, ignored: Int, caseIndex: Int) : this(text, caseIndex)

    /**
     * Like the constructor above, but the trailing Boolean is the value dropped; the resulting
     * object depends only on text and caseIndex.
     */
    constructor(text: String, caseIndex: Int, ignored: Boolean) : this(text, caseIndex)

    /**
     * Called by the Compose runtime with the caller's change bits; the low two bits feed each
     * branch's skip check and the lowest bit marks a forced run.
     */
    override operator fun invoke(composer: Composer, changed: Int) {

        // Any index outside 0 to 28, negatives included, falls through to the else branch.
        when (caseIndex) {
            0 -> {
                // For changed = 2, the expression changed and 3 gives 2, so the first argument is
                // false and the composer may skip; changed = 0 or 1 passes true and runs the body,
                // and the second argument carries the force bit.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    showText(0, composer, null, text)
                } else {
                    // Skipping leaves the previously emitted text in place and moves the composer
                    // past this group without redrawing.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Same skip check as case 0, but the text goes to showCaption instead of
                    // showText.
                    showCaption(0, composer, null, text)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The text is capitalized before being formatted into the title resource, so
                    // the placeholder receives the capitalized form, drawn in bodyMedium with the
                    // theme's primary color.
                    val textStyle = composer.consume(LocalTypography).bodyMedium
                    val color = composer.consume(LocalColors).primary
                    TextComponent(
                        stringResource(R.string.next_step_positive_card_title, arrayOf<Any>(capitalize(text)), composer),
                        null, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, textStyle,
                        composer, 0, 0, 65530,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Recomposition entry of a restartable composable, forcing its own group to run
            3 -> SectionTitle(text, composer, updateChangedFlags(1))
            4 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Case 4 uses bodySmall copied with normal weight and shared horizontal
                    // spacing, unlike case 10, which keeps bodySmall unchanged and adds no
                    // padding.
                    val textStyle = copyWithNormalWeight(composer.consume(LocalTypography).bodySmall)
                    val containerModifier = Modifier.padding(horizontal = horizontalSpacing)
                    TextComponent(
                        text, containerModifier, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, textStyle,
                        composer, 0, 3120, 55292,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Column with default arrangement and alignment, emitted inline
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    // The hash, the current locals and the materialized modifier are captured
                    // before the node starts, because they are written into it right after
                    // creation.
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // The reusable node must be started before createNode or useNode; inserting is
                    // true only on first composition, so the node is built once and reused on
                    // later passes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies a value when inserting or when it differs from the one
                    // remembered, so unchanged measure policies and locals are not rewritten on
                    // recomposition.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed only on first insert or when it differs from the
                    // remembered value, avoiding a redundant write on every pass.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)
                    val textStyle = composer.consume(LocalTypography).bodyMedium
                    // Emitting the text between node start and endNode makes it a child of the
                    // column node rather than a sibling.
                    TextComponent(
                        text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, textStyle,
                        composer, 0, 0, 65534,
                    )
                    // Closes the node opened by startReusableNode; both calls must stay paired or
                    // later groups would attach to the wrong parent.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Plain text with no style or modifier; case 19 repeats this branch exactly.
                    TextComponent(
                        text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Cases 7, 8, 9, 11, 14, 26 and 28 forward the way case 3 does: the text goes to
            // another composable with the force bit set, and no skip check runs here.
            7 -> MainLabel(text, composer, updateChangedFlags(1))
            8 -> AccentText(text, composer, updateChangedFlags(1))
            9 -> SecondaryText(text, composer, updateChangedFlags(1))
            10 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Case 10 keeps bodySmall exactly as the theme gives it.
                    val textStyle = composer.consume(LocalTypography).bodySmall
                    TextComponent(
                        text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, textStyle,
                        composer, 0, 3120, 55294,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> captionText(text, composer, updateChangedFlags(1))
            12 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Cases 12 and 13 call captionText with flags 0 inside their own skip check,
                    // whereas case 11 hands it the forced flag and lets it decide.
                    captionText(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    captionText(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> supportText(text, composer, updateChangedFlags(1))
            15 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The text is substituted into a string resource and shown with a plain
                    // Modifier and default styling.
                    TextComponent(
                        stringResource(R.string.st012_screeningsubmittedadjusttitle, arrayOf<Any>(text), composer),
                        Modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131068,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The 4 dp top padding is chained after the modifier built from the dimension
                    // resource, so both apply to the text.
                    val modifier = e_2.b(0.0f, dimensionResource(2131165356, composer), 1, Modifier)
                        .padding(top = 4.dp)
                    val textStyle = composer.consume(LocalTypography).bodyMedium
                    // Case 16 draws bodyMedium in the theme's secondary color.
                    val color = composer.consume(LocalColors).secondary
                    TextComponent(
                        text, modifier, color, 0L, null, null, 0L, null, 0, 0L, 0, false, 2, 0, null, textStyle,
                        composer, 0, 3072, 57336,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // All-sides 16 dp padding around the resource-formatted description; cases 20,
                    // 24, 25 and 27 repeat this branch exactly.
                    val modifier = Modifier.padding(16.dp)
                    TextComponent(
                        stringResource(
                            R.string.dashboard_v2_obrarex_details_ad_waiting_on_payment_description,
                            arrayOf<Any>(text),
                            composer,
                        ),
                        modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 131068,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Case 18 uses headline with the emphasis color passed directly, whereas the
                    // else branch routes the same color through resolveColor.
                    val style = composer.consume(LocalTypography).headline
                    val textColor = composer.consume(LocalColors).emphasis
                    TextComponent(
                        text, null, textColor, 0L, null, null, 0L, null, 0, 0L, 2, false, 1, 0, null, style,
                        composer, 0, 3120, 55290,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    TextComponent(
                        text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = Modifier.padding(16.dp)
                    TextComponent(
                        stringResource(
                            R.string.dashboard_v2_obrarex_details_ad_waiting_on_payment_description,
                            arrayOf<Any>(text),
                            composer,
                        ),
                        modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 131068,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Case 21 draws a medium-sized indicator icon with 4 dp start padding and no
                    // text.
                    val buttonSize = ButtonSize.Medium
                    val icon = indicatorIcon()
                    val containerModifier = Modifier.padding(start = 4.dp)
                    // Blank text, whether empty or only whitespace, tints the icon primary; any
                    // visible character tints it neutral, so "" gives primary and " x" gives
                    // neutral.
                    val iconTint = if (text.isBlank()) {
                        // Each branch opens its own replace group with a distinct key so the
                        // composer can tell which branch produced the consumed color.
                        composer.startReplaceGroup(-1398866153)
                        composer.consume(LocalColors).primary
                    } else {
                        composer.startReplaceGroup(-1398864820)
                        composer.consume(LocalColors).neutral
                    }
                    // Closes whichever replace group was opened above; both paths reach this
                    // single call.
                    composer.endReplaceGroup()
                    B1_2.b(icon, null, containerModifier, iconTint, buttonSize, false, composer, 25008, 32)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val buttonSize = ButtonSize.Medium
                    // Whitespace-only text counts as empty: "  " gives emptyValueIcon, while "5k"
                    // gives valueIcon.
                    val icon = if (!text.trim().isBlank()) valueIcon() else emptyValueIcon()
                    val iconTint = composer.consume(LocalColors).neutral
                    // Case 22 applies a neutral tint and 4 dp end padding whichever icon is
                    // chosen.
                    B1_2.b(icon, null, Modifier.padding(end = 4.dp), iconTint, buttonSize, false, composer, 25008, 32)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Case 23 uses headline in the default color, unlike case 18, which also sets
                    // the emphasis color.
                    val textStyle = composer.consume(LocalTypography).headline
                    TextComponent(
                        text, null, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 1, 0, null, textStyle,
                        composer, 0, 3072, 57342,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = Modifier.padding(16.dp)
                    TextComponent(
                        stringResource(
                            R.string.dashboard_v2_obrarex_details_ad_waiting_on_payment_description,
                            arrayOf<Any>(text),
                            composer,
                        ),
                        modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 131068,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = Modifier.padding(16.dp)
                    TextComponent(
                        stringResource(
                            R.string.dashboard_v2_obrarex_details_ad_waiting_on_payment_description,
                            arrayOf<Any>(text),
                            composer,
                        ),
                        modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 131068,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> SmallLabel(text, composer, updateChangedFlags(1))
            27 -> {
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = Modifier.padding(16.dp)
                    TextComponent(
                        stringResource(
                            R.string.dashboard_v2_obrarex_details_ad_waiting_on_payment_description,
                            arrayOf<Any>(text),
                            composer,
                        ),
                        modifier, 0L, 0L, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 131068,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            28 -> TabDev2(text, composer, updateChangedFlags(1))
            else -> {
                // The fallback formats the text into the header title resource and draws it in
                // headline with the resolved emphasis color.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val title = stringResource(R.string.next_step_header_title, arrayOf<Any>(text), composer)
                    val style = composer.consume(LocalTypography).headline
                    // Case 18 passes the emphasis color raw, while here it goes through
                    // resolveColor first.
                    TextComponent(
                        title, null, resolveColor(composer.consume(LocalColors).emphasis, composer), 0L, null, null,
                        0L, null, 0, 0L, 2, false, 1, 0, null, style,
                        composer, 0, 3120, 55290,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
