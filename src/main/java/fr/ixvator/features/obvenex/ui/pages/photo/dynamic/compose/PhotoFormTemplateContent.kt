/*
 * Lays out the photo page body inside a parent Column: a 24dp gap, then a StaticPhotoGrid fed with
 * the success state, the event callback and the card click callback.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.VerticalSpacer

import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState

@Composable
internal fun ColumnScope.PhotoFormTemplateContent(
    state: ExternalInfoState.PhotoScreenState.Success,
    onPictureCardClick: (Int) -> Unit,
    onEvent: (DynamicFormEvent.ExternalEvent.PhotoEvent) -> Unit
) {
    val pictureSpacer: Dp = dimensionResource(R.dimen.obvenex_photo_screen_picture_spacer)
    // The column count is held in remembered state that starts at 6, and nothing in this code
    // changes it.
    val columnCount = remember { mutableIntStateOf(6) }

    VerticalSpacer(24.dp)
    // The grid gets the current column count, the spacing taken from resources, and the fixed
    // value 10.
    StaticPhotoGrid(
        columnCount.intValue,
        pictureSpacer,
        10,
        state,
        onEvent,
        onPictureCardClick
    )
}
