/*
 * Adds a neutral tinted tag reading sold or pending to a column, after a medium vertical gap; NONE
 * adds nothing at all.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import fr.ixvator.libraries.adcardfactory.AdCardInfo.TransactionStatus
import fr.ixvator.libraries.adcardfactory.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun ColumnScope.TransactionStatus(
    transactionStatus: TransactionStatus,
    modifier: Modifier = Modifier

) {
    // Returning before the spacer keeps NONE from leaving an empty gap in the column.
    if (transactionStatus == TransactionStatus.NONE) return
    VerticalSpacer(SpaceSize.Medium)
    val intent = TagIntent.Neutral

    val textId = when (transactionStatus) {
        TransactionStatus.SOLD -> R.string.adcardfactory_sold
        TransactionStatus.PENDING -> R.string.adcardfactory_pending
        // The early return means this branch is never reached; the when expression must still
        // cover every constant.
        TransactionStatus.NONE -> throw IllegalArgumentException("TransactionStatus.NONE is not allowed")
    }

    TagTinted(
        text = stringResource(textId),
        modifier = modifier,
        intent = intent
    )
}
