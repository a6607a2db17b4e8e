/*
 * Declares a single-call factory that builds a DfpConfiguration from an ad request and optional
 * consent string.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.dfp.DfpConfiguration

import fr.ixvator.libraries.pubcore.models.PubRequest

interface DfpConfigurationFactory {
    operator fun invoke(pubRequest: PubRequest, consentString: String?): DfpConfiguration
}
