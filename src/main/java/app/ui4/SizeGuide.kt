/*
 * Builds a scrollable size-guide screen out of columnar tables, and also holds three small mapping
 * helpers. SizeGuideScreen stacks a title, an info box, the catalogue table from SizeGuide and the
 * four tables from ApparelSizeGuide. Each table goes through SizeTable, which places one
 * SizeValueList per column side by side with equal weight. Rows line up across columns only by
 * index, so every column in one table carries the same number of entries: seven or ten here. The
 * helpers build a QRCode from purchase details only when every needed field is present, map a
 * FailureResult to an error kind by HTTP code, and turn a network response into a conversation
 * identifier.
 */
package app.ui4

import zalroren.ZalroRenConversation
import zalroren.Kind
import zalroren.KindBase
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import app.delivery6.TransactionPurchaseDetails
import dimens.screenHorizontalPadding
import fr.ixvator.features.pelrotix.models.QRCode
import fr.ixvator.repositories.zalroren.entity.ZalroRenNetworkResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import modifiers.clipTo
import app.result.FailureResult
import app.result.HttpError
import spacing.HorizontalSpace
import theme.AppShapes
import ui.theme.AppTypography
import ui.theme.ThemeColors
import theme.copyWithNormalWeight

/**
 * Each pair in sizes becomes one column: the first element is its header and the second its cell
 * values from top to bottom. Columns share the width equally through weight(1f), so three pairs
 * give each a third. Cells are not linked across columns, so rows stay aligned only while the
 * lists have equal lengths and no value wraps to a taller cell. An empty sizes list leaves just
 * the optional title.
 */
@Composable
fun SizeTable(
    sizes: ImmutableList<Pair<String, ImmutableList<String>>>,
    modifier: Modifier = Modifier,
    title: String? = null,
) {
    Row(modifier = modifier) {
        // The inner column takes weight(1f) inside the outer Row so that it fills whatever width
        // the caller's modifier grants.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // A null title omits the heading entirely rather than reserving empty space above the
            // columns.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.current.l.copyWithNormalWeight(),
                )
            }

            Row {
                sizes.forEach { (column, sizeList) ->
                    SizeValueList(
                        title = column,
                        sizes = sizeList,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * Renders one column as a header cell followed by one Text per value. The header has a 64 dp
 * minimum height, so headers of different lengths in neighbouring columns still start their values
 * on the same line. The trailing wrapContentHeight centres shorter header text vertically within
 * that minimum.
 */
@Composable
fun SizeValueList(
    title: String,
    sizes: ImmutableList<String>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 64.dp)
                .padding(8.dp)
                .wrapContentHeight(),
            textAlign = TextAlign.Center,
            style = AppTypography.current.l.copyWithNormalWeight(),
        )
        // Rows alternate between two background colors
        sizes.forEachIndexed { index, value ->
            Text(
                text = value,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (index % 2 == 0) {
                            // Even indices (0, 2, 4…) take background and odd ones take surface,
                            // so the first value row always uses background. Every column counts
                            // from zero, so the stripes line up across all columns of a table.
                            ThemeColors.current.background
                        } else {
                            ThemeColors.current.surface
                        },
                    )
                    .padding(horizontal = 4.dp, vertical = 8.dp),
                textAlign = TextAlign.Center,
                style = AppTypography.current.l,
            )
        }
    }
}

/**
 * The whole screen is one vertically scrolling column. The scroll state is remembered, so the
 * position survives recomposition. All tables are composed at once rather than lazily.
 */
@Composable
public fun SizeGuideScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = screenHorizontalPadding(), vertical = 16.dp),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            text = stringResource(R.string.size_guide_screen_title),
            style = AppTypography.current.xl,
        )
        // Modifier order matters here. The 24 dp bottom padding comes first and sits outside the
        // clipped, shaded box. The 10 dp padding comes after the background and insets the text
        // inside it.
        Text(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth()
                .clipTo(AppShapes.current.medium)
                .background(ThemeColors.current.background)
                .padding(10.dp),
            text = stringResource(R.string.size_guide_how_to_find_info),
            style = AppTypography.current.l,
        )
        SizeGuide()
        ApparelSizeGuide()
    }
}

@Composable
fun ApparelSizeGuide(modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.size_guide_clothing_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            style = AppTypography.current.l.copyWithNormalWeight(),
        )

        // Each row of two tables splits the width equally by weight, with a 24 dp spacer between
        // the two tables.
        Row(modifier = Modifier.padding(bottom = 24.dp)) {
            // Both columns hold seven entries to match the seven letter sizes; for example, row
            // index 2 pairs M with "39 à 40".
            SizeTable(
                title = stringResource(R.string.size_guide_apparel_title),
                sizes = listOf(
                    stringResource(R.string.param_name_size_letter) to
                            listOf("XS", "S", "M", "L", "XL", "XXL", "XXXL").toImmutableList(),
                    stringResource(R.string.param_name_eu_size) to
                            listOf("36", "37 à 38", "39 à 40", "41 à 42", "43", "44 à 45", "46").toImmutableList(),
                ).toImmutableList(),
                modifier = Modifier.weight(1f),
            )
            HorizontalSpace(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(24.dp),
            )
            // This table has three columns, so each column gets a third of the half width this
            // table receives.
            SizeTable(
                title = stringResource(R.string.size_guide_women_title),
                sizes = listOf(
                    stringResource(R.string.param_name_size_letter) to
                            listOf("XS", "S", "M", "L", "XL", "XXL", "XXXL").toImmutableList(),
                    stringResource(R.string.param_name_eu_size) to
                            listOf("40", "42", "44", "46", "48", "50", "52").toImmutableList(),
                    stringResource(R.string.size_guide_trousers) to
                            listOf("29", "30", "31", "32", "33", "34", "36").toImmutableList(),
                ).toImmutableList(),
                modifier = Modifier.weight(1f),
            )
        }

        Row {
            SizeTable(
                title = stringResource(R.string.size_guide_men_title),
                sizes = listOf(
                    stringResource(R.string.param_name_size_letter) to
                            listOf("XS", "S", "M", "L", "XL", "XXL", "XXXL").toImmutableList(),
                    stringResource(R.string.param_name_eu_size) to
                            listOf("36", "38", "40", "42", "44", "46 à 48", "50").toImmutableList(),
                ).toImmutableList(),
                modifier = Modifier.weight(1f),
            )
            HorizontalSpace(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(24.dp),
            )
            SizeTable(
                title = stringResource(R.string.size_guide_children_title),
                sizes = listOf(
                    stringResource(R.string.param_name_size_letter) to
                            listOf("XS", "S", "M", "L", "XL", "XXL", "XXXL").toImmutableList(),
                    stringResource(R.string.param_name_eu_size) to
                            listOf("40 à 42", "44", "46 à 48", "50 à 52", "54 à 56", "58", "60 et +").toImmutableList(),
                ).toImmutableList(),
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * The Column call is the whole expression body; its trailing lambda holds the subtitle and the
 * table.
 */
@Composable
fun SizeGuide(modifier: Modifier = Modifier) = Column(
    modifier
        .fillMaxWidth()
        .padding(bottom = 24.dp),
) {
    Text(
        text = stringResource(R.string.size_guide_catalog_subtitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        style = AppTypography.current.l.copyWithNormalWeight(),
    )

    // No title is passed, so SizeTable draws no heading. The table has four columns of ten entries
    // each. "/" marks a row with no equivalent in that column; for example, index 0 pairs 32 and
    // XXS with "/" in both the EU and UK columns.
    SizeTable(
        sizes = listOf(
            stringResource(R.string.size_guide_adult) to
                    listOf(
                        "32", "34", "36", "38", "40", "42", "44", "46", "48", "50 et +",
                    ).toImmutableList(),
            stringResource(R.string.size_guide_letter_size) to
                    listOf(
                        "XXS", "XS", "S", "M", "L", "XL", "XXL", "XXXL", "4XL", "5XL",
                    ).toImmutableList(),
            stringResource(R.string.size_guide_eu) to
                    listOf("/", "1", "2", "3", "4", "5", "6", "7", "8", "/").toImmutableList(),
            stringResource(R.string.size_guide_uk) to
                    listOf("/", "24", "26", "28", "30", "32", "34", "36", "38", "40").toImmutableList(),
        ).toImmutableList(),
    )
}

/**
 * Returns a QRCode only when the delivery method equals "mondial_relay" and the relay details,
 * their label information and both URLs are present and not blank. Any missing piece yields null
 * rather than an exception. The method check comes first, so any other method returns null even
 * when relay data exists.
 */
fun qrCode(qrCodeCreationModel: TransactionPurchaseDetails): QRCode? {
    val mondialRelay = qrCodeCreationModel.mondialRelay
    return when {
        qrCodeCreationModel.deliveryMethod != "mondial_relay" -> null
        mondialRelay == null -> null
        else -> with(mondialRelay.labelInformation) {
            when {
                this == null -> null
                qrCodeUrl.isNullOrBlank() -> null
                dropOffPointsUrl.isNullOrBlank() -> null
                else -> QRCode(qrCodeUrl, dropOffPointsUrl)
            }
        }
    }
}

/**
 * Only HttpError codes are inspected: 422 gives Invalid, 404 and 409 give NotAvailable, 410 gives
 * Gone, and 429 gives RateLimited. Any other code, such as 500, and any failure that is not an
 * HttpError fall to Other.
 */
fun FailureResult.toErrorKind(): KindBase = when (this) {
    is HttpError -> when (code) {
        422 -> Kind.Invalid
        409, 404 -> Kind.NotAvailable
        410 -> Kind.Gone
        429 -> Kind.RateLimited
        else -> Kind.Other
    }

    else -> Kind.Other
}

/**
 * requireNotNull throws IllegalArgumentException when channel is null, so no conversation is ever
 * built without a recipient. conversationId stays null when messageData or its conversationId is
 * missing.
 */
fun ZalroRenNetworkResponse.toConversationIdentifier() = ZalroRenConversation(
    recipientUserId = requireNotNull(this.channel),
    conversationId = this.messageData?.conversationId,
)
