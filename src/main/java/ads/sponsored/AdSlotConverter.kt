/*
 * Ad config provider that serves a cached DFP configuration and builds slot requests by rewriting
 * one output object. cachedSlot must be set before settings or buildRequest is read, or
 * requireNotNull throws.
 */
package ads.sponsored

import ads.config.AdConfigProvider
import ads.config.DfpConfigurationModel
import ads.config.LibertixAdSlot
import app.ads.slot.AdSlot

internal class AdSlotConverter(private val output: ClickableListItem) : AdConfigProvider {
    var cachedSlot: DfpConfigurationModel? = null

    override val settings: DfpConfigurationModel
        get() = requireNotNull(cachedSlot)

    /**
     * Both apply and with return the output object itself, so each call resets and returns the
     * same instance, and requests returned earlier now show the latest slot's values.
     */
    override fun buildRequest(adSlot: LibertixAdSlot): AdSlot {
        return with(requireNotNull(cachedSlot)) {
            output.apply {
                extras = mutableMapOf()
                selected = isDebugMode
                position = adSlot.libertyConfigPosition
                tag = adSlot.slotKey
            }
        }
    }
}
