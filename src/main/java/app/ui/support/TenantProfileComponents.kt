/*
 * Composables and one list helper for a profile screen: a web view host, a filter for additional
 * incomes, an info icon, title text, two buttons and a single-line text field. The text field
 * keeps its own TextFieldValue state. It reports the text to onChanged on each edit and again when
 * the keyboard's Done action is used.
 */
package app.ui.support

import android.os.Bundle
import android.webkit.WebView
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import app.download.FileDownloader
import app.form.fields.ErrorLevel
import app.form.fields.LabeledTextField
import app.notificationpreferences.ui.TextComponent
import app.ui.compose12.Icon2
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.webview3.UrlInterceptingWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

@Composable
fun WebViewScreen(
    state: WebViewState,
    navigator: WebViewNavigator,
    client: UrlInterceptingWebViewClient,
    webViewState: Bundle,
    userAgent: String?,
    coroutineScope: CoroutineScope,
    fileDownloader: FileDownloader,
    onWebViewCreated: (WebView) -> Unit,
    onDispose: (WebView) -> Unit,
    modifier: Modifier,
) {
    // Restores the saved web view state and routes downloads through the file downloader.
    val onCreated = remember((webViewState), (coroutineScope), (fileDownloader), (onWebViewCreated)) {
        { webView: WebView ->
            webView.restoreState(webViewState)
            // A null user agent keeps the web view's own default string.
            if (userAgent != null) {
                webView.settings.userAgentString = userAgent
            }
            onWebViewCreated(webView)
            // Each download is launched in the given coroutine scope, so the listener returns at
            // once and does not wait for the download to finish.
            webView.setDownloadListener { url, _, contentDisposition, mimeType, _ ->
                coroutineScope.launch { fileDownloader.download(url, contentDisposition, mimeType) }
            }
        }
    }
    // The remembered onCreated lambda is passed to the web view, and onDispose is passed through
    // unchanged.
    WebView(state = state, modifier = modifier, navigator = navigator, onCreated = onCreated, onDispose = onDispose, client = client)
}

/**
 * Builds a new ArrayList that keeps each item whose type is not NO_ADDITIONAL_INCOME. For example,
 * three items with one NO_ADDITIONAL_INCOME give two items. An empty input gives an empty list.
 */
fun List<AdditionalIncome>.filterAdditionalIncomes(): ArrayList<AdditionalIncome> = filterTo(ArrayList()) { item: AdditionalIncome -> item.type != AdditionalIncomeType.NO_ADDITIONAL_INCOME }

@Composable
public fun IconColumn(modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon gets an accessibility description from a string resource.
        Icon2(iconRes = R.drawable.v2_ic_info_circle, contentDescription = stringResource(R.string.common_accessibility_informations))
    }
}

@Composable
public fun TitleText(@StringRes resId: Int, modifier: Modifier = Modifier, maxLines: Int = 2) {
    // Text longer than maxLines is cut with an ellipsis. The colour and font style come from the
    // current theme.
    TextComponent(text = stringResource(resId), modifier = modifier, color = ThemeColorsLocal.colors.current.textColor, overflow = TextOverflow.Ellipsis, style = AppTypography.fontFamilies.current.titleStyle, maxLines = maxLines)
}

@Composable
public fun DeleteButton(enabled: Boolean, onDeleteClicked: () -> Unit, modifier: Modifier) {
    // The label comes from a raw resource id. The Support intent styles the button, and enabled =
    // false turns it off.
    ContainedTextButton(text = stringResource(2132084859), onClick = onDeleteClicked, modifier = modifier, enabled = enabled, style = ButtonIntent.Support)
}

@Composable
public fun ActionButton(enabled: Boolean, onActionClicked: () -> Unit, modifier: Modifier) {
    // The label comes from a raw resource id, and the button is shown only in its coloured style.
    ColoredTextButton(text = stringResource(2132087067), onClick = onActionClicked, modifier = modifier, enabled = enabled)
}

@Composable
public fun EditableTextField(
    @StringRes labelRes: Int,
    value: String,
    onChanged: (String) -> Unit,
    errorMessage: String?,
    modifier: Modifier,
    enabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The state is created again whenever value changes, with the cursor at the end. For example,
    // "abc" puts the cursor at 3.
    val textState = remember((value)) { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    val keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Done)
    // Done hides the keyboard when a controller exists, then reports the current text again.
    val onDone = remember((keyboardController), (onChanged), (textState)) {
        { keyboardController?.hide(); onChanged(textState.value.text) }
    }
    // Any non-null message puts the field in the error state; null clears it.
    val errorLevel = if (errorMessage != null) ErrorLevel.Error else null
    // The text is reported first. The full value is then stored, so the selection and composition
    // are kept between edits.
    val onValueChangeDebounced = remember((textState), (onChanged)) {
        { newValue: TextFieldValue ->
            onChanged(newValue.text)
            textState.value = newValue
        }
    }
    // The field is single-line, and the IME action is set to Done, which runs onDone.
    LabeledTextField(value = textState.value, onValueChange = onValueChangeDebounced, modifier = modifier, singleLine = true, enabled = enabled, label = stringResource(labelRes), supportingText = errorMessage, errorLevel = errorLevel, keyboardOptions = keyboardOptions, keyboardActions = KeyboardActions(onDone = { onDone() }))
}
