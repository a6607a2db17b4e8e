package com.fenlelia.spark.components.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/** Defaults of the Spark bottom sheets. */
public object BottomSheetDefaults {
    /** The shape of an expanded sheet: the one the Spark [modal.ModalBottomSheet] takes by default. */
    @OptIn(ExperimentalMaterial3Api::class)
    public val expandedShape: Shape
        @Composable get() = androidx.compose.material3.BottomSheetDefaults.ExpandedShape
}
