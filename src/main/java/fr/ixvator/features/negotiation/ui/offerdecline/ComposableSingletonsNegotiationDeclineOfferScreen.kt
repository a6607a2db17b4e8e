package fr.ixvator.features.negotiation.ui.offerdecline

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

public object `ComposableSingletons$NegotiationDeclineOfferScreenKt` {
    /**
     * Held once in an object, so every use shares this instance and passes the padding straight to
     * BodyContent.
     */
    internal val `lambda-1`: @Composable (PaddingValues) -> Unit = { paddingValues ->
        BodyContent(paddingValues)
    }
}
