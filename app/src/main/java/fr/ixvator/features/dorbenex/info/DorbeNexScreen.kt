/*
 * Lists the info screens, each tied to the string resource shown as its title.
 */
package fr.ixvator.features.dorbenex.info

import androidx.annotation.StringRes
import fr.ixvator.features.dorbenex.R

enum class DorbeNexScreen(
    @StringRes val title: Int,
) {
    Root(title = R.string.practical_information),
    Legals(title = R.string.practical_information_legal),
    Permissions(title = R.string.practical_information_permissions),
}
