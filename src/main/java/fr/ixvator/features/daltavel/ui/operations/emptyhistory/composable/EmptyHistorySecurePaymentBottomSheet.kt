/*
 * Shows a full-screen modal bottom sheet that explains secure payment, with a close button.
 * EmptyHistorySecurePaymentBottomSheet hosts the sheet and hands the same onDismiss callback to
 * SecurePaymentContent. Closing the sheet by gesture and tapping the close button therefore both
 * end in that one callback. The content is a column holding the close button above a lazy list,
 * and that list has one item stacking a label, a headline, a body text and three key-fact rows.
 */
package fr.ixvator.features.daltavel.ui.operations.emptyhistory.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import fr.ixvator.features.daltavel.R

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmptyHistorySecurePaymentBottomSheet(modifier: Modifier = Modifier, onDismiss: () -> Unit) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to its expanded state and
    // has no half-height stop on the way down.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet stays on screen while it is composed, so the caller's onDismiss must stop
    // composing it. The empty dragHandle lambda replaces the default handle with nothing.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxSize(),
        sheetState = sheetState,
        dragHandle = { },
        content = {
            SecurePaymentContent(onDismiss = onDismiss)
        }
    )
}

/**
 * This takes the same onDismiss as the sheet, so the close button and a sheet dismissal reach the
 * caller through a single path.
 */
@Composable
internal fun SecurePaymentContent(modifier: Modifier = Modifier, onDismiss: () -> Unit) {
    // The caller's modifier applies only to this outer column. The background comes before the
    // padding, so the surface colour also fills the 40dp gap at the top.
    Column(
        modifier.background(SparkTheme.colors.surface).padding(top = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier.align is the ColumnScope version, so it overrides the column's Start alignment
        // for this button alone and pushes it to the right edge.
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
            IconPath(
                painter = painterResource(id = R.drawable.tabler_outline_x),
                modifier = Modifier.padding(16.dp),
                contentDescription = null
            )
        }
        // The list fills the space left below the close button, and its padding insets all
        // scrolling content by 24dp on each side and 48dp at the bottom.
        LazyColumn(Modifier.fillMaxSize().padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 48.dp)) {
            // All content sits in one item, so the list lays it out as a single block; the
            // vertical gaps come from each child's top padding, not from an arrangement.
            item {
                Labelor(
                    painter = painterResource(id = R.drawable.tabler_outline_shield_check),
                    text = stringResource(R.string.account_ewallet_eppi_information_secure_payment_title),
                    variant = Variant.Discovery
                )
                Headline2(
                    text = stringResource(R.string.account_ewallet_eppi_information_secure_payment_action),
                    modifier = Modifier.padding(top = 16.dp)
                )
                Body1(
                    text = stringResource(R.string.account_ewallet_eppi_information_secure_payment_description),
                    modifier = Modifier.padding(top = 16.dp)
                )
                // The three key-fact rows share one layout: a 24dp primary-tinted icon with an 8dp
                // gap after it. Only this first row gets 24dp of top padding, while the next two
                // get 16dp.
                KeyFacts(
                    title = { Headline3(text = stringResource(R.string.account_ewallet_eppi_information_why_lbc_title)) },
                    metadata = { Controls(text = stringResource(R.string.account_ewallet_eppi_information_why_lbc_description)) },
                    modifier = Modifier.padding(top = 24.dp),
                    startVisual = {
                        IconPath(
                            painter = painterResource(id = R.drawable.tabler_outline_circle_check),
                            modifier = Modifier.padding(end = 8.dp).size(24.dp),
                            tint = SparkTheme.colors.primary,
                            contentDescription = null
                        )
                    }
                )
                KeyFacts(
                    title = { Headline3(text = stringResource(R.string.account_ewallet_eppi_information_multiple_payments_options_title)) },
                    metadata = { Controls(text = stringResource(R.string.account_ewallet_eppi_information_multiple_payments_options_description)) },
                    modifier = Modifier.padding(top = 16.dp),
                    startVisual = {
                        IconPath(
                            painter = painterResource(id = R.drawable.tabler_outline_credit_card),
                            modifier = Modifier.padding(end = 8.dp).size(24.dp),
                            tint = SparkTheme.colors.primary,
                            contentDescription = null
                        )
                    }
                )
                KeyFacts(
                    title = { Headline3(text = stringResource(R.string.account_ewallet_eppi_information_security_payment_methods_title)) },
                    metadata = { Controls(text = stringResource(R.string.account_ewallet_eppi_information_security_payment_methods_description)) },
                    modifier = Modifier.padding(top = 16.dp),
                    startVisual = {
                        IconPath(
                            painter = painterResource(id = R.drawable.tabler_outline_lock),
                            modifier = Modifier.padding(end = 8.dp).size(24.dp),
                            tint = SparkTheme.colors.primary,
                            contentDescription = null
                        )
                    }
                )
            }
        }
    }
}
