/*
 * Exposes the bottom sheet fragment's constructor as a no-argument factory.
 */
package adview.facetoface

import fr.ixvator.features.adview.verticals.bdc.shipping.compose.AdViewFaceToFaceBottomSheetFragment

object FaceToFaceSheetFactory {

    @JvmField
    val FACTORY: () -> Any = ::AdViewFaceToFaceBottomSheetFragment
}
