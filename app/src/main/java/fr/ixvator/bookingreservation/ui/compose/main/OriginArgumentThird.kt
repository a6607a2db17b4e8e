package fr.ixvator.bookingreservation.ui.compose.main

import androidx.navigation.NavArgumentBuilder

// Only reads the origin argument type; the builder itself is left unchanged.
internal val originArgumentThird: NavArgumentBuilder.() -> Unit = {
    NavArgument.Origin.type
}
