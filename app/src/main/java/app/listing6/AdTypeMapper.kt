package app.listing6

import fr.ixvator.core.categories.AdType
import fr.ixvator.core.references.OldAdType

/**
 * Mapper between new and old ad type
 */
internal object AdTypeMapper {

    /**
     * To new ad type from old
     *
     * @return [AdType] equivalent of [OldAdType]
     */
    fun OldAdType.toAdType(): AdType = when (this) {
        // Every branch passes an empty string as the second argument; only the old type's value
        // carries over.
        OldAdType.OFFER -> AdType.Sell(this.value, "")
        OldAdType.APPLICATION -> AdType.Buy(this.value, "")
        OldAdType.LET -> AdType.Let(this.value, "")
        OldAdType.RENT -> AdType.Rent(this.value, "")
    }
}
