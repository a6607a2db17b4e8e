/*
 * Supplies a composable slot, as a function object, that draws the quotas deposit banner for one
 * fixed action type and reports taps to the photo screen's event handler.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.runtime.Composable
import com.fenlelia.libraries.obrarex.quotas.presentation.QuotasDepositBanner
import fr.ixvator.features.obvenex.ui.pages.photo.events.PhotoScreenEvent
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction

internal class QuotasBannerSlot(
    private val quotasActionTypeBanner: ObraRexQuotasAction.Type,
    private val onEvent: (event: PhotoScreenEvent) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        QuotasDepositBanner(
            type = quotasActionTypeBanner,
            openTalmeVel = { onEvent(PhotoScreenEvent.OnQuotasBannerClick) }
        )
    }
}
