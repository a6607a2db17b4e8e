/*
 * Pairs a picker option with its icon and label string resource; the sealed Action tells the
 * caller which source was chosen.
 */
package com.fenlelia.libraries.kbishandler.ui

import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcon

data class DocumentTypeElement(
    val action: Action,
    val icon: SparkIcon,
    @StringRes val textId: Int,
) {

    sealed interface Action {
        data object Camera : Action
        data object Gallery : Action
        data object Document : Action
    }
}
