/*
 * Holds small independent form helpers: an outlined composable button driven by a Button2 model, a
 * mapping from question options to select options, and a lenient string formatter; they share no
 * state.
 */
package app.ui.compose15

import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.QuestionOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.blocks.Button2
import com.google.common.base.Strings
import app.form.JobFormSelectOption

object FormUtils {

 /**
  * Outlined button for [model]. Border and content colours come from the model when they
  * can be parsed, otherwise a default resource colour is used.
  */
 @Composable
 fun ContentCard(
  model: Button2,
  enabled: Boolean,
  onButtonClicked: (Button2) -> Unit,
  modifier: Modifier = Modifier,
 )
 {
  // One fallback colour serves both the border and the text, so a model that sets neither colour
  // shows a single-colour button.
  val defaultColor = colorResource(id = 2131099749)
  val borderColor = model.colors.borderColor?.let { parseColorOrNull(it) }?.let { Color(it) } ?: defaultColor
  val contentColor = model.colors.contentColor?.let { parseColorOrNull(it) }?.let { Color(it) } ?: defaultColor
  // The caller's modifier is applied first, then full width, then 16dp side padding and 10/32dp
  // top/bottom padding, so the spacing sits outside the button's border.
  OutlinedButton(
   onClick = { onButtonClicked(model) },
   modifier = modifier
    .fillMaxWidth()
    .padding(horizontal = 16.dp)
    .padding(top = 10.dp, bottom = 32.dp),
   enabled = enabled,
   border = BorderStroke(1.dp, if (!enabled) Color.Gray else borderColor),
  ) {
   Text(
    text = model.text ?: "",
    color = contentColor,
    style = MaterialTheme.typography.h2,
    textAlign = TextAlign.Center,
   )
  }
 }

 /**
  * A missing label or value becomes an empty string rather than null.
  */
 fun QuestionOptions.toOptionItem(): JobFormSelectOption {
  return JobFormSelectOption(
   text = label ?: "",
   idOption = value ?: "",
  )
 }


 /**
  * Only %s placeholders are filled. Surplus arguments are appended in brackets, so "Hi
  * %s".formatPlaceholders("Ann", 3) gives "Hi Ann [3]", and unmatched %s are left as they are.
  */
 fun String.formatPlaceholders(vararg format: Any?): String {
  return Strings.lenientFormat(this, *format)
 }
}
