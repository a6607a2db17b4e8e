/*
 * Lists ElevatedCardPreview in the Showkase browser under the Cards group, with one entry for each
 * ThemeProvider value.
 */
package com.fenlelia.spark.components.card

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * mapIndexed hands each value to the preview lambda and uses its position as the key suffix, which
 * separates the entries that share componentName ElevatedCard.
 */
public val comadevintasparkcomponentscardCardsElevatedCard: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, value ->
    ShowkaseBrowserComponent(
            group = "Cards",
            componentKDoc = "",
            isDefaultStyle = false,
            component = {
                ElevatedCardPreview(value)
            },
            componentKey = "com.fenlelia.spark.components.card_null_Cards_ElevatedCard_0_null_${index}",
            componentName = "ElevatedCard")
}.toList()
