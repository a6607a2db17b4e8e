/*
 * Draws one selectable choice row and converts stored account data into the core account model,
 * with a small glyph check in between. ChoiceRow picks the background from the item's featured and
 * selected flags. It then draws either a small icon or a bold formatted price, in a color that
 * contrasts with that background. toAccountMember copies a repository model field by field,
 * turning its birth date into year, month and day parts. It fills in defaults for some optional
 * fields and throws when a required one is missing.
 */
package app.ui4

import android.text.TextPaint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import fr.ixvator.core.account.AccountMember
import fr.ixvator.core.account.BirthDate
import fr.ixvator.core.account.Gender
import fr.ixvator.core.account.Title
import account.repository.entities.AccountMemberRepositoryModel
import account.serializers3.fromValue
import app.choices.AlternateIconChoice
import app.choices.IconChoice
import app.choices.PriceChoice
import app.design.AppIcon
import app.design.AppTheme
import app.design.ChoiceRowDimens
import com.fenlelia.spark.components.icons.IconSize
import app.design.ResourceIcon
import app.widgets.ChoiceItem
import app.widgets.choiceClickable
import app.widgets.formatPrice
import java.util.Calendar
import java.util.GregorianCalendar

@Composable
internal fun ChoiceRow(
    item: ChoiceItem,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // choiceClickable comes before the padding, so the 2dp top gap is still part of the tap area.
    // The shadow is applied before the clip so that clipping to the shape does not cut the shadow
    // away.
    val shapedModifier = modifier
        .choiceClickable(onClick)
        .padding(top = 2.dp)
        .heightIn(min = 34.dp)
        .shadow(elevation = 2.dp, shape = AppTheme.shapes.small)
        .clip(AppTheme.shapes.small)
    // Featured wins over selected: an item that is both gets accent, not accentMuted.
    val itemBgColor = if (item.isFeatured) {
        AppTheme.colors.accent
    } else if (item.isSelected) {
        AppTheme.colors.accentMuted
    } else {
        AppTheme.colors.surface
    }
    Box(
        modifier = shapedModifier
            .background(itemBgColor)
            .padding(
                horizontal = ChoiceRowDimens.HorizontalPadding,
                vertical = ChoiceRowDimens.VerticalPadding
            )
    ) {
        when (item) {
            is IconChoice, is AlternateIconChoice -> {
                // Only the plain surface background gets onSurface; both accent backgrounds get
                // the surface color, so the icon stays readable on the colored fill.
                val iconTint = if (!item.isFeatured && !item.isSelected) {
                    AppTheme.colors.onSurface
                } else {
                    AppTheme.colors.surface
                }
                AppIcon(
                    icon = ResourceIcon(2131232176),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = iconTint,
                    size = IconSize.Small
                )
            }
            is PriceChoice -> {
                val text = formatPrice(item.price)
                val style = AppTheme.typography.body.copy(fontWeight = FontWeight.Bold)
                // Uses the same contrast rule as the icon branch: onSurface text only when the row
                // is neither selected nor featured.
                val textColor = if (!item.isSelected && !item.isFeatured) {
                    AppTheme.colors.onSurface
                } else {
                    AppTheme.colors.surface
                }
                Text(text = text, color = textColor, style = style)
            }
        }
    }
}

fun canRender(
    paint: TextPaint,
    string: String
): Boolean {
    // TextPaint.hasGlyph also accepts a multi-character sequence such as an emoji, reporting
    // whether it can be drawn as one glyph, possibly through font fallback.
    return paint.hasGlyph(string)
}

fun toAccountMember(repositoryModel: AccountMemberRepositoryModel): AccountMember {
    // A null birth date stays null. GregorianCalendar() uses the device's default time zone, so
    // the day read back depends on that zone. Calendar.MONTH counts from 0, hence the +1: a March
    // date reads 2 and becomes 3.
    val birthDate = repositoryModel.birthDate?.let { date ->
        val calendar: Calendar = GregorianCalendar()
        calendar.time = date
        BirthDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
    // Each requireNotNull throws IllegalArgumentException on a null. The checks run in this order,
    // so the first missing one among userId, email, firstName, lastName, phoneNumber and
    // registrationDate is the one reported.
    val userId = requireNotNull(repositoryModel.userId)
    val email = requireNotNull(repositoryModel.email)
    // A missing pro flag is treated as not pro rather than as an error.
    val isPro = repositoryModel.isPro ?: false
    val firstName = requireNotNull(repositoryModel.firstName)
    // A null title or gender maps to UNKNOWN instead of failing the whole conversion.
    val title = repositoryModel.title?.let { Title.fromValue(it) } ?: Title.UNKNOWN
    val gender = repositoryModel.gender?.let { Gender.fromValue(it) } ?: Gender.UNKNOWN
    val lastName = requireNotNull(repositoryModel.lastName)
    val phoneNumber = requireNotNull(repositoryModel.phoneNumber)
    val nickname = repositoryModel.nickname
    val registrationDate = requireNotNull(repositoryModel.registrationDate)
    // Arguments are positional, so their order must match the AccountMember constructor.
    // Biography, category and addresses pass through as stored.
    return AccountMember(
        userId,
        email,
        isPro,
        firstName,
        title,
        gender,
        lastName,
        phoneNumber,
        nickname,
        birthDate,
        registrationDate,
        repositoryModel.biography,
        repositoryModel.socioProfessionalCategory,
        repositoryModel.addresses
    )
}
