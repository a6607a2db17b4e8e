/*
 * Shows a bottom sheet body made of a drag handle above one block of text. The TextResource passed
 * in is turned into a string using the resources of the current Context. The preview feeds it the
 * same explanations string that the promo banner sample uses.
 */
package fr.ixvator.features.adoptions.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toStringOrEmpty
import fr.ixvator.features.adoptions.R
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.bottomsheet.DragHandle

@Composable
fun AdOptionsTextBottomSheet(
    textResource: TextResource,
) {
    // The padding is 16dp on the start, end and bottom but only 8dp on top, which leaves the drag
    // handle close to the sheet's edge.
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            bottom = 16.dp,
            end = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns children to the start, so this CenterHorizontally modifier is what
        // centres only the handle.
        DragHandle(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        // The 24dp top padding spaces the text below the handle. The text is resolved with
        // toStringOrEmpty against LocalContext resources, so it changes with the current
        // configuration.
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = textResource.toStringOrEmpty(LocalContext.current.resources),
            style = BrikkeTheme.typography.body,
        )
    }
}

@Composable
@Preview
fun PreviewAdOptionsTextBottomSheet() {
    // The preview reads a real string resource from this feature, so it needs that resource in
    // order to render.
    AdOptionsTextBottomSheet(
        textResource = TextResource.fromStringId(R.string.adoptions_promo_banner_explanations)
    )
}
