/*
 * Keeps two composable lambdas in an object, so callers reuse the same instances instead of
 * building new ones. One is a toolbar title and the other is the content for an empty operations
 * list. The empty-state lambda extends LazyItemScope, so it is emitted as an item of a lazy list.
 * It reads a remote config flag each time it composes to choose between two layouts.
 */
package fr.ixvator.features.daltavel.ui.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout

import fr.ixvator.config.entity.DaltaVelRemoteConfigs
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.ui.detail.incoming.composable.medium
import fr.ixvator.features.daltavel.ui.operations.emptyhistory.composable.EmptyHistory

internal object DaltaVelScreenComposableSingletons {

    internal val toolbarTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.account_ewallet_toolbar_title),
            style = SparkTheme.typography.headline1
        )
    }

    internal val emptyStateLambda: @Composable LazyItemScope.() -> Unit = {
        if (DaltaVelRemoteConfigs.EWalletEmptyState.isEnabled()) {
            EmptyHistory()
        } else {
            // When the flag is off, a centred text fills the width, inset by the body margin on
            // both sides and by 24 dp above.
            Text(
                text = stringResource(id = R.string.account_ewallet_empty_operations),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Layout.bodyMargin)
                    .padding(top = 24.dp),
                style = SparkTheme.typography.subhead.medium()
            )
        }
    }
}
