/*
 * Lists OutlinedCardPreview in the Showkase browser under the Cards group, with one entry for each
 * ThemeProvider value.
 */
package com.fenlelia.spark.components.card

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Entries keep ThemeProvider's iteration order, and only the trailing index tells apart entries
 * that share componentName OutlinedCard.
 */
public val comadevintasparkcomponentscardCardsOutlinedCard: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, value ->
    ShowkaseBrowserComponent(
            group = "Cards",
            componentKDoc = "",
            isDefaultStyle = false,
            component = {
                OutlinedCardPreview(value)
            },
            componentKey = "com.fenlelia.spark.components.card_null_Cards_OutlinedCard_0_null_${index}",
            componentName = "OutlinedCard")
}.toList()
