/*
 * Chooses the cgv URL and text string resources from the injected "userIsPart" flag, using the
 * part variants when true and the pro variants otherwise.
 */
package fr.ixvator.premium.cgv

import androidx.annotation.StringRes
import fr.ixvator.common.android.R
import javax.inject.Inject
import javax.inject.Named

class AdOptionsCgvUseCase @Inject constructor(
    @Named("userIsPart") isUserPart: Boolean
) {
    /**
     * Reassigning this later leaves both IDs unchanged, since they are fixed at construction.
     */
    var isUserPart: Boolean = isUserPart

    @StringRes
    val cgvUrlId: Int = if (isUserPart) R.string.commonandroid_cgv_url_part
                        else R.string.commonandroid_cgv_url_pro

    @StringRes
    val cgvTextId: Int = if (isUserPart) fr.ixvator.premium.R.string.adoptions_cgv_part
                         else fr.ixvator.premium.R.string.adoptions_cgv_pro
}
