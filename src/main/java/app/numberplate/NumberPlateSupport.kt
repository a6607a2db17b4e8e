/*
 * Renders inbox conversation rows and ticket status chips in Compose, and holds plain helpers that
 * check a vehicle number plate as it is typed and shape a recommendation result for discovery.
 * ConversationItem chooses colors and text lambdas by whether the conversation item is an Ad or a
 * CustomerTicket. SuggestionBar and NumberPlateLabel either run their content directly or wrap it
 * in a SwitchingComposable. isValidNumberPlate relies on splitNumberPlate, which cuts the input
 * into fixed-width groups by character position, so groups are judged by index rather than by
 * where the user typed dashes.
 */
@file:JvmName("NumberPlateSupport")

package app.numberplate

import androidx.compose.runtime.Composable
import app.common.ItemCoordinates
import androidx.compose.ui.Modifier
import app.discovery.search.DiscoveryAdSearchResults
import app.graphics.ColorValue
import app.welletra.Logger2
import app.inbox.Ad
import app.inbox.ConversationUiModel
import app.inbox.CustomerTicket
import app.inbox.TicketStatus2
import app.fenlelio.AppBarContent
import recommendation.Success
import app.resources.StringResources
import app.tags.IntentTone
import app.text3.StringUtils
import app.ticket.ui.TicketBannerLambda
import app.ticket.ui.TicketScreenLambda
import app.ticket.ui.TicketSubtitleLambda
import app.ticket.ui.TicketTitleLambda
import app.ui.SwitchingComposable
import com.google.android.gms.internal.measurement.A1_2
import java.util.Locale
import ui.screens.ScreenContent
import ui.theme.ThemeColorsLocal

@Composable
fun ConversationItem(conversation: ConversationUiModel, isSelected: Boolean, modifier: Modifier) {
    val isOpen = conversation.isOpened
    val nbUnread = conversation.unreadMessages
    // A null count and a zero count both mean no unread messages; below, null is also passed on as
    // 0.
    val hasUnread = nbUnread != null && nbUnread > 0
    when (val source = conversation.item) {
        is Ad -> {
            val unread = nbUnread ?: 0
            // Deleted ads use the primary text color and all other ads the secondary one.
            val nameColor = if (source.isDeleted) ThemeColorsLocal.current.primaryText
                else ThemeColorsLocal.current.secondaryText

            // The blended selection background appears only when the row is both selected and
            // opened; a row that is selected but not opened keeps the plain surface.
            val bgColor: ColorValue = if (isSelected && isOpen) ColorValue.blend(ThemeColorsLocal.current.selectedSurface,
                    ThemeColorsLocal.current.selectedContent) else ThemeColorsLocal.current.surface


            A1_2.b(
                mainText = TicketScreenLambda(source, conversation, 0),
                secondText = TicketTitleLambda(source, 0),
                rightText = TicketSubtitleLambda(source, conversation, hasUnread),
                topText = TicketScreenLambda(source, conversation, 2),
                unreadMessages = unread,
                textColor = nameColor,
                backgroundColor = bgColor,
                isPartnerTyping = conversation.isPartnerTyping,
                modifier = modifier
            )
        }
        is CustomerTicket -> {
            // The closed state sets the text color and is also passed to three of the text lambdas
            // below.
            val isClosed = source.status == TicketStatus2.CLOSED
            val unread = nbUnread ?: 0
            val nameColor = if (isClosed) ThemeColorsLocal.current.primaryText
            else ThemeColorsLocal.current.secondaryText

            val bgColor: ColorValue = if (isSelected && isOpen) ColorValue.blend(ThemeColorsLocal.current.selectedSurface,
                ThemeColorsLocal.current.selectedContent) else ThemeColorsLocal.current.surface

            A1_2.b(
                mainText = TicketSubtitleLambda(source, isClosed, conversation),
                secondText = ItemCoordinates(conversation, isClosed, 6),
                rightText = TicketBannerLambda(conversation, hasUnread, isClosed, 1),
                topText = TicketTitleLambda(source, 1),
                unreadMessages = unread,
                textColor = nameColor,
                backgroundColor = bgColor,
                isPartnerTyping = conversation.isPartnerTyping,
                modifier = modifier,
                drawUnderline = true
            )
        }
    }
}

@Composable
fun SuggestionBar(
    conversation: ConversationUiModel,
    isLandscapeMode: Boolean,
    shouldDisplaySwitcherButton: Boolean,
    wrapInSwitcher: Boolean
) {
    val code = TicketBannerLambda(conversation, isLandscapeMode, shouldDisplaySwitcherButton, 0)
    // With wrapInSwitcher the content is not invoked here but wrapped in a SwitchingComposable and
    // handed to Logger2.d.
    if (wrapInSwitcher) Logger2.d(SwitchingComposable(code, 27)) else code()
}

@Composable
fun NumberPlateLabel(id: String, wrapInSwitcher: Boolean) {
    val code = ScreenContent(id, 11)
    if (wrapInSwitcher) Logger2.d(SwitchingComposable(code, 26))
    else code()
}

@Composable
fun StatusIcon(s: TicketStatus2) {
    // The when has no else branch, so it must name every TicketStatus2 value; each one pairs a
    // tone with a string resource id that StringResources.r resolves.
    val (tone, labelRes) = when (s) {
        TicketStatus2.PENDING -> IntentTone.Neutral to 2132087625
        TicketStatus2.NEW -> IntentTone.Support to 2132087623
        TicketStatus2.OPEN -> IntentTone.Neutral to 2132087624
        TicketStatus2.SOLVED -> IntentTone.Success to 2132087626
        TicketStatus2.CLOSED -> IntentTone.Alert to 2132087622
    }
    AppBarContent.f(StringResources.r(labelRes),null, tone, null, null)
}

/**
 * An empty string gives false here and in startsWithDigit, so empty input reaches the last branch
 * of isValidNumberPlate.
 */
fun startsWithLetter(numberplate: String) = numberplate.firstOrNull()?.isLetter() ?: false

fun startsWithDigit(numberplate: String) = numberplate.firstOrNull()?.isDigit() ?: false

/**
 * Accepts whole plates and also their prefixes, which suits checking text while it is typed. A
 * digit-first plate is up to three digits, then up to three letters, then up to two digits; a
 * letter-first plate is up to two letters, three digits, two letters. For example "12" passes as a
 * lone first group, while "123-AB1" fails because its second group "AB1" is not all letters. Empty
 * input returns true.
 */
fun isValidNumberPlate(numberplate: String) : Boolean {
    if (startsWithDigit(numberplate)) {
        if (numberplate.isNotEmpty()) {
            val s = splitNumberPlate(numberplate)
            // A fourth group exists only when the input, once split, runs past eight characters,
            // so such input is rejected.
            if (s.size <= 3) {
                if (!s.isNullOrEmpty() && s.any { it.isEmpty()}) return false
                if (s[0].length > 3) return false
                val isNumeric = s[0].all { it.isDigit() }
                if (isNumeric) {
                    if (s.size >= 2) {
                        if (s[1].length > 3) return false
                        val isAlphabetic = s[1].all { it.isLetter() }
                        if (!isAlphabetic) return false
                    }
                    if (s.size == 3) {
                        if (s[2].length > 2) return false
                        if (!s[2].all { it.isDigit() }) return false
                    }
                    // the input may not be longer than its parts joined by single dashes
                    return numberplate.length <= s.joinToString("-").length
                }
                else { return false }
            }
            return false
        }
        return  true

    } else if (startsWithLetter(numberplate)) {
        // process number plate that start with a letter
        if(numberplate.isNotEmpty()) {
            val s = splitNumberPlate(numberplate)
            // On this path a fourth group appears once the split input runs past seven characters.
            if (s.size <= 3) {
                if (!s.isNullOrEmpty() && s.any { it.isEmpty() }) return false
                if (s[0].length > 2) return false
                val isAlphabetic = s[0].all { it.isLetter() }
                if (isAlphabetic) {
                    if (s.size >= 2) {
                        if (s[1].length > 3) return false
                        if (!s[1].all { it.isDigit() }) return false
                    }
                    if (s.size == 3) {
                        if (s[2].length > 2) return false
                        if (!s[2].all { it.isLetter() }) return false
                    }
                    return numberplate.length <= s.joinToString("-").length
                }
                return false
            }
            return false
        }
        return true
    } else {
        // does not start with letter nor number
        if (numberplate.isNotEmpty()) return false
        return true
    }
}

fun splitNumberPlate(input: String): ArrayList<String> {
    var i = StringBuilder()
    var ii = StringBuilder()
    var iii = StringBuilder()
    var iv = StringBuilder()
    // The input goes through StringUtils.removeString with "-" and is uppercased in the root
    // locale before grouping, so "ab123cd" becomes "AB123CD".
    val string = StringUtils.removeString(input, "-").uppercase(Locale.ROOT)
    if (startsWithLetter(string)) {
            string.forEachIndexed { index,  char ->
                when {
                    // Letter-first group widths are 2, 3 and 2, giving "AB", "123", "CD" for the
                    // example above; any characters beyond seven go into a fourth group.
                    index < 2 -> i.append(char)
                    index in 2..4 -> ii.append(char)
                    index in 5..6 -> iii.append(char)
                    else -> iv.append(char)
                }
            }
    } else if (startsWithDigit(string)) {
            string.forEachIndexed { index, char ->
                when {
                    // Digit-first group widths are 3, 3 and 2, so "123ABC12" becomes "123", "ABC",
                    // "12".
                    index < 3 -> i.append(char)
                    index in 3..5 -> ii.append(char)
                    index in 6..7 -> iii.append(char)
                    else -> iv.append(char)
                }
            }
    }
    // Empty groups are dropped, so short input yields fewer than four entries, and input starting
    // with neither a letter nor a digit yields an empty list.
    return listOf(i.toString(), ii.toString(), iii.toString(), iv.toString()).filter { it.isNotEmpty() }  as ArrayList<String>
}

fun toAdSuggestionsUiModel(source: Success): DiscoveryAdSearchResults {
    val referrerId: String? = source.referrerId
    val referrerType: String = source.referrerType
    val categoryRecommendations = source.categoryRecommendationsOld
    // With no recommendations, an error is logged and an empty result with a count of 0 is
    // returned instead of throwing.
    if (categoryRecommendations.isEmpty()) {
        Logger2.t()
            .e("Recommendation by category","toAdSuggestionsUIModel() but categoryRecommendations is empty")
        // The exception is only built and passed to Logger2.t().b; it is never thrown.
        val e = IllegalStateException("Category recommendations should not be empty").also {
            Logger2.t().b(it)
        }
        return DiscoveryAdSearchResults(emptyList(), "", 0, "", referrerType, referrerId, null)

    }
    // Only the first category recommendation is used; its ads are cut to the first 100, next to
    // the fixed 100 passed as the following argument.
    val data = categoryRecommendations[0]
    return DiscoveryAdSearchResults(
        data.ads.take(100),
        "",
        100,
        data.categoryId,
        referrerType,
        referrerId,
        data.discoverySubTitle
    )
}
