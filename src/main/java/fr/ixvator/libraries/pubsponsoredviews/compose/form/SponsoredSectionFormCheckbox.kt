/*
 * Renders one checkbox field of a sponsored form: a tappable row holding the box and its label,
 * then an optional link line, then an optional mandatory-rule message. The checked state is kept
 * in local Compose state seeded from initResponse, and each tap on the row flips it and reports
 * the field identifier with "true" or "false" to onResponseChanged, so the caller stores the
 * answer as a string.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose.form

import android.annotation.SuppressLint
import android.webkit.URLUtil
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import fr.ixvator.common.extensions.openUrl
import fr.ixvator.design.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.pubsponsoredviews.extensions.parseColorIntOrNull
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredSectionFormModel

/**
 * Composable function for rendering a checkbox form element within a sponsored section.
 *
 * @param model [SponsoredSectionFormModel.RuledFormModel.Checkbox] model representing the checkbox configuration and content.
 * @param onResponseChanged Callback invoked when the checkbox state changes.
 * @param initResponse Initial response state of the checkbox.
 * @param modifier [Modifier] to be applied to the checkbox container.
 */
@SuppressLint("MaterialComposableUsageDetector")
@Composable
public fun SponsoredSectionFormCheckbox(
    model: SponsoredSectionFormModel.RuledFormModel.Checkbox,
    onResponseChanged: (String, String) -> Unit,
    initResponse: String?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Kotlin's String?.toBoolean() is true only for "true" in any case, so "TRUE" starts checked
    // while null, "yes" or "1" start unchecked; remember has no keys, so a later initResponse does
    // not reset the state.
    var checkedState by remember { mutableStateOf(initResponse.toBoolean()) }

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.clickable {
                // The state is flipped before the callback, so the callback receives the new
                // value, written as "true" or "false", the same strings toBoolean reads back.
                checkedState = !checkedState
                onResponseChanged(model.identifier, checkedState.toString())
            },
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.Medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With onClick null the checkbox takes no clicks of its own, so a tap reaches only the
            // row's clickable and toggles the state once.
            Checkbox(state = ToggleableState(checkedState), onClick = null)
            // The label is black when textColorHex is absent or its parse yields null.
            Text(
                text = model.text,
                color = model.colors.textColorHex?.parseColorIntOrNull()?.let { textColorHex ->
                    Color(textColorHex)
                } ?: Color.Black
            )
        }

        // The link line appears only when textUrl is non-empty and url is non-null; otherwise
        // nothing is drawn.
        model.textUrl?.takeIf { text -> text.isNotEmpty() }?.let { text ->
            model.url?.let { url ->
                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 32.dp)
                        .clickable {
                            // A tap on a link whose url fails URLUtil.isValidUrl does nothing.
                            if (URLUtil.isValidUrl(url)) {
                                context.openUrl(url)
                            }
                        },
                    color = colorResource(id = R.color.design_iconography_blue),
                    style = SparkTheme.typography.body2
                )
            }
        }

        // The mandatory message shows whenever the rules carry one, whether or not the box is
        // checked.
        model.rules?.mandatoryMessage?.let { mandatoryMessage ->
            Text(
                text = mandatoryMessage,
                modifier = Modifier.padding(start = 16.dp),
                style = SparkTheme.typography.small
            )
        }
    }
}
