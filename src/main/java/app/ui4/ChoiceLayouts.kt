/*
 * Turns score tiers and answer choices into display data and lays the choices out as a two-column
 * grid. gaugeForScoreTier picks a label, gauge position, color state and colors for each tier,
 * takes its label text from gaugeLabelStyle and its cell and marker sizes from gaugeDimensions,
 * and sends tiers with no rating to defaultGaugeParams. toChoiceItem converts an API answer into a
 * ChoiceItem. layoutChoiceItems wraps a list in ChoiceRows before layoutChoiceRows draws it row by
 * row through the caller's content lambda.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.feed.ChoiceDetail
import choice.ChoiceItem
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerChoiceResponse
import kotlinx.collections.immutable.ImmutableList
import score.ScoreTier
import ui.theme.ThemeColors
import ui.theme.ThemeColors3
import theme.emphasized
import theme.lighterTone
import theme.mutedTone
import theme.resolveTone

/**
 * SMALL gets the compact pair, CellSize(24, 8) with MarkerSize(12, 2). Every other size falls
 * through to CellSize(34, 12) with MarkerSize(18, 3).
 */
public fun gaugeDimensions(size: ItemSize) = when (size) {
    ItemSize.SMALL -> CellSize(24, 8) to MarkerSize(12, 2)
    else -> CellSize(34, 12) to MarkerSize(18, 3)
}

/**
 * Picks one of the two string resource ids by size. A null style falls back to the theme caption
 * for SMALL and to the theme body otherwise, while textColor passes through unchanged, null
 * included.
 */
@Composable
public fun gaugeLabelStyle(size: ItemSize, textSmall: Int, textDefault: Int, textStyleSmall: TextStyle? = null, textStyleDefault: TextStyle? = null, textColor: Color? = null): TextInfo = when (size) {
    ItemSize.SMALL -> TextInfo(textSmall, textStyleSmall ?: ThemeColors3.current.caption, textColor)
    else -> TextInfo(textDefault, textStyleDefault ?: ThemeColors3.current.body, textColor)
}

/**
 * Shared result for tiers with no score: the same missing-gauge string at both sizes, no gauge
 * position, color state 0, unspecified level colors, a muted neutral fill and a lighter neutral
 * label color.
 */
@Composable
public fun defaultGaugeParams(size: ItemSize): ScoreTierStateUi {
    val colors = ThemeColors.current
    return ScoreTierStateUi(
        textInfo = gaugeLabelStyle(
            size = size,
            textSmall = R.string.gauge_missing,
            textDefault = R.string.gauge_missing,
            textStyleSmall = null,
            textStyleDefault = null,
            textColor = resolveTone(lighterTone(colors.neutralColor)),
        ),
        gaugePosition = null,
        gaugeColorState = 0,
        colorLevel = Color.Unspecified,
        fillColor = resolveTone(mutedTone(colors.neutralColor)),
        textColorLevel = Color.Unspecified,
        cellSize = gaugeDimensions(size).first,
        markerSize = gaugeDimensions(size).second,
    )
}

/**
 * In each rated tier, gaugeColorState is one more than gaugePosition: LOW gives 0 and 1, MEDIUM 1
 * and 2, HIGH 2 and 3. fillColor stays unspecified for all three.
 */
@Composable
public fun gaugeForScoreTier(scoreTier: ScoreTier, gaugeSize: ItemSize): ScoreTierStateUi = when (scoreTier) {
    ScoreTier.LOW -> ScoreTierStateUi(
        textInfo = gaugeLabelStyle(
            size = gaugeSize,
            textSmall = R.string.gauge_score_tier_first,
            textDefault = R.string.gauge_score_tier_first_full,
            textStyleSmall = null,
            textStyleDefault = null,
            textColor = null,
        ),
        gaugePosition = 0,
        gaugeColorState = 1,
        colorLevel = ThemeColors.current.lowColor,
        fillColor = Color.Unspecified,
        textColorLevel = ThemeColors.current.neutralColor,
        cellSize = gaugeDimensions(gaugeSize).first,
        markerSize = gaugeDimensions(gaugeSize).second,
    )
    ScoreTier.MEDIUM -> ScoreTierStateUi(
        textInfo = gaugeLabelStyle(
            size = gaugeSize,
            textSmall = R.string.gauge_score_tier_second,
            textDefault = R.string.gauge_score_tier_second_full,
            textStyleSmall = null,
            textStyleDefault = null,
            textColor = null,
        ),
        gaugePosition = 1,
        gaugeColorState = 2,
        colorLevel = lighterTone(ThemeColors.current.mediumColor),
        fillColor = Color.Unspecified,
        textColorLevel = ThemeColors.current.mediumColor,
        cellSize = gaugeDimensions(gaugeSize).first,
        markerSize = gaugeDimensions(gaugeSize).second,
    )
    // HIGH alone passes its own label styles, emphasizing the theme caption and body instead of
    // letting gaugeLabelStyle fall back to the plain ones.
    ScoreTier.HIGH -> ScoreTierStateUi(
        textInfo = gaugeLabelStyle(
            size = gaugeSize,
            textSmall = R.string.gauge_score_tier_,
            textDefault = R.string.gauge_score_tier_full,
            textStyleSmall = emphasized(ThemeColors3.current.caption),
            textStyleDefault = emphasized(ThemeColors3.current.body),
            textColor = null,
        ),
        gaugePosition = 2,
        gaugeColorState = 3,
        colorLevel = lighterTone(ThemeColors.current.highColor),
        fillColor = Color.Unspecified,
        textColorLevel = ThemeColors.current.highColor,
        cellSize = gaugeDimensions(gaugeSize).first,
        markerSize = gaugeDimensions(gaugeSize).second,
    )
    ScoreTier.NONE -> defaultGaugeParams(gaugeSize)
    ScoreTier.UNKNOWN -> defaultGaugeParams(gaugeSize)
}

/**
 * Returns null when either choiceId or label is missing. Selection is an exact match of the id
 * against the strings in selectedChoices.
 */
public fun QuestionAnswerChoiceResponse.toChoiceItem(selectedChoices: List<String>): ChoiceItem? {
    val choiceId = this.choiceId ?: return null
    val label = this.label ?: return null
    return ChoiceItem(
        choiceId = choiceId,
        label = label,
        isSelected = selectedChoices.contains(this.choiceId),
        choiceDetail = this.helperText?.let {
            // return@let null leaves choiceDetail null when the helper text has no body, even if
            // it has a title or link.
            ChoiceDetail(didYouKnowBody = it.body ?: return@let null, didYouKnowLink = it.link, didYouKnowTitle = it.title)
        },
        choiceAoid = this.aoid,
    )
}

@Composable
public fun layoutChoiceItems(items: ImmutableList<ChoiceItem>, content: @Composable BoxScope.(ChoiceItem) -> Unit, modifier: Modifier, verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal) {
    layoutChoiceRows(
        choiceRows = ChoiceRows(items),
        content = content,
        modifier = modifier,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement,
    )
}

/**
 * The Column takes the height of its tallest intrinsic content and gives each Row weight 1f, so
 * all rows share that height. Inside a row every Box also has weight 1f and fills the row's
 * height, so the cells come out equal.
 */
@Composable
public fun layoutChoiceRows(choiceRows: ChoiceRows, content: @Composable BoxScope.(ChoiceItem) -> Unit, modifier: Modifier, verticalArrangement: Arrangement.Vertical, horizontalArrangement: Arrangement.Horizontal) {
    Column(
        modifier = modifier.height(IntrinsicSize.Max),
        verticalArrangement = verticalArrangement,
    ) {
        val itemsPerRow = 2
        // Each row index selects a two-item slice. With five items, row 2 takes subList(4, 5), a
        // single item that is then padded to two.
        repeat(choiceRows.rowCount) { index ->
            val choices = choiceRows.items.subList(index * itemsPerRow, minOf((index + 1) * itemsPerRow, choiceRows.items.size))
            // A short last row is padded with empty cells so every cell keeps the same width
            val items = choices.toMutableList<ChoiceItem?>()
            while (items.size < itemsPerRow) items.add(null)
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = horizontalArrangement,
            ) {
                // A null cell still creates a weighted Box but never calls content, so its slot
                // stays blank.
                items.forEach { item ->
                    Box(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                    ) {
                        item?.let {
                            content(it)
                        }
                    }
                }
            }
        }
    }
}
