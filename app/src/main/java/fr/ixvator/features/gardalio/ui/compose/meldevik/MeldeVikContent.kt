package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import fr.ixvator.features.gardalio.ui.compose.hostcalendarwidget.MeldeVikWeekDaysLabels
import fr.ixvator.libraries.compose.common.SpaceSize

// Sticky header showing the week day labels above the calendar
internal val weekDaysLabelsHeader: @Composable LazyItemScope.() -> Unit = {
    MeldeVikWeekDaysLabels(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = SparkTheme.colors.background
            )
            .padding(
                bottom = SpaceSize.medium
            )
    )
}
