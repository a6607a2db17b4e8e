/*
 * Holds one reusable column-scoped composable showing the card section when no card is saved: a
 * highlighted title, a 16 dp gap, then a description. It ignores the ColumnScope receiver and
 * nests its own Column, so its layout does not depend on the caller's arrangement.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.features.accountbankinginformation.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

@Suppress("Wrapping")
internal object `ComposableSingletons$NoBankingCardKt` {
    /**
     * Fills the available width with 16 dp padding on every side, stacking children from the
     * top-start corner.
     */
    internal var `lambda-1`: @Composable (ColumnScope.() -> Unit) = composableLambdaInstance(
        -1493409440,
        false,
        @Composable { it: ColumnScope ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title uses the highlight variant of body1 and spans the full width.
                Text(
                    text = stringResource(id = R.string.accountbankinginformation_card_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = SparkTheme.typography.body1.highlight,
                )
                // Gap equal to the outer padding, keeping spacing even.
                VerticalSpacer(16.dp)
                // Description is plain body1 and takes only the width its text needs.
                Text(
                    text = stringResource(id = R.string.accountbankinginformation_no_card_description),
                    style = SparkTheme.typography.body1,
                )
            }
        },
    ) as @Composable (ColumnScope.() -> Unit)
}
