/*
 * Composables here draw a price summary on an elevated surface and a wallet-deduction breakdown
 * that shows the price left after the deduction. Two plain helpers sit beside them: one strips the
 * CMCD query parameter from a Uri, and one maps a failure's throwable to an upload state. The four
 * functions are independent and share no state.
 */
package app.ui4

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction
import fr.ixvator.repositories.messaging.entities.MessagingNotActivatedException
import fr.ixvator.repositories.messaging.entities.UserNotEligibleException
import app.result.FailureResult
import app.result3.UploadState
import app.result3.UploadStates
import app.result3.PausedUploadState
import app.result3.FailedUploadState
import app.pricing.formatPrice
import app.pricing3.PriceSummary
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.theme.emphasized
import app.ui.components.AppSurface
import app.ui.components.SectionDivider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import java.io.IOException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

@Composable
fun WalletSection(summary: app.pricing3.PriceSummary, modifier: Modifier) {
    AppSurface(
        modifier = modifier,
        shape = LocalShapes.current.medium,
        elevation = 8.dp,
    ) {
        PriceSummaryContent(summary)
    }
}

@Composable
fun DeductionRow(deduction: EWalletDeduction, price: Price, modifier: Modifier) {
    // The shown price is computed once per composition with Price's minus operator. The deduction
    // is not shown again in the final row, only the remainder.
    val newPrice = price - deduction.amount
    Column(modifier = modifier) {
        VerticalSpacer(16.dp)
        SectionDivider(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(16.dp)
        DeductionDetails(deduction)
        VerticalSpacer(16.dp)
        SectionDivider(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(16.dp)
        // The label takes all leftover width through weight, while the price keeps its natural
        // width at the end with an 8dp gap. A long label therefore wraps instead of pushing the
        // price out of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(2132090714),
                modifier = Modifier.weight(1f),
                color = LocalColors.current.onSurface,
                style = LocalTypography.current.body.emphasized(),
            )
            Text(
                text = newPrice.formatPrice(),
                modifier = Modifier.padding(start = 8.dp).wrapContentWidth(Alignment.End),
                color = LocalColors.current.accent,
                style = LocalTypography.current.body.emphasized(),
            )
        }
    }
}

/**
 * The Uri is rebuilt only when a CMCD parameter exists; otherwise the same instance is returned.
 * Repeated values are kept through getQueryParameters but grouped by name, so
 * "?a=1&b=2&CMCD=x&a=3" becomes "?a=1&a=3&b=2".
 */
fun Uri.removeCmcdParameter(): Uri = if (getQueryParameter("CMCD") != null) {
    val builder = buildUpon()
    // The query must be cleared first, because buildUpon copies the original query, and appending
    // onto it would duplicate every parameter.
    builder.clearQuery()
    for (element in queryParameterNames) {
        if (element != "CMCD") for (value in getQueryParameters(element)) {
            builder.appendQueryParameter(element, value)
        }
    }
    builder.build()
} else this

/**
 * Branches are tested in order and the first type match wins. Any throwable not listed, including
 * a null one, falls to Unknown.
 */
fun FailureResult.toErrorType(): UploadState = when (val error = throwable) {
    is MessagingNotActivatedException -> PausedUploadState
    is IOException,
    is TimeoutException,
        -> UploadStates.Failed
    is HttpException -> {
        // Only 404, 401 and 500 to 505 inclusive get their own states. Every other status code,
        // such as 400 or 503's neighbour 506, yields Unknown.
        when (error.code()) {
            404 -> UploadStates.Paused
            401 -> UploadStates.Idle
            in 500..505 -> UploadStates.Completed
            else -> UploadStates.Unknown
        }
    }
    is UserNotEligibleException -> FailedUploadState
    else -> UploadStates.Unknown
}
