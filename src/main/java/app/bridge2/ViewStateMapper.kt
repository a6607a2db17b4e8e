/*
 * Turns pairs of flow values into view data for vehicle forms, search filters, saved-ad lists,
 * conversation screens and the inbox. One class, implementing a two-argument suspend function,
 * does every mapping, and the case index chosen at construction decides both how the two arguments
 * are cast and which branch runs. The captured receiver is cast to the type that branch needs, so
 * a wrong pairing of index and receiver throws ClassCastException at call time. Conversation
 * screens go through a private builder that maps the item header, each message with its day
 * header, and the integration buttons.
 */
package app.bridge2

import app.ad.model2.AdItem
import app.ad.model2.BundleItem2
import app.ad.model2.ChargesIncludedPrice
import app.ad.model2.ConversationStatus
import app.ad.model2.CustomerTicket
import app.ad.model2.IntegrationAction
import app.ad.model2.IntegrationsUiModel
import app.ad.model2.PriceUnset
import app.ad.model2.SimplePrice
import app.ad.model2.UploadStatus
import app.alerts.QuestionKey
import app.chat2.ButtonVariant
import app.chat2.Conversation
import app.chat2.ConversationAd
import app.chat2.ConversationBundle
import app.chat2.ConversationTicket
import app.chat2.Direction
import app.chat2.IntegrationMessage
import app.chat2.ItemStatus
import app.chat2.MessageState2
import app.chat2.SystemMessage
import app.chat2.TextMessage
import app.chat2.TicketStatus2
import app.composables2.FilterConfiguration
import app.composables2.SearchFilter
import app.composables2.selectFilterModels
import app.filter.model.Feature2
import app.format.formatDayHeader
import app.layout3.InboxViewModel
import app.messaging.events.ConversationKey
import app.savedsearch.SavedSearchBannerItem
import markers2.FilterDefault
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.domains.vehicleargus.entities.VehicleVersionInfoRequest
import fr.ixvator.features.bookmarks.ui.renvelio.CancellationStatus
import fr.ixvator.features.bookmarks.ui.renvelio.DeliveryAddressSerializer
import fr.ixvator.features.bookmarks.ui.renvelio.PeriodHolder
import app.ui.lambdas.ButtonStyle
import fr.ixvator.features.messagingconversation.models.MessageUiId
import fr.ixvator.features.messagingconversation.models.MessageUiModel
import fr.ixvator.features.messagingconversation.models.MessageUiType
import fr.ixvator.features.messagingconversation.models.toSenderUiModel
import fr.ixvator.features.messagingconversation.ui.ConversationMessages
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelHeader
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import savedad.SavedAd
import java.text.DateFormat
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Combines two flow values into one result. [caseIndex] selects the mapping and
 * [capturedReceiver] is the object that mapping reads from.
 */
class ViewStateMapper(
    private val caseIndex: Int,
    private val capturedReceiver: Any,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Each call is pure, except case 4, which can write to the receiver's selected-category state;
     * the arguments are cast unchecked, so callers must pass the types the chosen branch expects.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The brand comes from the first answer and the model from the second; a null
                // result from either single-answer lookup gives a null request.
                val answer = first as FormAnswer
                val partialAnswer = second as FormAnswer
                val modelQuestion = (capturedReceiver as VehicleQuestions).modelQuestion
                val model = partialAnswer.singleAnswerOrNull()
                val brand = answer.singleAnswerOrNull()
                if (model == null || brand == null) {
                    null
                } else {
                    // The brand fills only the one argument slot whose question key matches the
                    // receiver's model question, so for a car model the other two slots are null;
                    // if no key matches, all three slots are null.
                    VehicleVersionInfoRequest(
                        model,
                        brand.takeIf { modelQuestion == QuestionKey.VEHICLE_CAR_MODEL.getQuestionIdentifier() },
                        brand.takeIf { modelQuestion == QuestionKey.VEHICLE_MOTO_MODEL.getQuestionIdentifier() },
                        brand.takeIf { modelQuestion == QuestionKey.VEHICLE_UTILITY_MODEL.getQuestionIdentifier() },
                    )
                }
            }
            1 -> {
                val features = first as List<Feature2>
                val configuration = second as FilterConfiguration
                // Builds one SearchFilter per feature, each reading the same configuration for its
                // initial selection and aggregation counts.
                features.map { feature ->
                    val id = feature.id
                    val param = feature.param
                    val title = feature.label
                    val initialSelection = configuration.initialSelection
                    // The selection map has one entry, so selectFilterModels sees only this
                    // feature's parameter as selected; a missing entry in its result yields an
                    // empty option list.
                    val selection = mapOf(param to initialSelection)
                    val aggregations = configuration.aggregations
                    val listForCallback: List<SelectFilterUiModel> =
                        selectFilterModels(feature, selection)[param]
                            ?.map { filterItem ->
                                if (aggregations != null && filterItem is SelectFilterUiModelValue) {
                                    // Aggregation counts are looked up by option value; a value
                                    // absent from the aggregations gets a null count.
                                    filterItem.copy(paramCount = aggregations[filterItem.paramValue])
                                } else {
                                    filterItem
                                }
                            } ?: emptyList()
                    // Header positions split the flat list into groups, for example headers at 0
                    // and 3 in six options give slices 0..2 and 3..5; options ahead of the first
                    // header fall in no slice.
                    val optionHeadersIndices = listForCallback
                        .filterIsInstance<SelectFilterUiModelHeader>()
                        .map { listForCallback.indexOf(it) }
                    val optionHeadersGroups = optionHeadersIndices
                        .mapIndexed { index, startIndex ->
                            listForCallback.slice(
                                startIndex until (optionHeadersIndices.getOrNull(index + 1) ?: listForCallback.size)
                            )
                        }
                    // With no headers at all, the whole list is kept as a single group.
                    val lists = optionHeadersGroups.ifEmpty { listOf(listForCallback) }
                    // Keeps each group's header ahead of its values.
                    val listForCallback1 = lists
                        .map { group -> group.sortedWith(compareBy { option -> option !is SelectFilterUiModelHeader }) }
                        .flatten()
                    // Each group is sorted stably by whether the option is a header, and false
                    // orders before true, so values keep their relative order.
                    SearchFilter(id, param, title, listForCallback1)
                }
            }
            2 -> {
                // The banner is inserted only for the default filter state, never into an empty
                // list.
                val items = first as ImmutableList<Any?>
                val filterState = second
                buildList<Any?> {
                    addAll(items)
                    // The banner goes in second position.
                    if (filterState == FilterDefault && items.isNotEmpty()) {
                        // With exactly one item, index 1 equals the list size, so the banner is
                        // appended after it.
                        add(1, SavedSearchBannerItem)
                    }
                }.toImmutableList()
            }
            3 -> {
                val renveLio = first as ImmutableList<SavedAd>
                val filterState = second
                // Each saved ad is wrapped before any extra row is inserted, so the inserted row
                // lands between the first and second wrapped ads.
                val mutableList = renveLio.map { CancellationStatus(it) }.toMutableList<Any>()
                if (renveLio.isNotEmpty() &&
                    filterState == FilterDefault &&
                    (capturedReceiver as PeriodHolder).overallSavedSearchesCount.state.value == null
                ) {
                    // Inserted only for the default filter state, for a non-empty list, and while
                    // the receiver's saved-search count state still holds null.
                    mutableList.add(1, DeliveryAddressSerializer)
                }
                mutableList.toImmutableList()
            }
            4 -> {
                val items = first as List<Ad>
                val selectedCategoryId = second as String?
                if (selectedCategoryId == null) {
                    // A null category id means no filter, and the list is returned unchanged.
                    items
                } else {
                    // Ads whose category is null never match a selected id.
                    val filteredItems = items.filter { it.category?.getId() == selectedCategoryId }
                    // When the selected category matches no ad, the stored selection is reset to
                    // null under its saved-state key, while this call still returns the empty
                    // list.
                    if (filteredItems.isEmpty()) {
                        (capturedReceiver as PeriodHolder).selectedCategoryIdState.setValue(
                            null,
                            "saved_ads_selected_category_id_key",
                        )
                    }
                    filteredItems
                }
            }
            5 -> {
                val conversation = first as Conversation?
                val attachmentUploadProgress = second as Map<String, Int>
                if (conversation == null) {
                    // No conversation yet means no message model; upload progress is ignored.
                    null
                } else {
                    conversationMessages(conversation, attachmentUploadProgress)
                }
            }
            else -> {
                // Any case index other than 0 to 5 maps the inbox conversation list.
                val conversations = first as List<Conversation>
                val openedConversations = second as Set<ConversationKey>
                val capturedReceiver = capturedReceiver as InboxViewModel
                // A conversation counts as opened when some key matches both its id and its
                // partner id; because associateWith keys by the conversation, equal conversations
                // collapse into one entry.
                conversations.associateWith { conversation ->
                    openedConversations.any { key ->
                        key.conversationId == conversation.id && key.partnerId == conversation.partner.id
                    }
                }.map { (conversation, isOpened) ->
                    capturedReceiver.conversationRepository.conversationUiModel(
                        conversation,
                        isOpened,
                        conversation.id == capturedReceiver.getOpenedConversationId(),
                    )
                }
            }
        }
    }

    /**
     * Builds the screen model in three steps: the item header, the message list with day headers,
     * then the integration buttons.
     */
    private fun conversationMessages(
        conversation: Conversation,
        attachmentUploadProgress: Map<String, Int>,
    ): ConversationMessages {
        val messages = conversation.messages
        val item = conversation.item
        val itemUiModel = when (item) {
            is ConversationAd -> {
                val categoryId = item.categoryId
                val amount = item.price
                // A completed ad shows the completed marker even when it has a price.
                val price = if (item.completed) {
                    PriceUnset.COMPLETED
                } else if (amount != null &&
                    !CategoryId.HolidayRentals.contains(categoryId) &&
                    !CategoryId.Jobs.contains(categoryId)
                ) {
                    val formattedPrice = Price(amount.toLong()).toString()
                    if (CategoryId.RealEstate.ForRent.contains(categoryId)) {
                        ChargesIncludedPrice(formattedPrice)
                    } else {
                        SimplePrice(formattedPrice)
                    }
                } else {
                    PriceUnset.NONE
                }
                AdItem(
                    item.title,
                    item.imageUrl,
                    price,
                    item.id,
                    item.status == ItemStatus.DELETED,
                    item.completed,
                    CategoryId.RealEstate.contains(categoryId),
                )
            }
            is ConversationBundle -> {
                val amount = item.price
                val price = if (amount != null) {
                    SimplePrice(Price(amount.toLong()).toString())
                } else {
                    PriceUnset.NONE
                }
                BundleItem2(item.title, item.imageUrl, price, item.id, item.subtitle)
            }
            is ConversationTicket -> {
                // A null ticket status maps to a null screen status.
                val status = when (item.status) {
                    TicketStatus2.OPEN -> ConversationStatus.OPEN
                    TicketStatus2.IN_PROGRESS -> ConversationStatus.IN_PROGRESS
                    TicketStatus2.ACTION_REQUIRED -> ConversationStatus.ACTION_REQUIRED
                    TicketStatus2.SOLVED -> ConversationStatus.SOLVED
                    TicketStatus2.CLOSED -> ConversationStatus.CLOSED
                    null -> null
                }
                CustomerTicket(item.title, item.subtitle, status)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        val messageUiModels = messages.mapIndexed { index, message ->
            val isTicket = item is ConversationTicket
            // Messages are compared with their successor by calendar day, using the truncated date
            // in its own offset or zone.
            val nextMessageDay = messages.getOrNull(index + 1)?.content?.date?.truncatedTo(ChronoUnit.DAYS)
            val content = message.content
            val isSameDayAsNext = content.date.truncatedTo(ChronoUnit.DAYS) == nextMessageDay
            // Only messages arriving from the other side of a ticket conversation are flagged as
            // incoming ticket messages.
            val isIncomingTicketMessage = isTicket && content.direction == Direction.IN
            val id = MessageUiId(message.id.id, message.id.clientId)
            val type = when (content) {
                is IntegrationMessage -> MessageUiType.Integration(
                    content.id,
                    toSenderUiModel(content.sender),
                    formatTime(content.date.toInstant().toEpochMilli()),
                    content.date.toInstant().toEpochMilli(),
                    content.title,
                    content.body,
                    content.imageUrl,
                    content.linkLabel,
                    content.linkUrl,
                )
                is SystemMessage -> MessageUiType.System(
                    content.id,
                    toSenderUiModel(content.sender),
                    formatTime(content.date.toInstant().toEpochMilli()),
                    content.date.toInstant().toEpochMilli(),
                    content.title,
                    content.body,
                    content.imageUrl,
                    content.linkLabel,
                    when (content.buttonVariant) {
                        // Every button variant maps to the style of the same name.
                        ButtonVariant.PRIMARY -> ButtonStyle.PRIMARY
                        ButtonVariant.SECONDARY -> ButtonStyle.SECONDARY
                        ButtonVariant.TERTIARY -> ButtonStyle.TERTIARY
                    },
                    content.linkUrl,
                    content.actionId,
                )
                is TextMessage -> {
                    // Sent time is kept both as a formatted short time and as raw epoch
                    // milliseconds.
                    val formattedTime = formatTime(content.date.toInstant().toEpochMilli())
                    // Ticket messages never show a delivery state.
                    val status = when (content.state) {
                        // A failed send shows as failed even in ticket conversations.
                        MessageState2.FAILED -> UploadStatus.FAILED
                        MessageState2.CREATED -> if (!isTicket) UploadStatus.CREATED else UploadStatus.IDLE
                        MessageState2.COMPLETED -> if (!isTicket) UploadStatus.COMPLETED else UploadStatus.IDLE
                        MessageState2.READ -> if (!isTicket) UploadStatus.READ else UploadStatus.IDLE
                    }
                    MessageUiType.Text(
                        content.id,
                        content.text,
                        toSenderUiModel(content.sender),
                        formattedTime,
                        content.date.toInstant().toEpochMilli(),
                        status,
                        content.attachments?.map { attachment ->
                            Attachment(
                                attachment.url,
                                attachment.mimeType,
                                attachment.fileName,
                                uploadProgress = attachmentUploadProgress[attachment.id],
                            )
                        },
                        isIncomingTicketMessage,
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The day header sits on the last message of each day, so messages dated day 1, day 1,
            // day 2 get headers at indices 1 and 2, and the final message always gets one.
            val dayHeader = if (!isSameDayAsNext) formatDayHeader(content.date.toInstant().toEpochMilli()) else null
            MessageUiModel(id, type, dayHeader)
        }.toImmutableList()

        // Stays null unless one of the two sources below yields a primary action.
        var integrationsUiModel: IntegrationsUiModel? = null
        // Only the first integration that is not disabled is used; later ones are ignored even if
        // the first has no primary option.
        val integration = conversation.integrations.firstOrNull { !it.isDisabled }
        if (integration != null) {
            // Each option must carry a label, because a null label throws NullPointerException
            // here.
            val actions = integration.options.map { option ->
                IntegrationAction(option.label!!, option.url, integration.name, option.isPrimary)
            }
            val primaryAction = actions.firstOrNull { it.isPrimary }
            // Picks the first action that differs from the primary one, for example primary
            // options P1 and P2 give P2 as secondary, and a lone primary option gives no
            // secondary.
            val secondaryAction = actions.firstOrNull { !it.isPrimary || it != primaryAction }
            // Without any primary option this integration produces no model and the item fallback
            // below is tried.
            if (primaryAction != null) {
                integrationsUiModel = IntegrationsUiModel(primaryAction, secondaryAction)
            }
        }
        // Without a usable conversation integration, fall back to the item's own integrations.
        if (integrationsUiModel == null && !conversation.isBlocked()) {
            val itemIntegrations = conversation.itemIntegrations
            if (itemIntegrations.isNotEmpty()) {
                // With several item integrations, one whose name contains "direct_purchase" is
                // required for the primary button, and the first integration without that name
                // becomes the secondary.
                integrationsUiModel = if (itemIntegrations.size > 1) {
                    val directPurchase = itemIntegrations.firstOrNull { it.name.contains("direct_purchase") }
                    val other = itemIntegrations.firstOrNull { !it.name.contains("direct_purchase") }
                    if (directPurchase == null) {
                        // Several item integrations with none for direct purchase give no buttons
                        // at all.
                        null
                    } else {
                        IntegrationsUiModel(
                            IntegrationAction(directPurchase.label, null, directPurchase.name, true),
                            other?.let { IntegrationAction(it.label, null, it.name, false) },
                        )
                    }
                } else {
                    // A single item integration always becomes the primary action, whatever its
                    // name, with no URL and no secondary.
                    val onlyIntegration = itemIntegrations.first()
                    IntegrationsUiModel(
                        IntegrationAction(onlyIntegration.label, null, onlyIntegration.name, true),
                        null,
                    )
                }
            }
        }

        // Read-only status passes straight through from the conversation.
        return ConversationMessages(
            conversation,
            itemUiModel,
            messageUiModels,
            integrationsUiModel,
            conversation.isReadOnly,
        )
    }

    /**
     * Builds a fresh short time formatter for the current default locale on each call, so a locale
     * change shows up on the next mapping.
     */
    private fun formatTime(epochMillis: Long): String =
        DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(epochMillis)
}
