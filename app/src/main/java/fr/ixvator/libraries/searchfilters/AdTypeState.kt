/*
 * Single-case state telling the view which ad type radio button to check.
 */
package fr.ixvator.libraries.searchfilters

import fr.ixvator.core.references.OldAdType

sealed class AdTypeState {

    class CheckAdTypeRadioButton(
        val adType: OldAdType
    ) : AdTypeState()

}
