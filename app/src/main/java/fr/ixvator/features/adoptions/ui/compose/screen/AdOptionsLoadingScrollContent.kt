/*
 * Places the loading placeholder inside an elevated card, in a column that fills the screen and
 * scrolls vertically. The caller's PaddingValues are applied before verticalScroll, so the
 * scrolled content starts inside that padding. The card's content is
 * AdOptionsLoadingLambdas.lambda4, which refers to the placeholder composable.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.tokens.Layout

/**
 * Composable resource for displaying content inside a scrollable column.
 */
internal val AdOptionsLoadingScrollContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two padding calls add up to the body margin on each side, 32dp above and 16dp below.
        // With only one child, SpaceBetween leaves it at the top.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Layout.bodyMargin)
                .padding(top = 32.dp, bottom = 16.dp),
            shape = SparkTheme.shapes.large,
            elevation = 4.dp,
            content = AdOptionsLoadingLambdas.lambda4,
        )
    }
}
