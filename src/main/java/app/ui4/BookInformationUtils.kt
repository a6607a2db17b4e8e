/*
 * Shows a book found by its ISBN and lets the user accept or dismiss it. IsbnResultContent stacks
 * three rows in one padded column: the cover beside the title, an author label beside the names,
 * and a right-aligned pair of cancel and validate buttons. It keeps no state, and both buttons
 * only forward their clicks to the caller's lambdas.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.TextButtonWithIcon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import coil3.compose.AsyncImage
import fr.ixvator.features.obvenex.BookInformationIsbn
import ui.theme.AppTypography

@Composable
fun IsbnResultContent(
    isbn: BookInformationIsbn,
    onResultCancelButtonClicked: () -> Unit,
    onResultValidateButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .padding(Dimens.spacing)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cover loads asynchronously from imageUri into a fixed 64 by 76 dp box, so the
            // row keeps its size while the image is loading.
            AsyncImage(
                model = isbn.imageUri,
                contentDescription = stringResource(id = R.string.dab_isbn_result_book_cover_content_description),
                modifier = Modifier.size(width = 64.dp, height = 76.dp)
            )

            HorizontalSpacer(Dimens.spacing)

            // The title uses the theme's title style at normal weight and is cut off after two
            // lines.
            Text(
                text = isbn.title,
                maxLines = 2,
                style = AppTypography.copyWithNormalWeight(AppTypography.LocalTypography.current.title)
            )
        }

        VerticalSpacer(Dimens.spacing)

        Row(
            verticalAlignment = Alignment.Top
        ) {
            HorizontalSpacer(Dimens.spacing)

            Text(
                text = stringResource(id = R.string.dab_isbn_result_author_label),
                style = AppTypography.copyWithNormalWeight(AppTypography.LocalTypography.current.body)
            )

            HorizontalSpacer(Dimens.spacing)

            // The authors become one string, so ["A", "B"] shows as "A - B", and an empty list
            // leaves an empty text beside the label.
            Text(
                text = isbn.authors.joinToString(" - "),
                maxLines = 2,
                style = AppTypography.LocalTypography.current.body
            )
        }

        VerticalSpacer(Dimens.spacing)

        Row(
            verticalAlignment = Alignment.Top
        ) {
            // The weighted spacer takes all free width in the row and pushes both buttons to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f, true))
            TextButtonWithIcon(
                text = stringResource(id = R.string.dab_isbn_result_cancel_button_text),
                onClick = onResultCancelButtonClicked
            )

            HorizontalSpacer(Dimens.spacing)

            ColoredTextButton(
                text = stringResource(id = R.string.dab_isbn_result_validate_button_text),
                onClick = onResultValidateButtonClicked
            )
        }
    }
}
