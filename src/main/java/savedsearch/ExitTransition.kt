/*
 * Adapts one upstream flow for many screens through a single FlowCollector. The kind number is
 * fixed at construction and picks one branch of emit. That branch casts the incoming value to the
 * type it expects, then filters, maps or replaces it before handing it to delegate. Branches cover
 * flag checks, status filtering, search totals and aggregations, country-code lists, sort orders,
 * conversation contacts, listing contents, stored search requests and chat messages. No state is
 * kept between calls, branches that use as throw at the cast on a value of another type, and any
 * kind outside 0 to 28 falls through to the chat-message branch.
 */
package savedsearch

import countrydata.CountryCodeEntity
import countrypicker.CountryCodesState
import depositstate.ExitTransitionInput
import events.MatchedEvent
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.features.bookmarks.ui.renvelio.RenveLioFlag
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import fr.ixvator.features.selectpaymentmethod.split.ui.model.event.PayEvent
import fr.ixvator.repositories.search.models.SearchResponse
import kotlinx.coroutines.flow.FlowCollector
import app.category3.CarouselItem
import listing.GroupItem
import listing.ListingPage
import listing.ListingState
import listing.SingleItem
import listingads.ListingDefaults
import mappers.ConversationMapper
import mappers.DateMapper
import mappers.MapHelper
import mappers.MessageFieldMapper
import messagestore.ConversationEntity
import app.attachments2.MessageWithAttachments
import messagetables.MessageStyle
import app.entity.MessageType
import messaging.ConversationInfo
import app.chat2.Direction
import messaging.HiddenState
import app.chat2.IntegrationMessage
import app.chat2.MessageAttachment
import app.chat2.MessageId
import messaging.MessageItem
import app.chat2.SystemMessage
import messaging.SystemMessageStyle
import app.chat2.TextMessage
import phonecountry.CountryCode
import phoneinput.CountryCodeListState
import progress.ProgressStatus
import requeststatus.RequestStatus
import results.LoadedResult
import screenstate.ScreenUpdate
import search.repository.SearchRequestMapper
import search.repository.SearchRequestRepositoryImpl
import searchresults.Aggregations
import app.search3.SearchRequestDatabaseModel
import app.sorting.SortOrder2
import sortoption.ByDateAdded
import sortoption.ByDatePublished
import sortoption.ByPriceAscending
import sortoption.ByPriceDescending

/**
 * Flow collector that filters or maps each value according to [kind]
 * before forwarding it to [delegate].
 */
class ExitTransition(
    val delegate: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Always selects kind 27, so every value is handled as a stored search request.
     */
    constructor(delegate: FlowCollector<Any?>, repository: SearchRequestRepositoryImpl) : this(delegate, 27)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Branches that finish without calling delegate drop the value, so the downstream
        // collector receives nothing for that emission.
        when (kind) {
            // Emits true only when the flag list contains SavedSearchFlag, so an empty list gives
            // false.
            0 -> delegate.emit((value as kotlinx.collections.immutable.ImmutableList<*>).contains(SavedSearchFlag))
            1 -> if (value is MatchedEvent) delegate.emit(value)
            2 -> if (value is MatchedEvent) delegate.emit(value)
            // Keeps at most the first two elements: a one-element list passes whole and an empty
            // list stays empty.
            3 -> delegate.emit((value as List<*>).take(2))
            // Replaces every value with Unit, so downstream only learns that something arrived.
            4 -> delegate.emit(Unit)
            // Drops empty strings and passes any non-empty string unchanged.
            5 -> if ((value as String).length > 0) delegate.emit(value)
            6 -> if (value as RequestStatus == RequestStatus.RETRYING) delegate.emit(value)
            // Result.map only transforms a success, so a failure reaches delegate with its
            // original exception.
            7 -> delegate.emit((value as Result<SearchResponse>).map { response -> response.total })
            8 -> {
                // Rebuilds the nested aggregation map into plain String-to-Long maps, inside the
                // Result so failures still pass untouched.
                val mapped = (value as Result<SearchResponse>).map { response ->
                    val aggregations: Map<String, Map<String, Long>>? = response.aggregations
                    // Missing aggregations become an empty Aggregations instead of null.
                    if (aggregations == null) {
                        Aggregations(emptyMap())
                    } else {
                        // LinkedHashMap keeps the upstream iteration order of facet names.
                        val result = LinkedHashMap<String, Map<String, Long>>()
                        for (entry in MapHelper.asMap(aggregations).entries) {
                            val key = entry.key as String
                            val value2 = entry.value as Map<*, *>?
                            val map2 = LinkedHashMap<String, Long>()
                            // A null inner map is stored as an empty map, so every outer key from
                            // the response stays present.
                            if (value2 != null) {
                                for (e2 in MapHelper.asMap(value2).entries) {
                                    val key2 = e2.key as String
                                    val count = e2.value as Long?
                                    if (count != null) {
                                        map2[key2] = count
                                    }
                                }
                            }
                            result[key] = map2
                        }
                        Aggregations(result)
                    }
                }
                delegate.emit(mapped)
            }
            // Only non-empty lists pass.
            9 -> if ((value as List<*>).isNotEmpty()) delegate.emit(value)
            10 -> if (value is LoadedResult<*>) delegate.emit(value)
            // Unwraps the loaded payload, so downstream sees the bare value.
            11 -> delegate.emit((value as LoadedResult<*>).value)
            12 -> {
                val isSubmit = value is Action.Submit
                // Submit gives (true, false) and any other value gives (false, true), so exactly
                // one of the two flags is set.
                delegate.emit(ExitTransitionInput(isSubmit, !isSubmit))
            }
            13 -> if (value as ProgressStatus == ProgressStatus.RETRYING) delegate.emit(value)
            14 -> delegate.emit((value as ListingState).listingType)
            // Only true passes, and false values are dropped.
            15 -> if (value as Boolean) delegate.emit(value)
            // Collapses duplicate elements, for example [a, b, a] becomes {a, b}.
            16 -> delegate.emit((value as List<*>).toSet())
            17 -> delegate.emit((value as ScreenUpdate).state)
            18 -> {
                // Copies regionCode, callingCode, name and flag from each entity, in that argument
                // order, into a CountryCode.
                val entries = value as List<CountryCodeEntity>
                val list = entries.map { entry ->
                    CountryCode(entry.regionCode, entry.callingCode, entry.name, entry.flag)
                }
                delegate.emit(CountryCodesState(Hf0.a_2.v(list)))
            }
            19 -> delegate.emit(Unit)
            20 -> {
                // The when is an expression over an enum and must be exhaustive, so a new
                // SortOrder2 constant will not compile until it is mapped here.
                val result = when (value as SortOrder2) {
                    SortOrder2.SORT_BY_DATE_ADDED -> ByDateAdded
                    SortOrder2.SORT_BY_DATE_PUBLISHED -> ByDatePublished
                    SortOrder2.SORT_BY_PRICE_ASCENDANT -> ByPriceAscending
                    SortOrder2.SORT_BY_PRICE_DESCENDANT -> ByPriceDescending
                }
                delegate.emit(result)
            }
            // Same check as kind 0, but for RenveLioFlag.
            21 -> delegate.emit((value as kotlinx.collections.immutable.ImmutableList<*>).contains(RenveLioFlag))
            22 -> {
                val info = value as ConversationInfo?
                val contact = info?.contact
                val state = info?.state
                // A null info gives a null state, which is not HiddenState, so it emits a null
                // contact, and a hidden conversation also emits null.
                delegate.emit(if (state !is HiddenState) contact else null)
            }
            23 -> {
                val info = value as ConversationInfo?
                val contact = info?.contact
                // Unlike kind 22, a missing contact is dropped instead of emitted as null.
                if (contact != null) delegate.emit(contact)
            }
            24 -> {
                val entries = value as List<CountryCodeEntity>
                val list = entries.map { entry ->
                    CountryCode(entry.regionCode, entry.callingCode, entry.name, entry.flag)
                }
                // Same conversion as kind 18, wrapped in CountryCodeListState instead.
                delegate.emit(CountryCodeListState(Hf0.a_2.v(list)))
            }
            // Only events paid with CardPayPlug pass.
            25 -> if ((value as PayEvent).paymentMethod == PaymentMethod.CardPayPlug) delegate.emit(value)
            26 -> {
                val page = value as ListingPage
                val listingType = ListingDefaults.listingType
                val contents = ArrayList<Any?>()
                // Flattens items into their contents: a single item adds one, a carousel with 3
                // entries adds 3, and unknown item types add nothing.
                for (item2 in page.items) {
                    val emits: List<Any?> = when (item2) {
                        is SingleItem -> listOf(item2.content)
                        is CarouselItem -> item2.entries.map { it.content }
                        is GroupItem -> item2.items.map { it.content }
                        else -> emptyList()
                    }
                    contents.addAll(emits)
                }
                delegate.emit(contents)
            }
            27 -> {
                val model = SearchRequestMapper.toSearchRequestModel(value as SearchRequestDatabaseModel)
                // Overwrites whatever id the mapper set with one resolved from the category id.
                model.id = SearchRequestRepositoryImpl.resolveSearchId(model.categoryId)
                delegate.emit(model)
            }
            28 -> {
                val chunk = value as List<ConversationEntity>
                // Each conversation is built with an empty list as its second argument.
                val mapped = chunk.map { entity -> ConversationMapper.toConversation(entity, emptyList()) }
                delegate.emit(mapped)
            }
            else -> {
                // Converts each stored message with its attachments into a MessageItem, choosing
                // the message class by entity type.
                val items = value as List<MessageWithAttachments>
                val result = items.map { item ->
                    val entity = item.detail
                    val isIncoming = entity.isDirectionIn
                    val localId = entity.id
                    val serverId = entity.serverId
                    val id = MessageId(localId, serverId)
                    val createdAt = entity.date
                    val chatStatus = entity.status
                    // The stored incoming flag decides direction: true gives IN and false gives
                    // OUT.
                    val direction = if (isIncoming) Direction.IN else Direction.OUT
                    val message = when (entity.type) {
                        MessageType.TEXT -> {
                            // A null attachment list stays null instead of becoming an empty list.
                            val attachments = item.attachments?.map { attachment ->
                                MessageAttachment(
                                    attachment.id,
                                    attachment.remotePath,
                                    attachment.contentType,
                                    attachment.localPath
                                )
                            }
                            // Only text messages carry the local id and attachments, while
                            // integration and system messages get their extra fields through
                            // mapText.
                            TextMessage(
                                localId,
                                entity.text,
                                direction,
                                DateMapper.toZonedDateTime(createdAt),
                                MessageFieldMapper.toStatus(chatStatus),
                                attachments
                            )
                        }
                        MessageType.INTEGRATION -> IntegrationMessage(
                            entity.text,
                            direction,
                            DateMapper.toZonedDateTime(createdAt),
                            MessageFieldMapper.toStatus(chatStatus),
                            MessageFieldMapper.mapText(entity.message),
                            MessageFieldMapper.mapText(entity.subText),
                            MessageFieldMapper.mapText(entity.image),
                            MessageFieldMapper.mapText(entity.link),
                            MessageFieldMapper.mapText(entity.linkLabel),
                        )
                        MessageType.SYSTEM -> SystemMessage(
                            entity.text,
                            direction,
                            DateMapper.toZonedDateTime(createdAt),
                            MessageFieldMapper.toStatus(chatStatus),
                            MessageFieldMapper.mapText(entity.message),
                            MessageFieldMapper.mapText(entity.subText),
                            MessageFieldMapper.mapText(entity.image),
                            MessageFieldMapper.mapText(entity.link),
                            when (entity.style) {
                                // Any style other than these three falls back to TERTIARY.
                                MessageStyle.PRIMARY -> SystemMessageStyle.PRIMARY
                                MessageStyle.SECONDARY -> SystemMessageStyle.SECONDARY
                                MessageStyle.TERTIARY -> SystemMessageStyle.TERTIARY
                                else -> SystemMessageStyle.TERTIARY
                            },
                            MessageFieldMapper.mapText(entity.linkLabel),
                            entity.subType,
                        )
                    }
                    // Pairs each message with its combined local and server id, and the output
                    // keeps the input order.
                    MessageItem(id, message)
                }
                delegate.emit(result)
            }
        }
    }
}
