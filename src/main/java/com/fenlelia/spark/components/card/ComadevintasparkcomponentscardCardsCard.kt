/*
 * Lists CardPreview in the Showkase browser under the Cards group, with one entry for each
 * ThemeProvider value.
 */
package com.fenlelia.spark.components.card

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The lazy sequence is materialized by toList, and the index keeps every componentKey unique, so
 * two values give keys ending in 0 and 1.
 */
public val comadevintasparkcomponentscardCardsCard: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, value ->
    ShowkaseBrowserComponent(
            group = "Cards",
            componentKDoc = "",
            isDefaultStyle = false,
            component = {
                CardPreview(value)
            },
            componentKey = "com.fenlelia.spark.components.card_null_Cards_Card_0_null_${index}",
            componentName = "Card")
}.toList()
