/*
 * Shows the empty state of the operations history: a centred illustration, a title, a body text
 * and a tappable info line. One saved flag ties the parts together: tapping the info line sets it
 * to true, which composes the secure-payment bottom sheet, and the sheet's dismiss callback sets
 * it back to false.
 */
package fr.ixvator.features.daltavel.ui.operations.emptyhistory.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.daltavel.R

@Composable
fun EmptyHistory(modifier: Modifier = Modifier) {
    // rememberSaveable keeps the flag across configuration changes, so an open sheet is shown
    // again after, for example, a rotation.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }

    if (showBottomSheet) {
        // The sheet is composed only while the flag is true, so onDismiss must clear it, or the
        // sheet would stay composed.
        EmptyHistorySecurePaymentBottomSheet(
            onDismiss = { showBottomSheet = false }
        )
    }

    // The caller's modifier comes first, and this screen's full width and 40/28 dp padding are
    // chained onto it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp, vertical = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Illustration(
            R.drawable.account_ewallet_illustration_empty_wallet,
            contentDescription = null
        )
        Text(
            stringResource(R.string.account_ewallet_empty_history_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            textAlign = TextAlign.Center,
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.subhead,

        )

        Text(
            stringResource(R.string.account_ewallet_empty_history_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            textAlign = TextAlign.Center,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2,
        )

        Text(
            stringResource(R.string.account_ewallet_empty_history_more_info),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .clickable(onClick = { showBottomSheet = true }),
            textAlign = TextAlign.Center,
            color = SparkTheme.colors.support,
            style = SparkTheme.typography.callout,
        )
    }
}
