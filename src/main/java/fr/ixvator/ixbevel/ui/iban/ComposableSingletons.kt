/*
 * Holds fixed composable lambdas for the IBAN card screen: headers with no action, a loading body,
 * an empty-state text body, and one column that stacks many card states with sample data. Each
 * lambda is a val created once with the object and then reused. The lambdas typed with a
 * ColumnScope receiver can only be invoked inside a Column.
 */
package fr.ixvator.ixbevel.ui.iban

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.ui.HeaderAction

@Suppress("ktlint")
internal object ComposableSingletons {
    /**
     * lambda1, lambda2, lambda3, lambda5 and lambda7 are separate values that each draw the same
     * header with HeaderAction.None, so they render identically.
     */
    val lambda1: @Composable () -> Unit = {
        IbanCardHeader(action = HeaderAction.None)
    }
    val lambda2: @Composable () -> Unit = {
        IbanCardHeader(action = HeaderAction.None)
    }
    val lambda3: @Composable () -> Unit = {
        IbanCardHeader(
            action = HeaderAction.None,
        )
    }
    /**
     * Loading body, with the 8 dp gap placed above the spinner.
     */
    val lambda4: @Composable ColumnScope.() -> Unit = {
        VerticalSpacer(height = 8.dp)
        Spinner(spinnerIntent = SpinnerIntent.Basic)
    }
    val lambda5: @Composable () -> Unit = {
        IbanCardHeader(action = HeaderAction.None)
    }
    /**
     * Empty-state body, where fillMaxWidth lets the text span the column instead of shrinking to
     * its content.
     */
    val lambda6: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.account_payment_methods_empty_text),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body1,
        )
    }
    val lambda7: @Composable () -> Unit = {
        IbanCardHeader(action = HeaderAction.None)
    }
    /**
     * Stacks the saved, loading, not saved, validate, error and not-eligible cards with success,
     * error and null info states. Every callback is empty, so taps do nothing, and the IBAN
     * strings are fixed masked samples.
     */
    val lambda8: @Composable ColumnScope.() -> Unit = {
        SavedIbanCard(
            action = HeaderAction.DeleteEdit(
                onDeleteClicked = {},
                onEditClicked = {},
            ),
            ibanNumber = "NL31 **** **** **** **** ***4 180",
            infoState = IxbeVelViewModel.InfoState.AddIbanSuccess,
        )
        IbanCardLoading()
        SavedIbanCard(
            action = HeaderAction.DeleteEdit(
                onDeleteClicked = {},
                onEditClicked = {},
            ),
            ibanNumber = "NL31 **** **** **** **** ***4 180",
            infoState = null,
        )
        NoSavedIbanCard(
            onAddIban = {},
            infoState = null,
        )
        NoSavedIbanCard(
            onAddIban = {},
            infoState = IxbeVelViewModel.InfoState.IbanFetchingError,
        )
        ValidateIbanCard(
            iban = "FR76 **** **** 1234",
            onIbanChange = {},
            onValidateIban = {},
            isValidIban = true,
        )
        IbanError(
            onRetry = {},
        )
        IbanNotEligible()
    }
}
