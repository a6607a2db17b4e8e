/*
 * Renders ad-card content in Compose and holds a few small mapping helpers. renderRows stacks the
 * content's rows in a column, and renderRow sends each row to renderSingleInfoRow or
 * renderMultiInfoRow. Those row functions pass every LayoutItem to renderInfo, which picks the
 * widget for that item type. The other functions copy a response with a rebuilt gradient, find the
 * Application behind a Context, build a LazySoftValue, and convert API ad params into core AdParam
 * objects.
 */
package app.ui.info

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.adcard2.AdParams2
import app.adcard2.Colors
import app.adcard2.Component
import app.adcard2.Content2
import app.adcard2.HorizontalSpacer
import app.adcard2.LargeProLogo
import app.adcard2.LayoutItem
import app.adcard2.Logo
import app.adcard2.Metadata
import app.adcard2.MultiInfoRow2
import app.adcard2.Price2
import app.adcard2.ProLogo
import app.adcard2.RatingInfoRow
import app.adcard2.SavedAdButton
import app.adcard2.SellerInfo2
import app.adcard2.SingleInfoRow2
import app.adcard2.Subtitle
import app.adcard2.Tags
import app.adcard2.TopParams
import app.adcard2.TruncatedTitle
import app.adcard2.WeightSpacer
import app.carousel.Dimens
import app.http.HttpResponseMeta
import app.reflect.LazySoftValue
import app.ui.compose15.ActionCard
import app.ui.compose15.ColorSummary
import app.ui.compose15.ParametersBox
import app.ui.compose15.PriceBadge
import app.ui.compose15.RenderContentPart
import app.ui.compose15.SellerInfoBlock
import app.ui.compose15.StyledBubble
import app.ui.layout.WrappingRow
import app.ui.rating.RatingWithLabel
import app.ui.spacer.HorizontalSpace
import app.ui.text.SubtitleText
import app.ui.text.TruncatedTitleText
import app.ui.widgets.SaveButton
import app.ui.widgets.TagsInfo
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.toAdVariationValues
import fr.ixvator.repositories.commonmodels.search.response.ApiAdParam
import fenneRa.MetadataInfo
import threading.Gradient

@Composable
fun renderRows(content: Content2, m: Modifier = Modifier) {
    Column(m, Arrangement.Top, Alignment.Start) {
        // Rows are drawn in list order; running inside the Column's scope is what lets renderRow
        // use the weight modifier.
        content.rows.forEach { renderRow(it) }
    }
}

@Composable
fun ColumnScope.renderRow(row: Component, m: Modifier = Modifier) {
    // Both info-row kinds fill the full width. A WeightSpacer takes a share of the column's
    // leftover height, so two spacers split it evenly.
    when (row) {
        is SingleInfoRow2 -> renderSingleInfoRow(row, Modifier.fillMaxWidth())
        is MultiInfoRow2 -> renderMultiInfoRow(row, Modifier.fillMaxWidth())
        is WeightSpacer -> Box(Modifier.weight(1.0f))
    }
}

@Composable
fun RowScope.renderInfo(info: LayoutItem, m: Modifier = Modifier) {
    // Each LayoutItem subtype maps to one widget and gets the caller's modifier. Logo needs a
    // second check on its inner value to choose between ActionCard and StyledBubble.
    // HorizontalSpacer ignores the modifier and always uses Dimens.horizontalSpacing.
    when (info) {
        is AdParams2 -> RenderContentPart(info.value, m)
        is Metadata -> MetadataInfo(info, m)
        is Colors -> ColorSummary(info.values, m)
        is Tags -> TagsInfo(info.values, m)
        is Subtitle -> SubtitleText(info.value, m)
        is Price2 -> PriceBadge(info.price, info.pricePerSquareMeter, m)
        is SavedAdButton -> SaveButton(info.isSaved, m, info.onClick)
        is Logo -> when (val l = info.value) {
            is ProLogo -> ActionCard(l, m)
            is LargeProLogo -> StyledBubble(l, m)
        }
        is SellerInfo2 -> SellerInfoBlock(info, m)
        is TruncatedTitle -> TruncatedTitleText(info.value, info.maxLines, m)
        is RatingInfoRow -> RatingWithLabel(info.ratingInfo.rating, m, info.ratingInfo.label)
        is TopParams -> ParametersBox(info.parameters, m)
        is HorizontalSpacer -> HorizontalSpace(Dimens.horizontalSpacing)
    }
}

@Composable
fun renderMultiInfoRow(multiInfoRow: MultiInfoRow2, m: Modifier = Modifier) {
    // The row's own padding is added on top of the incoming modifier, and its items are centred
    // vertically. Each item is rendered without a modifier of its own.
    WrappingRow(m.padding(multiInfoRow.padding), multiInfoRow.arrangement, Arrangement.Center) {
        multiInfoRow.info.forEach { renderInfo(it) }
    }
}

@Composable
fun renderSingleInfoRow(singleInfo: SingleInfoRow2, m: Modifier = Modifier) {
    // The single item is centred vertically within the padded row.
    Row(m.padding(singleInfo.padding), singleInfo.arrangement, Alignment.CenterVertically) {
        renderInfo(singleInfo.info)
    }
}

// Rebuilds the response with a new gradient made from the current gradient's colors.
fun HttpResponseMeta.withGradientFill(): HttpResponseMeta {
    // The builder starts from the current values, so only the gradient in the result is different.
    val builder = newBuilder()
    val source = gradient
    builder.gradient = Gradient(source.startColor(), source.endColor())
    return builder.build()
}

// Follows the chain of base contexts until an Application is reached.
public fun Context.findApplication(): Application {
    // The Application check runs first, so an Application receiver returns at once without
    // unwrapping.
    if (this is Application) {
        return this
    }
    var context: Context = this
    // This unwraps one layer per pass. If the chain ends at a Context that is not a wrapper and no
    // Application was found, the loop stops and the exception is thrown.
    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Application) {
            return context
        }
    }
    throw IllegalStateException("Could not find an Application in the given context: $this")
}

fun <T> createLazySoft(initialValue: T?, initializer: () -> T): LazySoftValue<T> =
    LazySoftValue(initialValue, initializer)

/**
 * A null key becomes an empty string, and the positional 0 fills the argument between valuesLabel
 * and isGeneric. Null variationValues stay null instead of being converted.
 */
fun ApiAdParam.toAdParam(): AdParam = AdParam(
    key = key.orEmpty(),
    value = value,
    keyLabel = keyLabel,
    valueLabel = valueLabel,
    values = values,
    valuesLabel = valuesLabel,
    0,
    isGeneric = isGeneric,
    displayVariation = displayVariation,
    variationValues = variationValues?.toAdVariationValues(),
    labelA11y = labelA11y
)

/**
 * Null entries are dropped and the order is kept, so [a, null, b] gives two params.
 */
fun List<ApiAdParam?>.toAdParams(): AdParams =
    AdParams(this.filterNotNull().map { it.toAdParam() })
