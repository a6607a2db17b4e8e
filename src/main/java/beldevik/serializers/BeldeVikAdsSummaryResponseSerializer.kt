/*
 * Maps a BeldeVikAdsSummaryResponse of thirty nullable integer counters and three nullable dates
 * to and from kotlinx.serialization formats. The descriptor fixes 33 element positions, and
 * deserialize decodes whichever of them the input contains. Because 33 positions exceed the 32
 * bits of one Int, presence is tracked in two masks. Both masks go to the constructor ahead of the
 * values. Serialization opens a structure and delegates the element writing to the response class
 * itself. Descriptor order, the when branches and childSerializers must keep the same 33
 * positions.
 */
package beldevik.serializers

import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsSummaryResponse
import java.util.Date
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serializers7.DateSerializer2

@OptIn(InternalSerializationApi::class)
object BeldeVikAdsSummaryResponseSerializer : GeneratedSerializer<BeldeVikAdsSummaryResponse> {
    /**
     * Indices 0 to 29 are the Int counters and indices 30 to 32 are the dates. Every element is
     * optional and nullable, so any subset of keys, including none, is accepted.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsSummaryResponse") {
        element<Int?>("Views", isOptional = true)
        element<Int?>("Favorites", isOptional = true)
        element<Int?>("Unfavorites", isOptional = true)
        element<Int?>("News", isOptional = true)
        // Lists is declared with a named argument but is otherwise the same as its neighbours:
        // index 4, optional, nullable Int.
        element<Int?>(elementName = "Lists", isOptional = true)
        element<Int?>("Deletes", isOptional = true)
        element<Int?>("Edits", isOptional = true)
        element<Int?>("Leads", isOptional = true)
        element<Int?>("Phones", isOptional = true)
        element<Int?>("Replies", isOptional = true)
        element<Int?>("Republishs", isOptional = true)
        element<Int?>("Unpublishs", isOptional = true)
        element<Int?>("Messages", isOptional = true)
        element<Int?>("Contacts", isOptional = true)
        element<Int?>("SMS", isOptional = true)
        element<Int?>("Bumps", isOptional = true)
        element<Int?>("Smartbumps", isOptional = true)
        element<Int?>("InPersonMeetings", isOptional = true)
        element<Int?>("CompletedTransactions", isOptional = true)
        element<Int?>("Shares", isOptional = true)
        element<Int?>("Calls", isOptional = true)
        element<Int?>("AttendedCalls", isOptional = true)
        element<Int?>("MissedCalls", isOptional = true)
        element<Int?>("ScheduledCalls", isOptional = true)
        // AttendedCallsPercentage is a whole Int like the counters; no fraction or range limit is
        // applied here.
        element<Int?>("AttendedCallsPercentage", isOptional = true)
        element<Int?>("LeadsPhones", isOptional = true)
        element<Int?>("TopLists", isOptional = true)
        element<Int?>("TotalMessages", isOptional = true)
        element<Int?>("TotalPhones", isOptional = true)
        element<Int?>("TotalFavorites", isOptional = true)
        // Date, Start and End are read and written through DateSerializer2.instance and held as
        // java.util.Date.
        element("Date", DateSerializer2.instance.nullable.descriptor, isOptional = true)
        element("Start", DateSerializer2.instance.nullable.descriptor, isOptional = true)
        element("End", DateSerializer2.instance.nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): BeldeVikAdsSummaryResponse {
        // Properties
        var seen0 = 0
        // A second mask is needed because Kotlin masks an Int shift count to five bits. 1 shl 32
        // evaluates to 1, so End would collide with Views' bit 0 if both shared one Int.
        var seen1 = 0
        // Every counter local starts as null. A counter absent from the input is passed to the
        // constructor as null, not 0.
        var views: Int? = null
        var favorites: Int? = null
        var unfavorites: Int? = null
        var news: Int? = null
        var lists: Int? = null
        var deletes: Int? = null
        var edits: Int? = null
        var leads: Int? = null
        var phones: Int? = null
        var replies: Int? = null
        var republishs: Int? = null
        var unpublishs: Int? = null
        var messages: Int? = null
        var contacts: Int? = null
        var sms: Int? = null
        var bumps: Int? = null
        var smartbumps: Int? = null
        var inPersonMeetings: Int? = null
        var completedTransactions: Int? = null
        var shares: Int? = null
        var calls: Int? = null
        var attendedCalls: Int? = null
        var missedCalls: Int? = null
        var scheduledCalls: Int? = null
        var attendedCallsPercentage: Int? = null
        var leadsPhones: Int? = null
        var topLists: Int? = null
        var totalMessages: Int? = null
        var totalPhones: Int? = null
        var totalFavorites: Int? = null
        // The three date locals likewise stay null unless their keys appear.
        var date: Date? = null
        var start: Date? = null
        var end: Date? = null

        // Decode
        val struct = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Yields the next element's descriptor index, or DECODE_DONE at the end of the object.
            // Any index outside 0 to 32 reaches the else branch and throws UnknownFieldException.
            val index = struct.decodeElementIndex(descriptor)
            when (index) {
                // Each counter passes its current value back as the previous value. A repeated key
                // therefore overwrites the earlier number and sets the same bit again.
                0 -> views = struct.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), views)
                1 -> favorites = struct.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), favorites)
                2 -> unfavorites = struct.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), unfavorites)
                3 -> news = struct.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), news)
                4 -> lists = struct.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), lists)
                5 -> deletes = struct.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), deletes)
                6 -> edits = struct.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), edits)
                7 -> leads = struct.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), leads)
                8 -> phones = struct.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), phones)
                9 -> replies = struct.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), replies)
                10 -> republishs = struct.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), republishs)
                11 -> unpublishs = struct.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), unpublishs)
                12 -> messages = struct.decodeNullableSerializableElement(descriptor, 12, Int.serializer(), messages)
                13 -> contacts = struct.decodeNullableSerializableElement(descriptor, 13, Int.serializer(), contacts)
                14 -> sms = struct.decodeNullableSerializableElement(descriptor, 14, Int.serializer(), sms)
                15 -> bumps = struct.decodeNullableSerializableElement(descriptor, 15, Int.serializer(), bumps)
                16 -> smartbumps = struct.decodeNullableSerializableElement(descriptor, 16, Int.serializer(), smartbumps)
                17 -> inPersonMeetings = struct.decodeNullableSerializableElement(descriptor, 17, Int.serializer(), inPersonMeetings)
                18 -> completedTransactions = struct.decodeNullableSerializableElement(descriptor, 18, Int.serializer(), completedTransactions)
                19 -> shares = struct.decodeNullableSerializableElement(descriptor, 19, Int.serializer(), shares)
                20 -> calls = struct.decodeNullableSerializableElement(descriptor, 20, Int.serializer(), calls)
                21 -> attendedCalls = struct.decodeNullableSerializableElement(descriptor, 21, Int.serializer(), attendedCalls)
                22 -> missedCalls = struct.decodeNullableSerializableElement(descriptor, 22, Int.serializer(), missedCalls)
                23 -> scheduledCalls = struct.decodeNullableSerializableElement(descriptor, 23, Int.serializer(), scheduledCalls)
                // No check ties this value to AttendedCalls or Calls; it is stored exactly as
                // decoded.
                24 -> attendedCallsPercentage = struct.decodeNullableSerializableElement(descriptor, 24, Int.serializer(), attendedCallsPercentage)
                25 -> leadsPhones = struct.decodeNullableSerializableElement(descriptor, 25, Int.serializer(), leadsPhones)
                26 -> topLists = struct.decodeNullableSerializableElement(descriptor, 26, Int.serializer(), topLists)
                27 -> totalMessages = struct.decodeNullableSerializableElement(descriptor, 27, Int.serializer(), totalMessages)
                28 -> totalPhones = struct.decodeNullableSerializableElement(descriptor, 28, Int.serializer(), totalPhones)
                29 -> totalFavorites = struct.decodeNullableSerializableElement(descriptor, 29, Int.serializer(), totalFavorites)
                // The date branches differ from the counters only in the serializer they pass.
                30 -> date = struct.decodeNullableSerializableElement(descriptor, 30, DateSerializer2.instance, date)
                // Start at index 31 sets the sign bit: 1 shl 31 is -2147483648, which is still a
                // single distinct bit in seen0.
                31 -> start = struct.decodeNullableSerializableElement(descriptor, 31, DateSerializer2.instance, start)
                // End is the only element that lands in seen1, as 1 shl (32 - 32) = 1. With only
                // Views and End present, both masks equal 1.
                32 -> end = struct.decodeNullableSerializableElement(descriptor, 32, DateSerializer2.instance, end)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            // Elements 0 to 31 are tracked in the first mask, element 32 in the second
            if (index < 32) seen0 = seen0 or (1 shl index) else seen1 = seen1 or (1 shl (index - 32))
        }
        // Closes the structure only after the loop has ended normally.
        struct.endStructure(descriptor)

        // Argument order is seen0, seen1, then the 33 values in descriptor order, followed by a
        // trailing null. Reordering any of them would assign values to the wrong properties.
        return BeldeVikAdsSummaryResponse(
            seen0,
            seen1,
            views,
            favorites,
            unfavorites,
            news,
            lists,
            deletes,
            edits,
            leads,
            phones,
            replies,
            republishs,
            unpublishs,
            messages,
            contacts,
            sms,
            bumps,
            smartbumps,
            inPersonMeetings,
            completedTransactions,
            shares,
            calls,
            attendedCalls,
            missedCalls,
            scheduledCalls,
            attendedCallsPercentage,
            leadsPhones,
            topLists,
            totalMessages,
            totalPhones,
            totalFavorites,
            date,
            start,
            end,
            null,
        )
    }

    /**
     * Holds exactly 33 entries. Entry i is element i's serializer: nullable Int for positions 0 to
     * 29 and nullable DateSerializer2.instance for 30 to 32.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        // views
        Int.serializer().nullable,
        // favorites
        Int.serializer().nullable,
        // unfavorites
        Int.serializer().nullable,
        // news
        Int.serializer().nullable,
        // lists
        Int.serializer().nullable,
        // deletes
        Int.serializer().nullable,
        // edits
        Int.serializer().nullable,
        // leads
        Int.serializer().nullable,
        // phones
        Int.serializer().nullable,
        // replies
        Int.serializer().nullable,
        // republishs
        Int.serializer().nullable,
        // unpublishs
        Int.serializer().nullable,
        // messages
        Int.serializer().nullable,
        // contacts
        Int.serializer().nullable,
        // sms
        Int.serializer().nullable,
        // bumps
        Int.serializer().nullable,
        // smartbumps
        Int.serializer().nullable,
        // inPersonMeetings
        Int.serializer().nullable,
        // completedTransactions
        Int.serializer().nullable,
        // shares
        Int.serializer().nullable,
        // calls
        Int.serializer().nullable,
        // attendedCalls
        Int.serializer().nullable,
        // missedCalls
        Int.serializer().nullable,
        // scheduledCalls
        Int.serializer().nullable,
        // attendedCallsPercentage
        Int.serializer().nullable,
        // leadsPhones
        Int.serializer().nullable,
        // topLists
        Int.serializer().nullable,
        // totalMessages
        Int.serializer().nullable,
        // totalPhones
        Int.serializer().nullable,
        // totalFavorites
        Int.serializer().nullable,
        // date
        DateSerializer2.instance.nullable,
        // start
        DateSerializer2.instance.nullable,
        // end
        DateSerializer2.instance.nullable,
    )

    /**
     * Encoding needs no mask handling here; the struct and descriptor are passed on as they are.
     */
    override fun serialize(encoder: Encoder, value: BeldeVikAdsSummaryResponse) {
        val struct = encoder.beginStructure(descriptor)
        // The response class's write$Self$BeldeVikAdsRepository writes the elements between this
        // beginStructure and the endStructure that follows.
        BeldeVikAdsSummaryResponse.`write$Self$BeldeVikAdsRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }
}
