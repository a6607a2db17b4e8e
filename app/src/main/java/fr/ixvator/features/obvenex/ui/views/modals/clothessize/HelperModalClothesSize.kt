/*
 * Builds a scrollable clothes-size conversion sheet with Compose and the Spark design system: a
 * title, a shaded description box, then a women's section and a men's section. Each section holds
 * its size tables as pairs of a header string and a list of size labels. It passes them to
 * ClassicRowSizes, which places one ColumnSizes per pair side by side at equal width. Each column
 * prints its header and then its values in alternating shades. Cells in neighbouring columns are
 * read across by list index, so every list in one table holds the same count: ten for women, seven
 * for men.
 */
package fr.ixvator.features.obvenex.ui.views.modals.clothessize

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun HelperModalClothesSize(modifier: Modifier = Modifier) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls with
    // it rather than framing a fixed viewport.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = Layout.bodyMargin, vertical = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.obvenex_modal_clothes_size_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.headline1
        )
        // The bottom padding comes before clip and background, so the 24 dp gap stays outside the
        // shaded rounded box. The final 10 dp padding insets the text inside the box.
        Text(
            text = stringResource(R.string.obvenex_modal_clothes_size_description),
            modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth()
                .clip(SparkTheme.shapes.small)
                .background(SparkTheme.colors.neutralContainer)
                .padding(10.dp),
            style = SparkTheme.typography.body1
        )
        RowWomanSizes()
        RowManSizes()
    }
}

@Composable
fun RowWomanSizes(
    modifier: Modifier = Modifier
) {
    // The four lists are read by position: index 3 gives 38, M, 3 and 30 on one line. The "/"
    // entries fill slots at either end so that all four lists keep ten entries and stay aligned.
    val womanSizes = listOf(
        stringResource(R.string.obvenex_modal_clothes_size_title_numbers) to
            listOf("32", "34", "36", "38", "40", "42", "44", "46", "48", "50 et +").toImmutableList(),
        stringResource(R.string.obvenex_modal_clothes_size_title_char) to
            listOf("XXS", "XS", "S", "M", "L", "XL", "XXL", "XXXL", "4XL", "5XL").toImmutableList(),
        stringResource(R.string.obvenex_modal_clothes_size_title_123) to
            listOf("/", "1", "2", "3", "4", "5", "6", "7", "8", "/").toImmutableList(),
        stringResource(R.string.obvenex_modal_clothes_size_title_jeans) to
            listOf("/", "24", "26", "28", "30", "32", "34", "36", "38", "40").toImmutableList()
    ).toImmutableList()
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(bottom = 24.dp), horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.obvenex_modal_clothes_size_title_woman),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.body1.highlight
        )
        // No rowTitle is passed, so this table shows only the section heading above it and no
        // sub-heading of its own.
        ClassicRowSizes(rowValues = womanSizes)
    }
}

@Composable
fun RowManSizes(
    modifier: Modifier = Modifier
) {
    // Every men's table pairs the international letter sizes with French sizes (pants also add US
    // sizes), each list holding seven entries. For shirts, index 2 gives M and "39 à 40".
    val shirtSizes = listOf(
        stringResource(R.string.obvenex_modal_clothes_size_int) to
            listOf("XS", "S", "M", "L", "XL", "XXL", "XXXL").toImmutableList(),
        stringResource(R.string.obvenex_modal_clothes_size_fr) to
            listOf("36", "37 à 38", "39 à 40", "41 à 42", "43", "44 à 45", "46").toImmutableList(),
    ).toImmutableList()

    val pantSizes = listOf(
        stringResource(R.string.obvenex_modal_clothes_size_int) to
            listOf("XS", "S", "M", "L", "XL", "XXL", "XXXL").toImmutableList(),
        stringResource(R.string.obvenex_modal_clothes_size_fr) to
            listOf("40", "42", "44", "46", "48", "50", "52").toImmutableList(),
        stringResource(R.string.obvenex_modal_clothes_size_us) to
            listOf("29", "30", "31", "32", "33", "34", "36").toImmutableList()
    ).toImmutableList()

    val tshirtSizes = listOf(
        stringResource(R.string.obvenex_modal_clothes_size_int) to
            listOf("XS", "S", "M", "L", "XL", "XXL", "XXXL").toImmutableList(),
        stringResource(R.string.obvenex_modal_clothes_size_fr) to
            listOf("36", "38", "40", "42", "44", "46 à 48", "50").toImmutableList()
    ).toImmutableList()

    val jacketSizes = listOf(
        stringResource(R.string.obvenex_modal_clothes_size_int) to
            listOf("XS", "S", "M", "L", "XL", "XXL", "XXXL").toImmutableList(),
        stringResource(R.string.obvenex_modal_clothes_size_fr) to
            listOf("40 à 42", "44", "46 à 48", "50 à 52", "54 à 56", "58", "60 et +").toImmutableList()
    ).toImmutableList()
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.obvenex_modal_clothes_size_title_man),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            style = SparkTheme.typography.body1.highlight
        )
        // The two tables split this row equally through weight(1f). The Divider is painted in the
        // surface colour, so it acts as a 24 dp blank gap rather than a visible line.
        Row(modifier = Modifier.padding(bottom = 24.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            ClassicRowSizes(
                modifier = Modifier.weight(1f),
                rowValues = shirtSizes,
                rowTitle = stringResource(R.string.obvenex_modal_clothes_size_title_shirts)
            )
            Divider(modifier = Modifier
                .fillMaxHeight()
                .width(24.dp), color = SparkTheme.colors.surface)
            ClassicRowSizes(
                modifier = Modifier.weight(1f),
                rowValues = pantSizes,
                rowTitle = stringResource(R.string.obvenex_modal_clothes_size_title_pants)
            )
        }
        // This second pair of tables has no bottom padding because it is the last child of the
        // column.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            ClassicRowSizes(
                modifier = Modifier.weight(1f),
                rowValues = tshirtSizes,
                rowTitle = stringResource(R.string.obvenex_modal_clothes_size_title_tshirts)
            )
            Divider(modifier = Modifier
                .fillMaxHeight()
                .width(24.dp), color = SparkTheme.colors.surface)
            ClassicRowSizes(
                modifier = Modifier.weight(1f),
                rowValues = jacketSizes,
                rowTitle = stringResource(R.string.obvenex_modal_clothes_size_title_jackets)
            )
        }
    }
}

/**
 * An outer Row holds a single Column weighted 1f, so the table fills whatever width the caller's
 * modifier gives it. Inside, an optional bold title sits above an inner Row of ColumnSizes. Each
 * ColumnSizes also has weight 1f, so n pairs share the width evenly. For example, the three pant
 * columns each take a third of their half of the screen.
 */
@Composable
fun ClassicRowSizes(
    rowValues: ImmutableList<Pair<String, ImmutableList<String>>>,
    modifier: Modifier = Modifier,
    rowTitle: String? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f), horizontalAlignment = Alignment.Start) {
            // A null title draws nothing here, so the size columns start at the top, as in the
            // women's table.
            rowTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    style = SparkTheme.typography.body1.highlight
                )
            }
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                rowValues.forEach {
                    // Modifier.weight is only available in RowScope, which is why each column's
                    // weight is built here inside the Row and not by the callers.
                    ColumnSizes(it.first, it.second, Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
fun ColumnSizes(title: String, values: ImmutableList<String>, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The 64 dp minimum height gives headers in one table a shared height. Their first value
        // cells then start level even when a header such as "Jeans" and a longer one wrap
        // differently. wrapContentHeight after the padding centres the text vertically within that
        // space. A header taller than 64 dp would still push its own column down.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 64.dp)
                .padding(8.dp)
                .wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body1.highlight
        )
        // Even indices get neutralContainer and odd ones get surface, so index 0 is shaded and
        // index 1 is plain. Because the shading depends only on the index, the stripes line up
        // across every column of a table.
        values.forEachIndexed { index, text ->
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (index % 2 == 0) {
                            SparkTheme.colors.neutralContainer
                        } else {
                            SparkTheme.colors.surface
                        }
                    )
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body1
            )
        }
    }
}
