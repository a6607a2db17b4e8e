/*
 * Holds shared dialog padding of 24 dp on left and right, with no vertical padding.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object ModalDefault {
    val DialogPadding = PaddingValues(horizontal = 24.dp)
}
