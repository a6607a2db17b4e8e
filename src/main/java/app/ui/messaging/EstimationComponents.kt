/*
 * Composables for the estimated selling price screens: a scrollable column that stacks an icon, a
 * title and a value from resource ids, and two dialogs built on DialogHost. OriginDialog adds a
 * button whose label depends on whether the origin is an AdView. Both that button and the main
 * action call onClose. EstimationDialog hands its extra field to CloseActionLambda with kind 0.
 * The content lambdas dialogContent and sheetContent have identical bodies, so a wording or style
 * change must be made in both to keep the dialogs alike.
 */
package app.ui.messaging

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fr.ixvator.usecases.garnotec.model.OriginModel

/**
 * All four ids are resolved during composition, so each must name an existing resource of the
 * annotated type.
 */
@Composable
fun EstimationRow(
    @StringRes labelRes: Int,
    @StringRes valueRes: Int,
    @DrawableRes iconRes: Int,
    @StringRes iconContentDescriptionRes: Int,
    modifier: Modifier,
    centered: Boolean = true
) {
    // The caller's modifier comes first, then the column fills the space it gives and scrolls when
    // the content is taller than that space.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // ContentScale.Inside shrinks a large icon to fit the width left after 32 dp on each side,
        // but never enlarges a small one.
        Image(
            painter = painterResource(iconRes),
            contentDescription = stringResource(iconContentDescriptionRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            contentScale = ContentScale.Inside,
        )

        VerticalSpacer(16.dp)

        // With centered left at its default of true, both texts are centered; passing false aligns
        // them to the start.
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.fillMaxWidth(),
            textAlign = if (centered) TextAlign.Center else TextAlign.Start,
            style = IntegrationTokens.typo.title,
        )

        VerticalSpacer(8.dp)

        // The value line uses the smaller paragraph style below the title, separated by the 8 dp
        // spacer.
        Text(
            text = stringResource(valueRes),
            modifier = Modifier.fillMaxWidth(),
            textAlign = if (centered) TextAlign.Center else TextAlign.Start,
            style = IntegrationTokens.typo.paragraph02,
        )
    }
}

@Composable
fun OriginDialog(
    origin: OriginModel,
    onClose: () -> Unit,
    modifier: Modifier
) {
    // Keyed on origin, so passing a different origin object rebuilds the state. Within this
    // function it is only read, so it always mirrors the latest origin.
    val originState = remember(origin) { mutableStateOf(origin) }

    // The dialog body is sheetContent, while the extra field is a full-width origin button.
    DialogHost(
        mainAction = onClose,
        extraField = {
            OriginTextButton(
                modifier = Modifier.fillMaxWidth(),
                value = stringResource(
                    id = if (originState.value is OriginModel.AdView) {
                        // Shown when the origin is an AdView.
                        R.string.productestimatedsellingprice_origin_on_this_ad
                    } else {
                        // Every other OriginModel falls back to this label.
                        R.string.productestimatedsellingprice_origin_last_sales
                    }
                ),
                onClick = onClose,
            )
        },
        modifier = modifier,
        content = sheetContent,
    )
}

@Composable
fun EstimationDialog(
    onClose: () -> Unit,
    modifier: Modifier
) {
    // The extra field builds a new CloseActionLambda each time it is composed and forwards to it
    // whatever argument DialogHost passes in.
    DialogHost(
        mainAction = onClose,
        extraField = { CloseActionLambda(0, onClose)(it) },
        modifier = modifier,
        content = dialogContent,
    )
}

/**
 * Used as the body of EstimationDialog and resolves its strings when composed inside that dialog.
 */
val dialogContent: @Composable () -> Unit = {
    Column {
        // Modifier.Companion.padding is the same call as Modifier.padding. The explanation
        // paragraph gets only horizontal padding, so it sits flush with the column top.
        Text(
            modifier = Modifier.Companion.padding(horizontal = 32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_modal_explanation),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.onSurfacePrimary
        )
        // The three green lines share an 8 dp top and 32 dp start inset, with no end inset, so
        // long translations run to the dialog edge.
        Text(
            modifier = Modifier.Companion.padding(top = 8.dp, start = 32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_your_opinion_matter),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.lweGreen,
        )
        Text(
            modifier = Modifier.Companion.padding(top = 8.dp, start = 32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_answer_question_in_app),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.lweGreen,
        )
        Text(
            modifier = Modifier.Companion.padding(top = 8.dp, start = 32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_help_improve_feature),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.lweGreen,
        )
        // Padded 32 dp on all sides, so the block ends with extra space below this last line.
        Text(
            modifier = Modifier.Companion.padding(32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_button_go_to_ad),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.onSurfacePrimary,
        )
    }
}

/**
 * Used as the body of OriginDialog. It matches dialogContent line for line.
 */
val sheetContent: @Composable () -> Unit = {
    Column {
        Text(
            modifier = Modifier.Companion.padding(horizontal = 32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_modal_explanation),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.onSurfacePrimary
        )
        Text(
            modifier = Modifier.Companion.padding(top = 8.dp, start = 32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_your_opinion_matter),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.lweGreen,
        )
        Text(
            modifier = Modifier.Companion.padding(top = 8.dp, start = 32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_answer_question_in_app),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.lweGreen,
        )
        Text(
            modifier = Modifier.Companion.padding(top = 8.dp, start = 32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_help_improve_feature),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.lweGreen,
        )
        Text(
            modifier = Modifier.Companion.padding(32.dp),
            text = stringResource(id = R.string.productestimatedsellingprice_origin_button_go_to_ad),
            style = IntegrationTokens.typo.paragraph02,
            color = IntegrationTokens.color.onSurfacePrimary,
        )
    }
}
