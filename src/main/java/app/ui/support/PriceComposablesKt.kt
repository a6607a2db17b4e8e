/*
 * Maps send failures to failure categories and draws price rows with the app theme's colours and
 * typography. PriceSection decides the layout. It draws a single title row, or a title row
 * followed by a PriceDetails row, depending on whether a base price and a discount percentage are
 * both known. TitledPrice and PriceDetails only lay out the values they are given.
 */
package app.ui.support

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import fr.ixvator.core.Price
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors
import ui.theme.mutedColor

/**
 * Only HTTP codes 403, 409, 412, 422 and 429 get their own SendFailure, and any other code, such
 * as 404 or 500, becomes SendFailureGeneric. IO and timeout errors both count as network failures,
 * and every other failure is generic.
 */
fun FailureResult.toSendFailure(): SendFailure =
    when (this) {
        is HttpError -> when (code) {
            403 -> SendFailureForbidden
            409 -> SendFailureConflict
            412 -> SendFailurePreconditionFailed
            422 -> SendFailureUnprocessable
            429 -> SendFailureTooManyRequests
            else -> SendFailureGeneric
        }
        is IoError,
        is TimeoutError -> SendFailureNetwork
        else -> SendFailureGeneric
    }

// Walks up the view's parents when an input connection exists and the editor has no hint text.
fun checkHintParents(connection: InputConnection?, info: EditorInfo, view: TextView) {
    if (connection != null && info.hintText == null) {
        var parent = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

@Composable
fun PriceSection(
    title: String,
    price: Price?,
    discountPrice: Price?,
    discountDelta: Int?,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // When both a base price and a discount are known, the price moves out of the title row
        // into the details row. For example, a delta of 25 gives a bare title, then the
        // struck-through base price beside a badge built from 25. Otherwise the title row shows
        // discountPrice, or only the title when that is null.
        if (price != null && discountDelta != null) {
            TitledPrice(title, null)
            PriceDetails(price, discountPrice, discountDelta)
        } else {
            TitledPrice(title, discountPrice)
        }
    }
}

@Composable
fun PriceDetails(initialPrice: Price, discountPrice: Price?, percentDiscount: Int, modifier: Modifier = Modifier) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = 2132088230),
            color = LocalThemeColors.current.textPrimary,
            style = LocalAppTypography.current.subhead,
        )
        // The weighted spacer takes the leftover width, which pushes the prices and the badge to
        // the right edge.
        Spacer(Modifier.weight(1f))
        Text(
            text = initialPrice.toString(),
            color = mutedColor(LocalThemeColors.current.textPrimary),
            style = LocalAppTypography.current.headline1.copy(textDecoration = TextDecoration.LineThrough),
        )
        Box(modifier = Modifier.width(4.dp))
        PriceBadge(
            text = stringResource(id = R.string.flexibility_price_percentage, percentDiscount),
            variant = PriceBadgeVariant.Main,
        )
        Box(modifier = Modifier.width(4.dp))
        // A null discountPrice gives empty text, so the slot stays in the row.
        Text(
            text = discountPrice?.toString().orEmpty(),
            color = LocalThemeColors.current.textAccent,
            style = LocalAppTypography.current.body1,
        )
    }
}

@Composable
fun TitledPrice(title: String, price: Price?, modifier: Modifier = Modifier) {
    // SpaceBetween puts the title at the start and the price, when there is one, at the end.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            color = LocalThemeColors.current.textPrimary,
            style = LocalAppTypography.current.body1,
        )
        if (price != null) {
            Text(
                text = requireNotNull(price.toString()),
                color = LocalThemeColors.current.textSecondary,
                style = LocalAppTypography.current.body1,
            )
        }
    }
}
