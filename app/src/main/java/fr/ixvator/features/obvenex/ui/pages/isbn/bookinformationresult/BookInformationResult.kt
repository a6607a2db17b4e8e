/*
 * Shows a confirmation card for one looked-up book: the cover and title on top, an author line,
 * then a cancel and a validate button at the end edge. The composable holds no state of its own.
 * It only reads fields of the given book and passes button clicks straight to the two callbacks,
 * so the caller decides what cancelling or validating does. The caller's modifier wraps the outer
 * column, with large padding added inside it.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.bookinformationresult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.obvenex.BookInformationIsbn
import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Both callbacks take no arguments and run directly on click, so any dismissal, saving or
 * navigation must happen in the caller.
 */
@Composable
fun BookInformationResult(
    book: BookInformationIsbn,
    onResultCancelButtonClicked: () -> Unit,
    onResultValidateButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(SpaceSize.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Vertical centering lines up a one-line title with the middle of the cover rather than
        // its top.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The cover is loaded asynchronously from book.imageUri. The fixed 64 by 76 dp size
            // reserves the same slot whether or not the image has loaded, so the title does not
            // shift.
            AsyncImage(
                model = book.imageUri,
                contentDescription = stringResource(
                    id = R.string.obvenex_book_information_cover_image_description
                ),
                modifier = Modifier.size(64.dp, 76.dp)
            )
            HorizontalSpacer(width = SpaceSize.large)
            // Long titles are cut after two lines, so the cover row keeps a bounded height.
            Text(
                text = book.title,
                maxLines = 2,
                style = SparkTheme.typography.body1.highlight
            )
        }
        VerticalSpacer(height = SpaceSize.large)
        // Top alignment keeps the label level with the first line of a two-line author list.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // This leading spacer indents the author line, so it does not start at the column edge
            // like the cover.
            HorizontalSpacer(width = SpaceSize.large)
            Text(
                text = stringResource(id = R.string.obvenex_book_information_author),
                style = SparkTheme.typography.body2.highlight
            )
            HorizontalSpacer(width = SpaceSize.large)
            // Authors are joined with " - ", so ["A", "B"] shows as "A - B". An empty list gives
            // an empty string, which leaves the label standing alone.
            Text(
                text = book.authors.joinToString(" - "),
                maxLines = 2,
                style = SparkTheme.typography.body2
            )
        }
        VerticalSpacer(height = SpaceSize.large)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Takes all free width in the row, so both buttons sit at the end edge.
            // Modifier.weight only resolves inside a Row scope, so this spacer cannot be moved out
            // of the Row.
            Spacer(modifier = Modifier.weight(1f))
            ButtonGhost(
                onClick = onResultCancelButtonClicked,
                text = stringResource(
                    id = R.string.obvenex_book_information_cancel_cta
                )
            )
            HorizontalSpacer(width = SpaceSize.large)
            // The filled validate button comes last, at the end edge, after the ghost cancel
            // button and a large gap.
            ButtonFilled(
                onClick = onResultValidateButtonClicked,
                text = stringResource(
                    id = R.string.obvenex_book_information_validate_button
                )
            )
        }
    }
}
