/*
 * Builds a scrollable help modal in Jetpack Compose that explains item conditions: a headline,
 * four general condition blocks, a pro block, a subheading, then five clothing-specific blocks.
 * HelperModalItemCondition resolves every title and description from string resources and passes
 * them to TextBlocItemCondition. TextBlocItemCondition draws an optional title above a description
 * set in a rounded, tinted box. TextBlocPro builds a two-part title whose second part is italic,
 * then reuses TextBlocItemCondition without a title. No state is shared between these functions;
 * only the scroll position is remembered.
 */
package fr.ixvator.features.obvenex.ui.views.modals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.obvenex.R

/**
 * Modal explaining the difference between the different item conditions.
 *
 * @param modifier Modifier to apply to the [Column] containing the modal.
 */
@Composable
fun HelperModalItemCondition(
    modifier: Modifier = Modifier
) {
    // Modifiers after verticalScroll apply to the scrolled content, so the margins and 16dp
    // vertical padding scroll with the text rather than staying fixed; rememberScrollState keeps
    // the offset across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(
                horizontal = Layout.bodyMargin,
                vertical = 16.dp
            )
    ) {
        // The 16dp bottom padding is the only gap between the headline and the first block, since
        // blocks add spacing only below themselves.
        Text(
            text = stringResource(
                R.string.obvenex_modal_condition_type_title
            ),
            style = SparkTheme.typography.headline1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
        // Blocks appear in call order inside the Column, so reordering these calls reorders the
        // conditions on screen: new, very good, good, ok.
        TextBlocItemCondition(
            title = stringResource(
                R.string.obvenex_modal_condition_type_state_new_title
            ),
            description = stringResource(
                R.string.obvenex_modal_condition_type_state_new_description
            )
        )
        TextBlocItemCondition(
            title = stringResource(
                R.string.obvenex_modal_condition_type_state_very_good_title
            ),
            description = stringResource(
                R.string.obvenex_modal_condition_type_state_very_good_description
            )
        )
        TextBlocItemCondition(
            title = stringResource(
                R.string.obvenex_modal_condition_type_state_good_title
            ),
            description = stringResource(
                R.string.obvenex_modal_condition_type_state_good_description
            )
        )
        TextBlocItemCondition(
            title = stringResource(
                R.string.obvenex_modal_condition_type_state_ok_title
            ),
            description = stringResource(
                R.string.obvenex_modal_condition_type_state_ok_description
            )
        )
        // The pro block sits between the general conditions and the clothing-specific cases, which
        // are introduced by the subheading below.
        TextBlocPro()
        Text(
            text = stringResource(
                R.string.obvenex_modal_condition_specific_cases
            ),
            style = SparkTheme.typography.subhead,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
        // These five blocks repeat the condition scale for clothing, with an extra no-label
        // variant of the new condition.
        TextBlocItemCondition(
            title = stringResource(
                R.string.obvenex_modal_condition_type_clothe_state_new_title
            ),
            description = stringResource(
                R.string.obvenex_modal_condition_type_clothe_state_new_description
            )
        )
        TextBlocItemCondition(
            title = stringResource(
                R.string.obvenex_modal_condition_type_clothe_state_new_no_lable_title
            ),
            description = stringResource(
                R.string.obvenex_modal_condition_type_clothe_state_new_no_label_description
            )
        )
        TextBlocItemCondition(
            title = stringResource(
                R.string.obvenex_modal_condition_type_clothe_state_very_good_title
            ),
            description = stringResource(
                R.string.obvenex_modal_condition_type_clothe_state_very_good_description
            )
        )
        TextBlocItemCondition(
            title = stringResource(
                R.string.obvenex_modal_condition_type_clothe_state_good_title
            ),
            description = stringResource(
                R.string.obvenex_modal_condition_type_clothe_state_good_description
            )
        )
        TextBlocItemCondition(
            title = stringResource(
                R.string.obvenex_modal_condition_type_clothe_state_ok_title
            ),
            description = stringResource(
                R.string.obvenex_modal_condition_clothe_type_state_ok_description
            )
        )
    }
}

/**
 * Composable displaying a text bloc with title and description.
 * The title is optional, and if it is not provided, only the description will be displayed.
 *
 * @param description Description of the text bloc.
 * @param modifier Modifier to apply to the [Column] containing the text bloc.
 * @param title Title of the text bloc.
 */
@Composable
fun TextBlocItemCondition(
    description: String,
    modifier: Modifier = Modifier,
    title: String? = null
) {
    // The caller's modifier comes first, and the 24dp bottom padding spaces this block from the
    // next one in the parent Column.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp)
    ) {
        // A null title skips the title Text and its 16dp gap entirely, as when TextBlocPro calls
        // this. An empty string is not null, so it still renders an empty line plus the 16dp gap.
        title?.let {
            Text(
                text = it,
                style = SparkTheme.typography.body1,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)
            )
        }
        // Clip comes before background so the tint fills the small rounded shape; padding comes
        // after background so the 10dp inset lies inside the tinted area instead of around it.
        Text(
            text = description,
            style = SparkTheme.typography.body1,
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = SparkTheme.shapes.small
                )
                .background(
                    color = SparkTheme.colors.neutralContainer
                )
                .padding(10.dp)
        )
    }
}

/**
 * Composable displaying a text bloc for pro items.
 *
 * @param modifier Modifier to apply to the [Column] containing the text bloc.
 */
@Composable
fun TextBlocPro(modifier: Modifier = Modifier) {
    // This Column adds no bottom spacing of its own; the gap after the pro block comes from the
    // inner TextBlocItemCondition's 24dp padding.
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = buildAnnotatedString {
                // withStyle takes a SpanStyle, so body1 is converted; stringResource is allowed
                // inside this lambda because buildAnnotatedString is inline and runs within the
                // composable.
                withStyle(style = SparkTheme.typography.body1.toSpanStyle()) {
                    append(
                        stringResource(
                            R.string.obvenex_modal_condition_type_state_pro_title_part1
                        )
                    )
                }
                // copy keeps every other body1 attribute, so the two parts of the title differ
                // only in being upright or italic.
                withStyle(
                    style = SparkTheme.typography.body1.copy(
                        fontStyle = FontStyle.Italic
                    ).toSpanStyle()
                ) {
                    append(
                        stringResource(
                            R.string.obvenex_modal_condition_type_state_pro_title_part2
                        )
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
        // No title is passed, so under the annotated title only the tinted description box is
        // shown.
        TextBlocItemCondition(
            description = stringResource(
                R.string.obvenex_modal_condition_type_state_pro_description
            )
        )
    }
}
