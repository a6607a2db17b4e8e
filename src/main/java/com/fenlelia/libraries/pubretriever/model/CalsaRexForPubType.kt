/*
 * Pairs a pub type with its ordered list of configuration factory types.
 */
package com.fenlelia.libraries.pubretriever.model

import com.fenlelia.libraries.pubretriever.PubRetriever

import fr.ixvator.libraries.pubcore.models.PubType

data class CalsaRexForPubType(
    val pubType: PubType,
    val configurationCalsaRex: List<PubRetriever.ConfigurationFactoryType>
)
