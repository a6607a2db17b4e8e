/*
 * Composables here draw parts of an online-ad dashboard, and plain functions build form question
 * definitions and map a Partner into a list item. OnlineAdDashboardScreen hosts
 * OnlineAdDashboardContent inside a two-page DashboardPager, and OnlineDallaNix shows a headline,
 * body text and a button that hands its ad back through onAction. QuantityRow turns
 * ProspectiveTenantCounts into two LabeledText cards side by side, the first with an accented
 * description line. The two question builders fill a QuestionDefinitionResponse from a
 * QuestionIdentifier and read their texts through depositContext.context. toListItem picks its
 * result type from the partner's seller type.
 */
package app.ui.compose15

import ad.dialogs.DashboardOnlineAdUi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ad.model2.ProUserProfile
import app.ad.model2.UnknownUser
import app.ad.model2.PartnerSummary
import app.lorbenix.DepositContext
import app.chat2.Partner
import app.chat2.SellerType2
import insurance.state.Rental
import app.dashboard.tenants.ProspectiveTenantCounts
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.button.PrimaryButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.ui.modifier.clipToShape
import app.ui.res.formattedPluralsRes
import app.ui.res.pluralsRes
import app.ui.res.stringRes
import app.ui.text.AnnotatedText
import com.fenlelia.spark.components.text.Text
import app.ui.theme.LocalColors
import app.ui.theme.LocalShapes
import app.ui.theme.LocalTypography
import app.ui.theme.dim
import app.ui.theme.highlight
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerModelizationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerRepresentationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CodecTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.ItemTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionSingleAnswerResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleMandatoryResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleRegexResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.StaticRulesResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.VisualRepresentationResponse
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Creates the pager state itself, so callers only supply the ad, the optional rental and the
 * action callback. The rental is passed to the content unchanged, including when it is null.
 */
@Composable
fun OnlineAdDashboardScreen(
    dashboardOnlineAd: DashboardOnlineAdUi,
    rental: Rental?,
    onAction: (DashboardOnlineAdUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberPagerState keeps the current page across recompositions, and the lambda always
    // returns two, so the pager has exactly two pages.
    val pagerState = rememberPagerState(pageCount = { 2 })
    DashboardPager(
        pagerState = pagerState,
        modifier = modifier,
        content = {
            OnlineAdDashboardContent(dashboardOnlineAd, onAction, rental)
        },
    )
}

/**
 * Holds no state of its own, and every button click reports the same dashboardOnlineAd it was
 * given, so the caller decides what the action means.
 */
@Composable
fun OnlineDallaNix(
    dashboardOnlineAd: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy puts 8 dp between the headline, the body and the button, with no extra gap above
    // the first or below the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = stringRes(2132085179), style = LocalTypography.current.headline)
        Text(text = stringRes(2132085178), style = LocalTypography.current.body)
        PrimaryButton(
            onClick = { onAction(dashboardOnlineAd) },
            text = stringRes(2132085177),
            intent = ButtonIntent.Main,
        )
    }
}


/**
 * Reads three counts: the total and unread counts feed the first card, and the favorite count
 * feeds the second.
 */
@Composable
fun QuantityRow(
    counts: ProspectiveTenantCounts,
    modifier: Modifier = Modifier
) {
    val numberOfNorraVio = counts.numberOfNorraVio
    // Intrinsic height keeps both cards as tall as the taller one
    Row(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Min),
    ) {
        val numberOfNorraVioInFavorite = counts.numberOfNorraVioInFavorite
        val unreadNumberOfNorraVio = counts.unreadNumberOfNorraVio
        // In the first card, the total count is the large value and also picks the plural form of
        // its label, so 1 and 5 can get different wording.
        LabeledText(
            value = numberOfNorraVio.toString(),
            label = pluralsRes(2131951679, numberOfNorraVio),
            modifier = Modifier.fillMaxHeight().weight(1f),
            description = buildAnnotatedString {
                // The description is one AnnotatedString made of an accent-colored lead text, a
                // plain space, then a bold accent span that holds the unread count.
                withStyle(SpanStyle(color = LocalColors.current.accent)) {
                    append(stringRes(2132085180))
                }
                append(" ")
                withStyle(SpanStyle(color = LocalColors.current.accent, fontWeight = FontWeight.Bold)) {
                    // formattedPluralsRes gets the unread count twice, once to choose the plural
                    // form and once as the value inserted into it. With 2 unread, the form for the
                    // quantity 2 is shown with 2 filled in.
                    append(
                        formattedPluralsRes(
                            2131951681,
                            unreadNumberOfNorraVio,
                            unreadNumberOfNorraVio!!,
                        )
                    )
                }
            },
        )

        // The cards are separated by 16 of horizontal space, and both use weight 1f, so they split
        // the remaining width equally.
        HorizontalSpacer(16)

        // The second card has no description, so LabeledText skips its third line. fillMaxHeight,
        // together with the Row's intrinsic height, keeps it level with the first card.
        LabeledText(
            value = numberOfNorraVioInFavorite.toString(),
            label = pluralsRes(2131951680, numberOfNorraVioInFavorite),
            modifier = Modifier.fillMaxHeight().weight(1f),
        )
    }
}

/**
 * Draws a card with a value, a label under it and an optional styled description. Shape, colors
 * and text styles all come from the theme composition locals, so the card follows whichever theme
 * encloses it.
 */
@Composable
fun LabeledText(
    value: String,
    label: String,
    modifier: Modifier = Modifier,
    description: AnnotatedString? = null
) {
    // Modifier order matters here. Clipping comes before background so the fill takes the large
    // shape, and padding comes last so it insets the text inside the colored area rather than
    // around it.
    Column(
        modifier = modifier
            .clipToShape(LocalShapes.current.large)
            .background(LocalColors.current.surfaceVariant)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(text = value, style = LocalTypography.current.title)
        // The label uses the caption style passed through highlight, while the description uses
        // plain caption in a dimmed color, which sets the two lines apart.
        Text(text = label, style = highlight(LocalTypography.current.caption))
        // When description is null nothing is emitted, so the card holds just the value and the
        // label.
        description?.let {
            AnnotatedText(
                text = it,
                color = dim(LocalColors.current.onSurfaceVariant),
                style = LocalTypography.current.caption,
            )
        }
    }
}


/**
 * Builds a single-string question shown as a text field. Both the unique identifier and the answer
 * key come from identifier, and the label and both error texts are resolved through
 * depositContext.context each time the function runs.
 */
fun createTitleQuestionDefinition(
    identifier: QuestionIdentifier,
    depositContext: DepositContext,
): QuestionDefinitionResponse =
    with(depositContext.context) {
        // The mandatory rule and the regex rule each carry their own error text. The regex needs 2
        // to 50 characters, a first character that is not whitespace, and no digits or any of the
        // listed symbols. For example, Ab passes, A is too short, a leading space fails the
        // lookahead and Flat 4 fails on the digit. maxLength 50 matches the regex upper bound.
        QuestionDefinitionResponse(
            uniqueIdentifier = identifier.uniqueIdentifier,
            itemType = ItemTypeResponse.ITEM_TYPE_QUESTION,
            modelization = AnswerModelizationResponse(
                answerRepresentation = AnswerRepresentationResponse(
                    id = identifier.associatedKey,
                    codecType = CodecTypeResponse.None,
                ),
                answerType = QuestionSingleAnswerResponse(
                    type = QuestionAnswerTypeResponse.TYPE_STRING,
                ),
            ),
            staticRules = StaticRulesResponse(
                mandatory = QuestionStaticRuleMandatoryResponse(
                    errorMessage = getString(
                        2132085934,
                    ),
                ),
                textRegex = listOf(
                    QuestionStaticRuleRegexResponse(
                        regex = "^(?!\\s)[^?!/|\\[\\]{}()+=~`#\$\u20ac%^&*.;:@\"<>\\d]{2,50}$",
                        errorMessage = getString(
                            2132085935,
                        ),
                    ),
                ),
            ),
            decoration = DecorationResponse(
                visualRepresentation = VisualRepresentationResponse.TextFieldText,
                label = getString(2132085933),
                maxLength = 50,
            ),
        )
    }

/**
 * Has the same structure as createTitleQuestionDefinition, including the regex and the
 * 50-character limit. Only the label and the two error strings differ, so a change to the shared
 * rules has to be made in both functions.
 */
fun createDescriptionQuestionDefinition(
    identifier: QuestionIdentifier,
    depositContext: DepositContext,
): QuestionDefinitionResponse =
    with(depositContext.context) {
        // Because the pattern is the same, a description that has a period or a digit, or runs
        // past 50 characters, is rejected, while commas are allowed since the pattern does not
        // list them.
        QuestionDefinitionResponse(
            uniqueIdentifier = identifier.uniqueIdentifier,
            itemType = ItemTypeResponse.ITEM_TYPE_QUESTION,
            modelization = AnswerModelizationResponse(
                answerRepresentation = AnswerRepresentationResponse(
                    id = identifier.associatedKey,
                    codecType = CodecTypeResponse.None,
                ),
                answerType = QuestionSingleAnswerResponse(
                    type = QuestionAnswerTypeResponse.TYPE_STRING,
                ),
            ),
            staticRules = StaticRulesResponse(
                mandatory = QuestionStaticRuleMandatoryResponse(
                    errorMessage = getString(
                        2132085937,
                    ),
                ),
                textRegex = listOf(
                    QuestionStaticRuleRegexResponse(
                        regex = "^(?!\\s)[^?!/|\\[\\]{}()+=~`#\$\u20ac%^&*.;:@\"<>\\d]{2,50}$",
                        errorMessage = getString(
                            2132085938,
                        ),
                    ),
                ),
            ),
            decoration = DecorationResponse(
                visualRepresentation = VisualRepresentationResponse.TextFieldText,
                label = getString(2132085936),
                maxLength = 50,
            ),
        )
    }


/**
 * Maps a Partner to a list-item model by its seller type. The when has no else branch, so its
 * three branches cover every value of type, null included, and the return type is inferred from
 * them. Boolean flags that are not passed fall back to false.
 */
fun Partner.toListItem(
    conversationId: String? = null,
    propertyImage: Float? = null,
    onlineStore: OnlineStore? = null,
    isInboxBoost: Boolean? = null,
    isFromEmail: Boolean? = null
) = when (type) {
    // Agency partners keep their id, and onlineStore is not used in this branch.
    SellerType2.ProfessionalAgenceFlag -> PartnerSummary(
        id = id,
        partnerName = name,
        partnerPhoto = image,
        partnerImage = propertyImage,
        propertyTitle = conversationId,
        isBlocked = isFromEmail ?: false,
        badges = badges,
        status = status,
        isInboxBoost = isInboxBoost ?: false,
    )
    // Professional users carry the onlineStore but no id.
    SellerType2.ProfessionalUserFlag -> ProUserProfile(
        partnerName = name,
        partnerPhoto = image,
        partnerImage = propertyImage,
        propertyTitle = conversationId,
        isBlocked = isFromEmail ?: false,
        onlineStore = onlineStore,
        badges = badges,
        status = status,
        isInboxBoost = isInboxBoost ?: false,
    )
    // Without a seller type only the name is kept, and every other argument is ignored.
    null -> UnknownUser(partnerName = name)
}
