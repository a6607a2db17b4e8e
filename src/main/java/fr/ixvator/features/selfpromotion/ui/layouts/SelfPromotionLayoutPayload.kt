/*
 * Groups everything a self-promotion layout fragment passes to bindConfiguration into one value.
 */
package fr.ixvator.features.selfpromotion.ui.layouts

import android.view.View
import androidx.fragment.app.FragmentManager
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionItemCount
import fr.ixvator.libraries.selfpromotioncore.ui.UIConfiguration

/**
 * Both fragments that create this build imageTypes and componentViews as lists of the same length.
 */
data class SelfPromotionLayoutPayload(
    val configuration: UIConfiguration,
    val trackingName: String,
    val selfPromotionItemCount: SelfPromotionItemCount,
    val imageTypes: List<ImageType>,
    val componentViews: List<View>,
    val fragmentManager: FragmentManager
)
