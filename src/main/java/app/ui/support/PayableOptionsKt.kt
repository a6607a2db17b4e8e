/*
 * Builds two Compose sections and a logging wrapper around a JSON POST request.
 * renderPayableOptions reads optionsLines, totalWithoutTaxes and totalWithTaxes from the
 * adOptionsDetailsUi of its argument. It lays them out as a title, one row per option line, a
 * divider and one or two total rows. renderHelpSection stacks fixed string resources, a
 * SupportHeader and three RatingSummaryView rows separated by fixed gaps. ApiClient.post
 * serializes the request model and sends it with sendPostRequest, logging each stage at the level
 * the shared LoggerHolder.logger allows, then deserializes the reply into the response model.
 */
package app.ui.support

import adyen.http.ApiClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.ad.eligibility.PayableOptionsDetails as PayableOptionsDetailsUi
import app.carousel.Dimens
import app.logging.LogLevel
import app.logging.LoggerHolder
import app.fenlelio.IconProvider
import app.tags.IntentTone
import app.ui.compose12.Icon2
import app.ui.compose15.ComposeHelpers
import app.ui.compose15.IconResolver
import app.ui.compose15.TextLabel
import app.ui.compose15.formatPrice
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui4.RatingSummaryView
import app.ui4.SupportHeader
import app.ui4.ThemedText
import app.ui4.toStringPretty
import com.adyen.checkout.core.exception.HttpException
import com.adyen.checkout.core.internal.data.model.ErrorResponseBody
import com.adyen.checkout.core.internal.data.model.ModelObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import serialization.ModelSerializer
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeShapesLocal

/**
 * Renders the ad options lines followed by the totals.
 */
@Composable
fun renderPayableOptions(payableOptionsDetails: PayableOptionsDetailsUi, modifier: Modifier) = with(payableOptionsDetails.adOptionsDetailsUi) {
  // Spacing comes from Dimens. horizontalPadding is also used as the vertical gap below the title
  // and around the divider, so changing it moves those gaps as well.
  val horizontalPadding = Dimens.largeSpacing
  val verticalPadding = Dimens.mediumSpacing
  val spacing = Dimens.smallSpacing
  // theme holds the text styles (title, body, bodyLarge) of the current font family composition
  // local, not colors.
  val theme = AppTypography.fontFamilies.current
  Column(
      modifier = modifier
          .padding(
              horizontal = horizontalPadding,
              vertical = verticalPadding
          ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    // Title
    Text(
        text = stringResource(id = app.R.string.summary_title),
        style = theme.title
    )
    VerticalSpacer(spacing = horizontalPadding)
    // Details list of ad options
    Column(
        verticalArrangement = Arrangement.spacedBy(verticalPadding),
        horizontalAlignment = Alignment.Start
    ) {
      // Rows are emitted in list order. When optionsLines is empty, the inner Column is empty but
      // the title, divider and totals still render.
      optionsLines.forEach {
        // Single ad option line
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
          // The 24 dp tinted square centers a 16 dp icon, which leaves 4 dp of background on each
          // side: (24 - 16) / 2.
          Box(modifier = Modifier
              .size(24.dp)
              .background(color = ThemeColorsLocal.current.onSupportContainer, shape = ThemeShapesLocal.current.medium), contentAlignment = Alignment.Center) {
            // A null contentDescription makes accessibility services skip the icon, which only
            // decorates the description next to it.
            Icon2.drawableIcon(resId = it.adOptionIconId, contentDescription = null, modifier = Modifier.size(16.dp))
          }
          HorizontalSpacer(spacing = spacing)
          // weight(1f, true) gives the description all the width that the icon box, spacer and
          // price leave over. The price therefore keeps its own width at the end of the row.
          Text(text = ComposeHelpers.toLocalizedString(it.description), modifier = Modifier.padding(end = spacing).weight(1f, true), overflow = TextOverflow.Ellipsis, style = theme.body)
          ThemedText(designText = it.adOptionsDesignPriceUi.text, emphasized = false)
        }
      }
    }
    // The same horizontalPadding gap sits above and below the divider.
    VerticalSpacer(horizontalPadding)
    OutlineDivider()
    VerticalSpacer(horizontalPadding)
    // Total without taxes
    totalWithoutTaxes?.let {
      // This row is skipped when totalWithoutTaxes is null, while the total row below is drawn
      // every time.
      Row(
          modifier = Modifier
              .padding(vertical = spacing),
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.Start
      ) {
        // The weighted label takes the free space, which pushes the amount to the end of the row,
        // where it lines up with the amount in the total row.
        Text(text = stringResource(id = app.R.string.summary_total_without_taxes), modifier = Modifier.weight(1f, true), style = AppTypography.copyWithNormalWeight(theme.body))
        HorizontalSpacer(spacing = spacing)
        Text(
            text = it.formatPrice(),
            color = ThemeColorsLocal.current.accent,
            style = AppTypography.copyWithNormalWeight(theme.body)
        )
      }
    }
    // Total
    Row(
        modifier = Modifier
            .padding(vertical = spacing),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
      // This row uses the same layout as the row above, but shows totalWithTaxes.
      Text(text = stringResource(id = app.R.string.summary_total), modifier = Modifier.weight(1f, true), style = AppTypography.copyWithNormalWeight(theme.body))
      HorizontalSpacer(spacing = spacing)
      Text(
          text = totalWithTaxes.formatPrice(),
          color = ThemeColorsLocal.current.accent,
          style = AppTypography.copyWithNormalWeight(theme.body)
      )
    }
  }
}

/**
 * Renders the help section: title, header, label, description and three info rows.
 */
@Composable
fun renderHelpSection(modifier: Modifier) {
  val theme = AppTypography.fontFamilies.current
  Column(
      modifier = modifier
  ) {
    // Title
    Text(text = stringResource(id = R.string.co_wc_bizum_accept_distance), style = theme.body)
    // The vertical gaps are fixed at 32 dp between the main blocks, 16 dp around the label and
    // description, and 8 dp between the three RatingSummaryView rows.
    VerticalSpacer(spacing = 32.dp)
    SupportHeader()
    VerticalSpacer(spacing = 32.dp)
    TextLabel(text = stringResource(id = R.string.co_wc_bizum_type_subject), intentTone = IntentTone.Main)
    VerticalSpacer(spacing = 16.dp)
    Text(text = stringResource(id = R.string.co_wc_bizum_enter_another_name), style = theme.bodyLarge)
    VerticalSpacer(spacing = 16.dp)
    // The first row shows the full star and the next two show the empty star. Only the third row
    // passes a feedbackMsg.
    RatingSummaryView(
        starImg = IconProvider.fullStar(),
        text = IconResolver.resolve(resourceId = R.string.co_wc_bizum_enter_image),
        innerPadding = true
    )
    VerticalSpacer(spacing = 8.dp)
    RatingSummaryView(
        starImg = IconProvider.emptyStar(),
        text = IconResolver.resolve(resourceId = R.string.co_wc_bizum_enter_distance_header),
        innerPadding = true
    )
    VerticalSpacer(spacing = 8.dp)
    RatingSummaryView(
        starImg = IconProvider.emptyStar(),
        text = IconResolver.resolve(resourceId = R.string.co_wc_bizum_code_sent_title),
        feedbackMsg = IconResolver.resolve(resourceId = R.string.co_wc_bizum_code_sent_subtitle),
        innerPadding = true
    )
  }
}

/**
 * Posts [body] serialized with [requestSerializer] to [path] and deserializes the JSON reply with
 * [responseSerializer]. Request, response and API errors are logged when the log level allows it.
 */
suspend fun <T : ModelObject, S : ModelObject> ApiClient.post(
    path: String,
    body: T,
    requestSerializer: ModelSerializer<T>,
    responseSerializer: ModelSerializer<S>,
    queryParameters: Map<String, String>,
): S {
  // The tag is built from the receiver's runtime class name: text before the first '$', then after
  // the last '.', with a trailing Kt removed and CO. prepended. For example, a.b.ClientKt$Inner
  // gives CO.Client. The full name is used only if that step leaves an empty string. Each log
  // block below repeats the same derivation.
  if (LoggerHolder.logger.isLoggable(LogLevel.DEBUG)) {
    val fullClassName = javaClass.name
    val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
    val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
    LoggerHolder.logger.log(LogLevel.DEBUG, tag, "POST - $path", null)
  }
  // The request is serialized once, and the same JSON feeds both the VERBOSE log and the request
  // body.
  val requestJson = requestSerializer.serialize(body)
  if (LoggerHolder.logger.isLoggable(LogLevel.VERBOSE)) {
    val fullClassName = javaClass.name
    val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
    val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
    LoggerHolder.logger.log(LogLevel.VERBOSE, tag, "request - " + requestJson.toStringPretty(), null)
  }
  // Only HttpException is caught, logged and rethrown. Any other exception from sendPostRequest
  // leaves this function without a log line.
  val response = try {
    sendPostRequest(path, requestJson.toString(), queryParameters)
  } catch (e: HttpException) {
    if (LoggerHolder.logger.isLoggable(LogLevel.ERROR)) {
      val fullClassName = javaClass.name
      val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
      val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
      val logger = LoggerHolder.logger
      val errorBody = e.errorBody
      logger.log(
          LogLevel.ERROR,
          tag,
          "API error - " + if (errorBody != null) {
            ErrorResponseBody.SERIALIZER.serialize(errorBody).toStringPretty()
          } else {
            "[" + e.code + "] " + e.message
          },
          null
      )
    }
    // Rethrowing hands the caller the same exception, so logging never replaces the failure.
    throw e
  }
  if (LoggerHolder.logger.isLoggable(LogLevel.VERBOSE)) {
    val fullClassName = javaClass.name
    val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
    val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
    LoggerHolder.logger.log(LogLevel.VERBOSE, tag, "response - " + response.statusCode + " .../" + response.path, null)
  }
  // The loop runs at every level, but each header is logged as "key: value" only when VERBOSE is
  // enabled.
  for ((key, value) in response.headers) {
    if (LoggerHolder.logger.isLoggable(LogLevel.VERBOSE)) {
      val fullClassName = javaClass.name
      val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
      val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
      LoggerHolder.logger.log(LogLevel.VERBOSE, tag, key + ": " + value, null)
    }
  }
  if (LoggerHolder.logger.isLoggable(LogLevel.VERBOSE)) {
    val fullClassName = javaClass.name
    val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
    val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
    val logger = LoggerHolder.logger
    var loggedBody = response.body
    // The body is reformatted for the log only. One starting with { is pretty-printed as an
    // object, and one starting with [ is indented by 4. Anything else, including a body with
    // leading whitespace, is logged as received. A JSONException from toString(4) becomes
    // PARSING_ERROR, but the JSONObject and JSONArray constructors sit outside that try, so a
    // malformed body throws from here.
    if (loggedBody.startsWith("{", false)) {
      loggedBody = JSONObject(loggedBody).toStringPretty()
    } else if (loggedBody.startsWith("[", false)) {
      val array = JSONArray(loggedBody)
      loggedBody = try {
        array.toString(4)
      } catch (e: JSONException) {
        "PARSING_ERROR"
      }
    }
    logger.log(LogLevel.VERBOSE, tag, loggedBody, null)
  }
  if (LoggerHolder.logger.isLoggable(LogLevel.VERBOSE)) {
    val fullClassName = javaClass.name
    val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
    val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
    LoggerHolder.logger.log(LogLevel.VERBOSE, tag, "response - END", null)
  }
  val responseBody = response.body
  // An empty body is replaced by an empty JSONObject, because JSONObject("") throws. A non-empty
  // body that is not a JSON object throws JSONException before responseSerializer runs.
  return responseSerializer.deserialize(if (responseBody.length == 0) JSONObject() else JSONObject(responseBody))
}
