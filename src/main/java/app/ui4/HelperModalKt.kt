/*
 * Builds a scrollable help sheet for energy reports and a labeled card row. In the sheet, the
 * title, description, image and details depend on whether the report type is ON_BILLING_CYCLE. The
 * sheet ends with a footnote whose middle span is tappable and passes a string resource to the
 * platform URI handler. The row's background color is chosen by PriceLine kind.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.R
import app.design.LocalAppColors
import app.design.LocalAppShapes
import app.design.emphasized
import app.energy.EnergyReportType
import app.theme.AppTheme
import app.ui.compose13.PriceLine
import app.ui.image.ResourceImage
import app.ui.layout.horizontalContentPadding
import app.ui.text.annotatedStringResource

@Composable
fun energyHelperModal(
  helperModalEnergyType: EnergyReportType,
  modifier: Modifier = Modifier
) {
  val uriHandler = LocalUriHandler.current
  // The scroll state is remembered so the scroll position survives recomposition.
  val scrollState = rememberScrollState()
  Column(
    modifier = modifier
      .verticalScroll(scrollState)
      .fillMaxWidth()
      .padding(horizontal = horizontalContentPadding(), vertical = 16.dp)
  ) {
    // Every type other than ON_BILLING_CYCLE falls to else, so a new enum value silently gets the
    // generic title.
    val statusRes = when (helperModalEnergyType) {
      EnergyReportType.ON_BILLING_CYCLE -> R.string.energyInfo
      else -> R.string.helperModelText
    }
    Text(
      text = stringResource(statusRes),
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp),
      style = AppTheme.typography.title
    )
    Text(
      text = annotatedStringResource(2132086060),
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)
    )
    // This text is shown for every type, so for ON_BILLING_CYCLE it repeats the title above.
    Text(
      text = stringResource(R.string.energyInfo),
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 8.dp),
      style = AppTheme.typography.body.emphasized()
    )
    // This and the next two selections branch on the same condition; keep them in step so the
    // description, image and details match one report type.
    val descriptionRes = when (helperModalEnergyType) {
      EnergyReportType.ON_BILLING_CYCLE -> 2132086073
      else -> 2132086056
    }
    Text(
      text = stringResource(descriptionRes),
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 8.dp),
      style = AppTheme.typography.body
    )
    val imageRes = when (helperModalEnergyType) {
      EnergyReportType.ON_BILLING_CYCLE -> 2131231270
      else -> 2131231273
    }
    // A null contentDescription makes accessibility services skip the image, and FillWidth scales
    // it to the column width.
    ResourceImage(
      id = imageRes,
      contentDescription = null,
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 8.dp),
      contentScale = ContentScale.FillWidth
    )
    val detailsRes = when (helperModalEnergyType) {
      EnergyReportType.ON_BILLING_CYCLE -> 2132086074
      else -> 2132086057
    }
    Text(
      text = stringResource(detailsRes),
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp),
      style = AppTheme.typography.body
    )
    Text(
      text = annotatedStringResource(2132086061),
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp)
    )

    // This is read outside the lambda because stringResource is composable and can't run inside
    // the click handler; it is also a remember key, so the handler is rebuilt when the string
    // changes.
    val message: String = stringResource(R.string.reportProgress)
    // Four spans are appended in order, and only the third lies between pushStringAnnotation and
    // pop, so only its characters carry the annotation.
    val text: AnnotatedString = buildAnnotatedString {
      withStyle(AppTheme.typography.body.toSpanStyle()) {
        append(stringResource(2132086062))
      }
      withStyle(AppTheme.typography.body.toSpanStyle()) {
        append(stringResource(R.string.energyMobile))
      }
      pushStringAnnotation(tag = "linkTag", annotation = "linkTag")
      withStyle(AppTheme.typography.body.copy(color = AppTheme.colors.link).toSpanStyle()) {
        append(stringResource(R.string.energyContact))
      }
      // pop closes the annotation; without it the trailing support text would be clickable too.
      pop()
      withStyle(AppTheme.typography.body.toSpanStyle()) {
        append(stringResource(R.string.energySupport))
      }
    }
    // Opens the link only when the tapped offset lies inside the "linkTag" annotation
    val handler: (Int) -> Unit = remember(text, uriHandler, message) {
      { offset: Int ->
        val link = text.getStringAnnotations(
          tag = "linkTag",
          start = offset,
          end = offset
        ).firstOrNull()
        // A tap outside the span yields an empty list, so nothing happens; the URI opened is
        // message, not the annotation value.
        if (link != null) {
          uriHandler.openUri(message)
        }
      }
    }
    ClickableText(
      text = text,
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 16.dp),
      style = AppTheme.typography.footnote.copy(color = AppTheme.colors.textSecondary),
      onClick = handler
    )
  }
}

@Composable
fun labeledLayoutItem(
  label: String,
  value: String?,
  layoutType: PriceLine,
  modifier: Modifier = Modifier
) {
  val backgroundColor = when (layoutType) {
    // SelectedWarranty and RemainingPrice use primary; every other PriceLine uses secondary.
    PriceLine.SelectedWarranty, PriceLine.RemainingPrice -> LocalAppColors.current.primary
    else -> LocalAppColors.current.secondary
  }
  // mergeDescendants makes accessibility read the label and value as one node.
  Surface(
    modifier = modifier.semantics(mergeDescendants = true) {},
    shape = LocalAppShapes.current.card,
    color = backgroundColor
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      Text(text = label)
      // With a null value only the label is laid out.
      if (value != null) {
        Text(text = value)
      }
    }
  }
}
