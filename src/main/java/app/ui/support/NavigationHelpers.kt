/*
 * Navigation helpers that build a prolong URL from a target's flags, swap one lot group for an
 * expanded or collapsed copy, and load web view settings into an intent.
 */
package app.ui.support

import android.content.Intent
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import fr.ixvator.navigationtarget.ProlongTarget
import fr.ixvator.usecases.realestate.models.program.RealEstateLotGroup
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import java.io.Serializable

fun ProlongTarget.buildListingUrl(configuration: ConfigProvider): String? {
    // The deposit flag is checked first, so it wins when both flags are set; with neither flag
    // set, no URL is returned.
    return when {
        isDepositProlong -> "https://classifieds.example/annonce/$listId/prolonger?cat_id=$catId"
        isAIProlong -> "https://www.classifieds.example/ai?ca=5_21_s&id=${id}"
        else -> null
    }
}

fun RealEstateProgram.replaceLotGroup(
    lotGroup: RealEstateLotGroup,
    newExpanded: Boolean
): ArrayList<RealEstateLotGroup> {
    val newLotGroup = lotGroup.copy(isExpanded = newExpanded)
    // indexOf matches by equality, so lotGroup must be the entry as it sits in the list, not the
    // changed copy.
    val lotGroupIndex = lotGroups.indexOf(lotGroup)
    return lotGroups.replaceAt(lotGroupIndex, newLotGroup)
}

inline fun Intent.putWebViewExtras(
    url: String,
    title: String?,
    headers: Map<String, String>? = null,
    withIMEPadding: Boolean = false,
    onIntentPrepared: (Intent) -> Unit = {}
) {
    putExtra("url_extra_key", url)
    putExtra("title_extra_key", title)
    putExtra("headers_extra_key", headers as? Serializable)
    putExtra("ime_padding_extra_key", withIMEPadding)
    onIntentPrepared(this)
}
