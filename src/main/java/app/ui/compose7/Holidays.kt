/*
 * Holds the holiday rental screen state, exposing the top criteria as actions and the other
 * criteria as items. Its selected text resource is set from a string id during construction.
 */
package app.ui.compose7

import fr.ixvator.core.ad.AdParam
import textfactory.TextResourceFactory
import fr.ixvator.common.android.StringIdTextResource
import textresource.TextResources

data class Holidays(
    val topCriteria: List<AdParam>,
    val otherCriteria: List<AdParam>,
) : ScreenState() {

    override val actions: List<AdParam>
        get() = topCriteria

    override val items: List<AdParam>
        get() = otherCriteria

    override val selected: StringIdTextResource

    init {
        val factory = TextResources.factory
        factory.create(2132083871)
        factory.create(2132083861)
        selected = TextResourceFactory.fromStringId(2132083862)
    }
}
