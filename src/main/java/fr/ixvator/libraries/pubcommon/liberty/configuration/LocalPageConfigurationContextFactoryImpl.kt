/*
 * Implements the factory by handing its arguments unchanged to the LocalPageConfigurationContext
 * constructor, with no checks. pubType is not forwarded and only matters through the interface
 * defaults. Constructor injection lets the DI container create it.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.ads_configuration.LocalPageConfigurationContext
import com.belrevex.commercialsdk.plugin.base.BaseSponsoredConfiguration
import com.belrevex.commercialsdk.plugin.base.SponsoredAdViewEventsListener
import fr.ixvator.libraries.pubcore.models.PubType
import javax.inject.Inject

class LocalPageConfigurationContextFactoryImpl @Inject constructor() : LocalPageConfigurationContextFactory {

    class LocalPageConfigurationContextFactoryException(
        override val cause: Throwable,
    ) : Exception()

    override operator fun invoke(
        pubType: PubType,
        position: Int,
        positionInPage: Int,
        baseSponsoredConfigurationList: List<BaseSponsoredConfiguration>,
        isSrp: Boolean,
        sponsoredAdViewEventsListener: SponsoredAdViewEventsListener,
        requestAdOnCreation: Boolean,
    ): LocalPageConfigurationContext {
        /**
         * Arguments are positional. Swapping the two Int positions would still compile, so keep
         * this order in step with the constructor.
         */
        return LocalPageConfigurationContext(
            position,
            positionInPage,
            baseSponsoredConfigurationList,
            isSrp,
            sponsoredAdViewEventsListener,
            requestAdOnCreation,
        )
    }
}
