/*
 * Supplies the title and body of the extra photo pack explanation modal as two composable lambdas
 * held in object properties, which PackPhotoSupExplanationModal hands to ModalScaffold. The title
 * is a single line of text, ellipsized if it is too long. The body takes the PaddingValues given
 * by the scaffold and renders two subtitle and section pairs in a vertically scrolling column.
 * Because padding comes after verticalScroll in the modifier chain, it sits inside the scrolled
 * content and moves with it.
 */
package fr.ixvator.features.obvenex.ui.views.adoptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.compose.common.SpaceSize

// region Logic

@Suppress("ClassName")
object ComposableSingletons_PackPhotoSuppExplanationsKt {
    /**
     * Displays the title of the modal for the pack
     */
    @Suppress("LambdaParameterNaming")
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.obvenex_photo_screen_pack_photo_explanation_title),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * Displays the contents of the modal for the pack
     */
    @Suppress("LambdaParameterNaming")
    internal val `lambda-2`: @Composable (PaddingValues) -> Unit = { paddings ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Subtitles use the headline1 style while sections keep the default text style, which
            // sets each heading apart from the paragraph below it.
            Text(
                text = stringResource(
                    R.string.obvenex_photo_screen_pack_photo_explanation_first_subtitle
                ),
                style = SparkTheme.typography.headline1,
                modifier = Modifier.fillMaxWidth()
            )
            // Padding on an empty Spacer applies to every side, so the vertical gap is twice
            // SpaceSize.medium.
            Spacer(modifier = Modifier.padding(SpaceSize.medium))
            Text(
                text = stringResource(
                    R.string.obvenex_photo_screen_pack_photo_explanation_first_section
                ),
                modifier = Modifier.fillMaxWidth()
            )
            // The xlarge gap, likewise doubled, is wider than the subtitle gap, which marks where
            // the first section ends and the second begins.
            Spacer(modifier = Modifier.padding(SpaceSize.xlarge))

            Text(
                text = stringResource(
                    R.string.obvenex_photo_screen_pack_photo_explanation_second_subtitle
                ),
                style = SparkTheme.typography.headline1,
                modifier = Modifier.fillMaxWidth()
            )
            // This gap matches the first subtitle gap so that both sections share the same rhythm.
            Spacer(modifier = Modifier.padding(SpaceSize.medium))
            Text(
                text = stringResource(
                    R.string.obvenex_photo_screen_pack_photo_explanation_second_section
                ),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

// endregion
