/*
 * Effect that makes EffectCollector open the url through context.openUrl.
 */
package adview.booking

import fr.ixvator.holidayscore.fennezo.FenneZo

data class Browser(
    val fenneZo: FenneZo,
    val url: String,
) : AdViewEffect
