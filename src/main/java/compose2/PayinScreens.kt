/*
 * Composable screens for a pay-in disclaimer. showDisclaimer stacks a header, title, description
 * and bulleted link options in one scrolling column, while showErrorState draws only a top bar
 * with a close button. Each option row shows its label followed by a bold link-styled span, and
 * the link target string is stored as a string annotation. A tap looks up the annotation at the
 * tapped offset and passes its string up through onLinkClicked, so the host decides how to open
 * it. All text comes from string resources resolved during composition.
 */
@file:JvmName("PayinScreens")

package compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.dispatch5.CloseButtonContent
import app.dispatch5.CloseIconButton
import app.notificationpreferences.ui.TextComponent
import app.ui2.HorizontalSpacer
import kotlinx.collections.immutable.persistentListOf
import ui.components.ClickableImageBlock
import ui.theme.AppTheme
import ui.theme.LocalAppTypography
import ui.theme.copyWithNormalWeight

@Composable
fun showDisclaimer(
  onLinkClicked: (String) -> Unit,
  modifier: Modifier,
) {
  // verticalScroll makes the whole disclaimer scroll as one unit, and rememberScrollState keeps
  // the scroll position across recompositions.
  Column(modifier = modifier.verticalScroll(rememberScrollState())) {
    showHeader()
    // These top paddings set the gaps between sections: 16 dp after the header, 4 dp after the
    // title and 8 dp before the options.
    showTitle(Modifier.padding(top = 16.dp))
    showInfo(Modifier.padding(top = 4.dp))
    showOptions(onLinkClicked, Modifier.padding(top = 8.dp))
  }
}

@Composable
fun showTitle(modifier: Modifier) {
  TextComponent.show(
    stringResource(R.string.lanmetra__payin_screen_disclaimer_title),
    modifier,
  )
}

@Composable
fun showOptions(
  onLinkClicked: (String) -> Unit,
  modifier: Modifier,
) {
  // remember builds the three option entries once instead of on every recomposition, and
  // persistentListOf makes the list immutable.
  val options = remember {
    persistentListOf(
      UnorderedElementData(
        2132083137,
        2132083138,
      ),
      UnorderedElementData(
        2132083133,
        2132083134,
      ),
      UnorderedElementData(
        2132083131,
        2132083132,
      ),
    )
  }
  Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
    // The purchase label heads the column and gets the same 6 dp spacing as the option rows below
    // it.
    TextComponent.show(stringResource(R.string.lanmetra__payin_screen_disclaimer_label_purchase))
    options.forEach { option ->
      showOptionItem(option, onLinkClicked)
    }
  }
}

@Composable
fun showInfo(modifier: Modifier) {
  TextComponent.show(
    stringResource(R.string.lanmetra__payin_screen_disclaimer_description),
    modifier,
    style = copyWithNormalWeight(LocalAppTypography.current.typography),
  )
}

@Composable
fun showHeader(modifier: Modifier = Modifier) {
  TextComponent.show(
    stringResource(R.string.lanmetra__payin_screen_disclaimer_header),
    modifier,
    style = copyWithNormalWeight(LocalAppTypography.current.typography),
  )
}

@Composable
fun showErrorState(onBackClick: () -> Unit) {
  // Shows only the top bar with the disclaimer title and a close icon; onBackClick is its only
  // action.
  CloseButtonContent.show(
    { DisclaimerTopBarTitle() },
    navigationIcon = { CloseIconButton(onClick = onBackClick) },
  )
}

@Composable
fun showOptionItem(
  item: UnorderedElementData,
  onLinkClicked: (String) -> Unit,
  modifier: Modifier = Modifier,
) {
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    // The label span uses the content colour, then the bold link-coloured span follows; the
    // annotation is pushed before the link text is appended, so its range starts at that text.
    val text = buildAnnotatedString {
      withStyle(AppTheme.typography.body.toSpanStyle().copy(color = AppTheme.colors.content)) {
        append(stringResource(item.labelRes))
      }
      withStyle(
        AppTheme.typography.body.toSpanStyle().copy(
          color = AppTheme.colors.link,
          fontWeight = FontWeight.Bold,
        )
      ) {
        // The link target travels as an annotation under the option's tag.
        pushStringAnnotation(tag = item.linkTag, annotation = stringResource(item.linkRes))
        append(stringResource(2132083129))
      }
    }
    // The same 8 dp sets both the bullet diameter and the gap after it.
    val bulletSize = 8.dp
    Box(
      Modifier
        .size(bulletSize)
        .background(AppTheme.colors.accent, AppTheme.shapes.circle)
    )
    HorizontalSpacer(bulletSize)
    // A tap outside the annotated range finds no annotation, so firstOrNull yields null and
    // nothing is reported; a tap on the link reports the resolved link string.
    ClickableImageBlock(
      text,
      style = AppTheme.typography.caption.copy(color = AppTheme.colors.accent),
      onClick = { offset ->
        text.getStringAnnotations(tag = item.linkTag, start = offset, end = offset)
          .firstOrNull()
          ?.let { onLinkClicked(it.item) }
      },
    )
  }
}
