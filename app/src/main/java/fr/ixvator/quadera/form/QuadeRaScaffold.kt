/*
 * Shared Compose pieces for the quadera form screens, all drawn with the Spark design-system
 * components and theme. The scaffold supplies the top bar with up navigation and hosts whatever
 * body the caller passes in; the header, text field, buttons and loading or error views are meant
 * to be placed inside that body. The text field holds its own saved copy of the input and pushes
 * each edit back through a callback, while its error look comes only from the message the caller
 * passes.
 */
package fr.ixvator.quadera.form

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.common.android.R as CommonR
import fr.ixvator.libraries.quadera.R

@Composable
fun QuadeRaScaffold(
    contentScreen: @Composable () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar's title slot is left empty, so only the up arrow shows. The scaffold's padding
    // values go to the Surface so the caller's content starts below the bar instead of under it.
    Scaffold(
        modifier = modifier.fillMaxWidth(),
        topBar = {
            TopAppBar(
                navigationIcon = {
                    UpNavigationIcon(onClick = onBackPressed)
                },
                title = {}
            )
        },
        content = { paddingValues ->
            Surface(
                modifier = Modifier.padding(paddingValues),
                content = { contentScreen() },
            )
        },
    )
}

@Composable
fun FormPageHeader(
    @StringRes headerResId: Int,
    modifier: Modifier = Modifier,
) {
    // Headers longer than two lines are cut off with an ellipsis rather than pushing the form
    // down.
    Text(
        text = stringResource(id = headerResId),
        modifier = modifier,
        style = SparkTheme.typography.headline1,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        color = SparkTheme.colors.onBackground,
    )
}

@Composable
fun EditField(
    @StringRes labelResId: Int,
    value: String,
    onChanged: (String) -> Unit,
    errorMessage: String? = null,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    ) {
    // Local copy of the input, kept across configuration changes
    var text by rememberSaveable { mutableStateOf(value) }
    // The controller can be null when no software keyboard controller is available, so the `?.` in
    // onDone just skips hiding it.
    val keyboardController = LocalSoftwareKeyboardController.current
    // `value` only seeds `text` on first composition; a different value passed later does not
    // replace what is shown. onChanged fires on every keystroke and again on Done, so a caller can
    // receive the same string twice. Any non-null errorMessage, even an empty one, switches the
    // field to the Error state.
    TextField(
        value = text,
        onValueChange = {
            text = it
            onChanged(text)
        },
        modifier = modifier,
        enabled = true,
        label = stringResource(id = labelResId),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
                onChanged(text)
            }
        ),
        state = if (errorMessage != null) TextFieldState.Error else null,
        stateMessage = errorMessage,
    )
}

@Composable
fun ActionButton(
    isEnabled: Boolean,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The label is always the fixed submit string, so callers control only whether the button is
    // enabled and what a click does.
    ButtonFilled(
        onClick = onActionClicked,
        text = stringResource(id = R.string.job_candidate_profile_submit_button),
        modifier = modifier,
        enabled = isEnabled,
    )
}

@Composable
fun DeleteButton(
    isEnabled: Boolean,
    onDeleteClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outlined style with the Support intent sets delete apart from the filled submit button.
    ButtonOutlined(
        onClick = onDeleteClicked,
        text = stringResource(id = CommonR.string.commonandroid_delete),
        modifier = modifier,
        enabled = isEnabled,
        intent = ButtonIntent.Support,
    )
}

@Composable
fun LoaderScreen(
    modifier: Modifier = Modifier,
) {
    // The Box fills all available space and centres the 64 dp spinner, so the Column's top-start
    // arrangement has no visible effect here.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Spinner(
                modifier = Modifier.size(64.dp),
                intent = SpinnerIntent.Basic,
            )
        }
    }
}

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No header text is drawn; the header string serves only as the illustration's
        // accessibility description. The image sits at the column's top-start.
        Illustration(
            drawableRes = R.drawable.job_candidate_profile_error_illustration,
            contentDescription = stringResource(id = R.string.job_candidate_profile_space_error_header),
        )
    }
}
