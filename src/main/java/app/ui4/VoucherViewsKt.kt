/*
 * Composable pieces for a voucher card, plus two plain helpers: one turns a voucher action's
 * expiry timestamp into a display field and one turns a feature's options into label/value pairs.
 * showVoucherContent stacks the other composables inside PremiumOptionsPanel in a fixed order:
 * status tags, heading title, caption id, titled notice, then the caller's elements slot.
 * getExpiryText reparses the timestamp into a locale short date and logs parse failures instead of
 * throwing.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.carousel.Dimens
import app.compose.runtime.PremiumOptionsPanel
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.filter.model.Feature2
import app.filter.model.SearchOptionList
import app.logging.LogLevel
import app.logging.Logger
import app.painter.IconResource
import app.tags.IntentTone
import app.tags.Tag
import app.ui3.SelectedBadge
import app.voucher.VoucherUtils
import renrira.AppliedStatus
import renrira.ApplicationStatus
import domain.voucher.VoucherInformationField
import ui.theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal
import ui.theme.resolveColor
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.adyen.checkout.components.core.action.VoucherAction

@Composable
public fun showTitledText(title: String, text: String): Unit {
  // An empty title hides the whole block, including a non-empty text.
  if (title.isEmpty()) return
  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    Text(
      text = title,
      style = AppTypographyLocal.current.title,
      color = ThemeColorsLocal.current.text,
      textAlign = TextAlign.Start
    )
    VerticalSpacer(Dimens.spacingSmall)
    Text(
      text = text,
      style = AppTypographyLocal.current.body,
      color = ThemeColorsLocal.current.text,
      textAlign = TextAlign.Start
    )
  }
}

@Composable
public fun showExpiryDate(
  isDefaultVoucher: Boolean,
  applicationStatus: ApplicationStatus,
  convertDateToString: (String) -> String,
  isSelected: Boolean,
  modifier: Modifier = Modifier
): Unit {
  Column(modifier = modifier) {
    if (isSelected) {
      SelectedBadge(null)
      VerticalSpacer(Dimens.spacingMedium)
    }
    // An applied status wins over the default-voucher flag, so at most one tag is shown. The
    // selected badge can still appear above it.
    if (applicationStatus is AppliedStatus) {
      Tag(
        text = stringResource(R.string.date_title) +
            convertDateToString(applicationStatus.applicationSentDate),
        tone = IntentTone.Neutral,
        textColor = ThemeColorsLocal.current.neutral
      )
      VerticalSpacer(Dimens.spacingMedium)
    } else if (isDefaultVoucher) {
      Tag(
        text = stringResource(R.string.default_voucher),
        tone = IntentTone.Main,
        icon = IconResource(R.drawable.remove_circle)
      )
      VerticalSpacer(Dimens.spacingMedium)
    }
  }
}

@Composable
public fun showText(
  text: String,
  modifier: Modifier = Modifier
): Unit {
  Text(
    text = text,
    modifier = modifier.semantics { heading() },
    style = AppTypographyLocal.current.display1,
    color = ThemeColorsLocal.current.text,
    textAlign = TextAlign.Start
  )
}

@Composable
public fun showVoucherContent(
  title: String,
  id: String,
  notify: String,
  isDefaultVoucher: Boolean,
  applicationStatus: ApplicationStatus,
  description: String,
  isSelected: Boolean,
  modifier: Modifier,
  elements: @Composable () -> Unit,
  convertDateToString: (String) -> String
): Unit {
  PremiumOptionsPanel(modifier = modifier) {
    // Emission order here is the vertical order inside the panel. Reordering these calls reorders
    // the card.
    showExpiryDate(isDefaultVoucher, applicationStatus, convertDateToString, isSelected)
    showText(title)
    showCaption(id)
    showTitledText(notify, description)
    elements()
  }
}

@Composable
public fun showCaption(
  text: String,
  modifier: Modifier = Modifier
): Unit {
  Text(
    text = text,
    modifier = modifier,
    style = AppTypographyLocal.current.caption,
    color = resolveColor(ThemeColorsLocal.current.subtext),
    textAlign = TextAlign.Start
  )
}

@Composable
public fun showSlots(
  contentLabel: @Composable () -> Unit,
  contentIcon: @Composable () -> Unit,
  contentInfo: @Composable () -> Unit,
  contentValue: @Composable () -> Unit,
  contentRadio: @Composable () -> Unit,
  modifier: Modifier
): Unit {
  // The slots render in their own fixed order, with the radio first, not in parameter order. Each
  // adjacent pair is separated by the large spacing.
  Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge)) {
    contentRadio()
    contentLabel()
    contentIcon()
    contentInfo()
    contentValue()
  }
}

internal fun getExpiryText(action: VoucherAction, locale: Locale): VoucherInformationField? {
  var expiresAt: String? = action.expiresAt
  if (expiresAt != null) {
    // expiresAt is overwritten with the formatted date, or with null when parsing yields no date
    // or throws.
    expiresAt = try {
      // The pattern has no zone field. Because DateFormat.parse(String) stops once the pattern is
      // matched, trailing text such as a zone suffix is ignored rather than rejected.
      val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
      // Style 3 is DateFormat.SHORT, giving a short, locale-ordered date with no time part.
      val dateInstance: DateFormat = DateFormat.getDateInstance(3, locale)
      val date: Date? = format.parse(expiresAt)
      if (date != null) dateInstance.format(date) else null
    } catch (e: ParseException) {
      val level = LogLevel.ERROR
      if (Logger.logger.shouldLog(level)) {
        // For the nested name app.voucher.VoucherUtils$X, the part after '$' is dropped and the
        // package is cut, giving the tag CO.VoucherUtils.
        val name = VoucherUtils::class.java.name
        val outerName = name.substringBefore('$')
        val simpleName = outerName.substringAfterLast('.', outerName)
        // Log tag is "CO." followed by the simple class name without a "Kt" suffix
        val tag = "CO." + if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name
        Logger.logger.log(
          level,
          tag,
          "Provided date " + expiresAt + " does not match the given format yyyy-MM-dd'T'HH:mm:ss",
          e
        )
      }
      // A malformed timestamp produces no field at all, so callers only see null, as they do when
      // expiresAt is absent.
      null
    }
    if (expiresAt != null) {
      return VoucherInformationField(R.string.voucher_expiry_date, expiresAt)
    }
  }
  return null
}

internal fun getFeatureList(feature: Feature2): List<Pair<String, String>> {
  val options = feature.options
  // Options of any other type, or null, fall through to an empty list.
  val list: SearchOptionList? = if (options is SearchOptionList) options else null
  if (list != null) {
    // Item order is kept, and each item becomes label first and value second.
    return list.map { item -> item.label to item.value }
  }
  return emptyList()
}
