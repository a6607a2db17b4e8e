/*
 * Exposes, as an extension property on ColumnScope, a composable lambda that shows one
 * string-resource text padded by 16 dp.
 */
package fr.ixvator.features.bririvex.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.bririvex.R

/**
 * Bottom sheet content explaining the displayed price.
 */
internal val ColumnScope.priceTooltipContent: @Composable ColumnScope.() -> Unit
    /**
     * Each read builds a new lambda, and stringResource runs only when that lambda is invoked
     * inside a composition.
     */
    @Composable
    get() = { Text(modifier = Modifier.padding(16.dp), text = stringResource(R.string.booking_availabilities_price_tooltip)) }
