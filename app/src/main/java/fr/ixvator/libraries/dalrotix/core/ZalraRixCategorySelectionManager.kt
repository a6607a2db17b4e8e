/*
 * Holds one replaceable category selection whose fields all start out null.
 */
package fr.ixvator.libraries.dalrotix.core

import javax.inject.Inject

class ZalraRixCategorySelectionManager @Inject constructor() {

    var categorySelectionData = ZalraRixCategorySelectionData()
}
