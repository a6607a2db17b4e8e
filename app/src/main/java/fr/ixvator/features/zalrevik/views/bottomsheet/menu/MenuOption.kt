/*
 * Defines the fixed set of entries a bottom-sheet menu can show. Each singleton pairs a string
 * resource for its label with a drawable resource for its icon. Because the class is sealed, a
 * `when` over these options can be exhaustive.
 */
package fr.ixvator.features.zalrevik.views.bottomsheet.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.block
import com.fenlelia.spark.icons.flagOutline
import com.fenlelia.spark.icons.shareFill
import fr.ixvator.features.zalrevik.R

sealed class MenuOption(
    @StringRes val labelRes: Int,
    @DrawableRes val iconRes: Int
) {

    object ReportUser : MenuOption(
        labelRes = R.string.zalrevik_options_report_user,
        iconRes = SparkIcons.flagOutline.drawableId
    )

    object BlockUser : MenuOption(
        labelRes = R.string.zalrevik_options_block_user,
        iconRes = SparkIcons.block.drawableId
    )

    /**
     * Uses the same block icon as BlockUser, so only the label tells the two apart.
     */
    object UnBlockUser : MenuOption(
        labelRes = R.string.zalrevik_options_unblock_user,
        iconRes = SparkIcons.block.drawableId
    )

    object ShareProfile : MenuOption(
        labelRes = R.string.zalrevik_options_share_profile,
        iconRes = SparkIcons.shareFill.drawableId
    )
}
