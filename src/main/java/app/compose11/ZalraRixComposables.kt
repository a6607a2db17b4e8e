/*
 * Jetpack Compose pieces for a deposit form: colored banners and detail cards, a min/max price
 * bar, bullet lines, rows of labels, link-styled buttons, a toggle question card and a vehicle
 * price card. Colors and shapes are read from the ThemeColorsLocal and ThemeShapesLocal
 * composition locals, and text styles from AppTypography. None of these composables hold
 * remembered state; each renders only from the state objects or strings passed in. User actions
 * leave either through callbacks such as onWhyIsThisImportantClick and onEvent, or by opening a
 * URL through LocalUriHandler. Small helpers are reused inside larger ones: BulletItem in Details;
 * WeightedBox, RangeMarker and Label in PriceRangeRows; and Label again in RoundedContainer.
 */
package app.compose11

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState.DravoVelVehiclePrivate
import kotlinx.collections.immutable.ImmutableList
import depositstate.ExternalInfoLoaded
import depositstate.ExternalInfoUiState
import app.deposit.state.BannerState2
import app.deposit.state.BannerWellaDorState
import depositstate.WhyImportantState
import app.deposit.state.QuestionState
import depositstate.ToggleQuestionState
import bannertype.AlertReportPayload
import bannertype.OtherReportPayload
import bannertype.PostAdInfoReportPayload
import bannertype.ReportPayload
import bannertype.ReportedReportPayload
import bannertype.StatsReportPayload
import ui.theme.ThemeColorsLocal
import theme.ThemeShapesLocal
import ui.theme.AppTypography
import theme.subdued
import theme.emphasized
import com.fenlelia.spark.components.text.Text
import textbutton.ContainedTextButton
import button.IconButtonLike
import illustration.Illustration
import com.fenlelia.spark.components.surface.Surface
import flowlayout.FlowRow
import spacing.Spacing
import dimension.horizontalPadding

val emptyLambda: @Composable () -> Unit = {}

val emptyLambdaAlt: @Composable () -> Unit = {}

@Composable
fun Banner(state: BannerState2, modifier: Modifier) {
    val type = state.type
    // The when is an expression with no else, so it must cover every payload type. Each type maps
    // to its own container and on-container color pair: the first is the background and the second
    // is the text color.
    val (bgColor, contentColor) = when (type) {
        AlertReportPayload -> ThemeColorsLocal.current.alertContainer to ThemeColorsLocal.current.onAlertContainer
        OtherReportPayload -> ThemeColorsLocal.current.otherContainer to ThemeColorsLocal.current.onOtherContainer
        PostAdInfoReportPayload -> ThemeColorsLocal.current.infoContainer to ThemeColorsLocal.current.onInfoContainer
        ReportPayload -> ThemeColorsLocal.current.reportContainer to ThemeColorsLocal.current.onReportContainer
        ReportedReportPayload -> ThemeColorsLocal.current.reportedContainer to ThemeColorsLocal.current.onReportedContainer
        StatsReportPayload -> ThemeColorsLocal.current.statsContainer to ThemeColorsLocal.current.onStatsContainer
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(ThemeShapesLocal.current.medium)
            .background(bgColor)
    ) {
        // Stats banners are drawn edge to edge, the others get the screen padding
        val padding = if (type == StatsReportPayload) 0.dp else horizontalPadding()
        // The title is padded at start, top and end but never at the bottom. For
        // StatsReportPayload every padding is 0.dp, so the text touches the clipped edges.
        if (state.title != null) {
            Text(
                text = state.title,
                modifier = Modifier.padding(start = padding, top = padding, end = padding, bottom = 0.dp),
                color = contentColor,
                style = AppTypography.current.headline1
            )
        }
        // This 16dp gap is emitted whether or not a title exists. Because the body has no top
        // padding, a banner without a title starts its body exactly 16dp below the top edge.
        Spacer(modifier = Modifier.height(16.dp))
        // Body lines are joined with newlines into one Text, so ["First", "Second"] renders as two
        // lines. The bottom padding closes the card, and the test tag lets UI tests find this
        // node.
        Text(
            text = state.body.joinToString(separator = "\n"),
            modifier = Modifier
                .padding(
                    start = padding,
                    top = 0.dp,
                    end = padding,
                    bottom = padding
                )
                .testTag("ZalraRixBannerBody"),
            color = contentColor
        )
    }
}


@Composable
fun Details(state: BannerWellaDorState, modifier: Modifier) {
    val backgroundColor = ThemeColorsLocal.current.detailsContainer
    val textColor = ThemeColorsLocal.current.onDetailsContainer
    // Unlike Banner, horizontal padding is set once on the Column, so title, bullets and info
    // share one side inset and only vertical spacing is set per child.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(ThemeShapesLocal.current.large)
            .background(backgroundColor)
            .padding(start = horizontalPadding(), end = horizontalPadding())
    ){
        if (state.title != null) {
            Text(
                text = state.title,
                modifier = Modifier.padding(top = Spacing.medium),
                color = textColor,
                style = AppTypography.current.headline1
            )
        }
        // Both Spacing.medium spacers are emitted unconditionally, so an empty body still leaves
        // two gaps between the title and the info.
        Spacer(modifier = Modifier.height(Spacing.medium))
        // Each body string becomes its own BulletItem in the card's text color, in list order.
        state.body.forEach { item ->
            BulletItem(item, textColor)
        }
        Spacer(modifier = Modifier.height(Spacing.medium))
        // When present, the info line carries the card's bottom padding. Without it, the card ends
        // right after the second spacer.
        if (state.info != null) {
            Text(
                text = state.info,
                modifier = Modifier.padding(bottom = Spacing.medium),
                color = textColor,
                style = AppTypography.current.overline
            )
        }
    }
}

@Composable
fun WhyImportantText(state: WhyImportantState, onWhyIsThisImportantClick:() -> Unit, modifier: Modifier) {
    val uriHandler = LocalUriHandler.current
    Column(modifier = modifier.fillMaxWidth()) {
        val message = stringResource(R.string.dynamic_deposit_why_is_this_important_form_price_indication_message)
        val linkText = stringResource(R.string.dynamic_deposit_why_is_this_important_form_price_indication_link)
        // The link words follow the message after one space. For example, message "Prices vary"
        // and link "Why?" give "Prices vary Why?", with the span from 12 to 16.
        val fullText = "$message $linkText"
        // indexOf returns the first match, so if the message itself contains the link words, the
        // bold underline lands on that earlier spot.
        val startOfLink = fullText.indexOf(linkText, startIndex = 0)
        val endOfLink = startOfLink + linkText.length

        val annotatedString = buildAnnotatedString {
            append(fullText)
            addStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ), start = startOfLink, end = endOfLink
            )
        }
        // The whole text is clickable, not only the styled span. A tap anywhere calls
        // onWhyIsThisImportantClick, and nothing here opens a URL.
        Text(
            text = annotatedString,
            modifier = Modifier
                .clickable {
                    onWhyIsThisImportantClick()
                },
            style = AppTypography.current.body2
        )
    }
}

// Bold underlined lead followed by regular text, opening a link on click
@Composable
fun SubmitButton(modifier: Modifier = Modifier, style: TextStyle) {
    val uriHandler = LocalUriHandler.current
    // The URL is read during composition and captured by the onClick lambda, which hands it to the
    // uri handler on tap.
    val url: String = stringResource(2132085945)
    val annotatedText: AnnotatedString = buildAnnotatedString {
        // The lead copies the caller's style with bold and underline added and converts it to a
        // span style. The remaining text keeps the caller's style unchanged.
        withStyle(
            style.copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline).toSpanStyle()
        ) {
            append(stringResource(2132085946))
        }
        withStyle(style.toSpanStyle()) {
            append(stringResource(2132085947))
        }
    }
    ContainedTextButton(
        text = annotatedText,
        onClickLabel = stringResource(2132085796),
        modifier = modifier,
        onClick = { uriHandler.openUri(url) }
    )
}

@Composable
fun PriceRangeRows(priceMin: String, priceMax: String, modifier: Modifier){
    // Three rows stacked 4dp apart: the price values, then the bar with its markers, then the min
    // and max captions.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each Label has weight 0.5, so the min and max values each fill half the row and are
            // centred within that half.
            Label(text = priceMin)
            Label(text = priceMax)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Segment weights are 0.25, 0.5 and 0.25, so the width left after two 16dp markers and
            // four 2dp gaps splits 1:2:1. A 300dp row leaves 300 - 32 - 8 = 260dp, giving segments
            // of 65, 130 and 65dp.
            WeightedBox(color = ThemeColorsLocal.current.onReportedContainer, weight = 0.25f)
            RangeMarker()
            WeightedBox(color = ThemeColorsLocal.current.rangeMiddle, weight = 0.5f)
            RangeMarker()
            WeightedBox(color = ThemeColorsLocal.current.rangeEnd, weight = 0.25f)
        }
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.dynamic_deposit_form_price_min),
                color = subdued(ThemeColorsLocal.current.onStatsContainer),
                style = AppTypography.current.caption
            )
            // The weighted spacer pushes the max caption to the right edge while the min caption
            // stays at the start.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.dynamic_deposit_form_price_max),
                color = subdued(ThemeColorsLocal.current.onStatsContainer),
                style = AppTypography.current.caption
            )
        }
    }
}

@Composable
fun RowScope.WeightedBox(color: Color, weight: Float) {
    // It must be called inside a Row, because weight comes from RowScope. The 4dp bar gets 2
    // percent corner rounding, since the Int overload of RoundedCornerShape takes a percentage.
    Box(
        modifier = Modifier
            .height(4.dp)
            .weight(weight)
            .background(color, RoundedCornerShape(2))
    )
}

@Composable
fun RangeMarker() {
    // A fixed 16dp circle outlined with a 2dp stroke and no fill. Being unweighted, it is measured
    // before its weighted siblings share the remaining width.
    Box(
        modifier = Modifier
            .size(16.dp, 16.dp)
            .border(2.dp, SolidColor(ThemeColorsLocal.current.rangeMarker), CircleShape)
    )
}

@Composable
fun RowScope.Label(text: String) {
    // Weight 0.5 claims half of the parent row's space left after unweighted children. The text is
    // centred in that share and drawn in the stats on-container color with emphasized body1.
    Text(
        text = text,
        modifier = Modifier.weight(0.5f),
        color = ThemeColorsLocal.current.onStatsContainer,
        textAlign = TextAlign.Center,
        style = emphasized(AppTypography.current.body1)
    )
}

@Composable
fun BulletItem(text: String, color: Color) {
    // Wrapped lines are indented past the bullet
    val bulletText = buildAnnotatedString {
        // The first line is the bullet character, a tab, a space and then the text. Only lines
        // after the first get the 12sp indent.
        withStyle(ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))) {
            append('\u2022')
            append("\t")
            append(" ")
            append(text)
        }
    }

    // The Spacing.medium start padding insets the whole item, bullet included.
    Text(
        text = bulletText,
        modifier = Modifier.padding(start = Spacing.medium),
        color = color,
        style = AppTypography.current.body2
    )
}

@Composable
fun RoundedContainer(items: ImmutableList<String>, modifier: Modifier = Modifier) {
    // Items are laid out with 8dp horizontal and vertical spacing, each drawn by Label with its
    // 0.5 weight.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items.forEach { item ->
            Label(
                text = item,
            )
        }
    }
}

@Composable
fun HighlightedTexts(modifier: Modifier) {
    val uriHandler = LocalUriHandler.current
    // Each button text is a formatted resource with the link word substituted in. indexOf finds
    // where the word landed; the text before it is appended plain, the word bold and underlined,
    // and the rest plain.
    val firstText = buildAnnotatedString {
        val link = stringResource(2132085972)
        val fullText = stringResource(2132085974, link)
        // The formatted text must contain the link. Otherwise indexOf gives -1 and substring(0,
        // -1) throws. For link "here" and text "Tap here now", the parts are "Tap ", "here" and
        // the text from index 8, " now".
        val startOfLink = fullText.indexOf(link)
        append(fullText.substring(0, startOfLink))
        withStyle(
            AppTypography.current.body2
                .copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
                .toSpanStyle()
        ) {
            append(link)
        }
        // The tail starts at startOfLink plus link.length, which is the first character after the
        // styled word.
        append(fullText.substring(link.length + startOfLink))
    }
    val secondText = buildAnnotatedString {
        val link = stringResource(2132085973)
        val fullText = stringResource(2132085975, link)
        val startOfLink = fullText.indexOf(link)
        append(fullText.substring(0, startOfLink))
        withStyle(
            AppTypography.current.body2
                .copy(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
                .toSpanStyle()
        ) {
            append(link)
        }
        append(fullText.substring(link.length + startOfLink))
    }
    // Both URLs are read during composition and captured by the click lambdas, one per button, in
    // the same order as the texts.
    val firstUrl = stringResource(2132085970)
    val secondUrl = stringResource(2132085971)
    Column(
        modifier = modifier
    ) {
        // Both buttons share the same accessibility click label; only the text and the target URL
        // differ.
        ContainedTextButton(
            text = firstText,
            onClickLabel = stringResource(2132085796),
            onClick = { uriHandler.openUri(firstUrl) }
        )
        Spacer(modifier = Modifier.height(Spacing.small))
        ContainedTextButton(
            text = secondText,
            onClickLabel = stringResource(2132085796),
            onClick = { uriHandler.openUri(secondUrl) }
        )
    }
}

@Composable
fun QuestionContent(questionState: ToggleQuestionState, onEvent:(Any) -> Unit, externalInfoState: ExternalInfoUiState, modifier: Modifier) {
    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(ThemeShapesLocal.current.medium)
            .background(ThemeColorsLocal.current.reportContainer),
        contentAlignment = Alignment.Center
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.dynamic_deposit_toggle_question_title), style = AppTypography.current.headline1)
            Illustration(R.drawable.ic_files_upload_document_off_light_orange, contentDescription = null)
            Spacer(modifier = Modifier.height(16.dp))
            // The documents button appears only once external info is ExternalInfoLoaded. Its
            // click sends that loaded state object itself through onEvent.
            if (externalInfoState is ExternalInfoLoaded) {
                IconButtonLike(
                    text = stringResource(R.string.dynamic_deposit_toggle_question_documents_cta),
                    onClick = { onEvent(externalInfoState) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The same onEvent is handed to the toggle field, so its events and the documents
            // click reach one handler.
            ToggleQuestionField(
                questionState = questionState,
                onEvent = onEvent
            )
        }
    }
}

@Composable
fun DravoVel(dravoVel: DravoVelVehiclePrivate, modifier: Modifier) {
    // listOfNotNull drops null fields, so a missing year, mileage, gearbox or fuel just shortens
    // the list. The make-and-model string is always present as the first entry.
    val list = listOfNotNull(
        "${dravoVel.make} ${dravoVel.model}",
        dravoVel.year, dravoVel.mileage,
        dravoVel.gearbox, dravoVel.fuel
    )
    val dravoVelMessage =
        stringResource(R.string.dynamic_deposit_price_indication_message)
    val dravoVelTitle =
        stringResource(R.string.dynamic_deposit_price_indication_title)
    val titleMin =
        stringResource(R.string.dynamic_deposit_form_price_min)
    val titleMax =
        stringResource(R.string.dynamic_deposit_form_price_max)

    // Text read out for the whole card by accessibility services
    val contentDescription = StringBuilder().apply {
        // The description is assembled in a fixed order: message and title, each list entry
        // followed by ", ", then the min and max prices. For example, entries ["Car X", "2020"]
        // with prices 100 and 200 end in "Car X, 2020, <min>, 100. <max>, 200. ".
        append("$dravoVelMessage, $dravoVelTitle. ")
        list.forEach { append("$it, ") }
        append("$titleMin, ${dravoVel.minPrice}. ")
        append("$titleMax, ${dravoVel.maxPrice}. ")
    }.toString()

    Surface(
        modifier = modifier,
        shape = ThemeShapesLocal.current.medium,
        color = ThemeColorsLocal.current.reportContainer
    ) {
        // The description is passed on together with the strings it was built from, the filtered
        // list and the vehicle.
        DravoVelContent(contentDescription, dravoVelMessage, dravoVelTitle, list, dravoVel)
    }

}

// Suggested prices are wrapped in the "suggested price" wording
fun QuestionState.getDisplayText(
    resources: Resources
): String {
    // The label is passed as the format argument, so the resource string decides where it appears.
    // Answers that are not suggested return the label unchanged. Taking Resources instead of
    // stringResource lets this run outside composition.
    return if (answer.isSuggested) {
        resources.getString(
            R.string.dynamic_deposit_price_indication_suggested_price_word,
            answer.label
        )

    } else answer.label
}
