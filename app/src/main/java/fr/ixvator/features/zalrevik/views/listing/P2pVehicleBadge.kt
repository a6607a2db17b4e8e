package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Declared as ColumnScope extensions, so these badges can only be passed to slots that run inside
 * a Column.
 */
internal val securedPaymentBadge: @Composable ColumnScope.() -> Unit = {
    P2pVehicleSecuredPaymentBadge()
}

internal val serenityPackBadge: @Composable ColumnScope.() -> Unit = {
    P2pVehicleSerenityPackBadge()
}
