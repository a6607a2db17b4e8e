package com.fenlelia.spark.components.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.colors

/**
 * A button drawn as a link: the underlined [text] in the [intent]'s colour, centred in a box as
 * tall as a button of [size], so it lines up with the buttons beside it.
 */
@Composable
public fun TextLinkButton(
    text: String,
    onClick: () -> Unit,
    size: ButtonSize,
    intent: ButtonIntent,
) {
    Box(modifier = Modifier.heightIn(min = size.height), contentAlignment = Alignment.Center) {
        TextLink(
            text = text,
            onClick = onClick,
            style = SparkTheme.typography.callout,
            color = intent.intent.colors().color,
        )
    }
}
