/*
 * Serializes AdViewEvent with a fixed nine-element descriptor built once in init. Decoding walks
 * element indices until -1 and records each index seen in a bit mask. That mask and the values are
 * then passed to the AdViewEvent constructor. Encoding hands the value to AdViewEvent's own write
 * method between opening and closing the output.
 */
package app.wellador.serialization

import com.fenlelia.repositories.wellador.entities.AdViewEvent
import kotlinx.serialization.UnknownFieldException

object AdViewEventSerializer : serializers5.F_2<AdViewEvent> {
    private val descriptor: hg0.h_2

    init {
        // Element names are added in index order 0 to 8, matching the when branches below. list_id
        // and category_id are the only ones given false as b's second argument; they are read with
        // f and listed without an O_2.g wrapper in d.
        val pluginDescriptor = jg0.n0_2("com.fenlelia.repositories.wellador.entities.AdViewEvent", this, 9)
        pluginDescriptor.b("list_id", false)
        pluginDescriptor.b("user_id", true)
        pluginDescriptor.b("category_id", false)
        pluginDescriptor.b("region_id", true)
        pluginDescriptor.b("referrer_rank", true)
        pluginDescriptor.b("referrer_id", true)
        pluginDescriptor.b("referrer_info", true)
        pluginDescriptor.b("referrer_type", true)
        pluginDescriptor.b("referrer_page", true)
        descriptor = pluginDescriptor
    }

    override fun a(): hg0.h_2 = descriptor

    override fun b(): Array<kotlinx.serialization.KSerializer<*>> = jg0.l0_2.b

    override fun c(decoder: ig0.c_2): AdViewEvent =
        decoder.b(descriptor).run {
            var seen = 0 // bit set of the decoded element indices
            var listId: String? = null
            var userId: String? = null
            var categoryId: String? = null
            var regionId: String? = null
            var referrerRank: Int? = null
            var referrerId: String? = null
            var referrerInfo: String? = null
            var referrerType: String? = null
            var referrerPage: String? = null
            // v returns the next element index, and -1 ends the loop. Any index outside 0 to 8
            // throws UnknownFieldException.
            do when (val index = v(descriptor)) {
                -1 -> break
                0 -> { listId = f(descriptor, 0)
                    seen = seen or 0b000000001
                }
                // p gets the element's serializer together with the value held so far, and its
                // result is cast to the nullable type. Index 4 is the only element read as Int.
                1 -> { userId = p(descriptor, 1, serializers5.A0.a, userId)
                        as String?
                    seen = seen or 0b000000010
                }
                2 -> { categoryId = f(descriptor, 2)
                    seen = seen or 0b000000100
                }
                3 -> { regionId = p(descriptor, 3, serializers5.A0.a, regionId)
                        as String?
                    seen = seen or 0b000001000
                }
                4 -> { referrerRank = p(descriptor, 4, serializers5.P_2.a, referrerRank)
                        as Int?
                    seen = seen or 0b000010000
                }
                5 -> { referrerId = p(descriptor, 5, serializers5.A0.a, referrerId)
                        as String?
                    seen = seen or 0b000100000
                }
                6 -> { referrerInfo = p(descriptor, 6, serializers5.A0.a, referrerInfo)
                        as String?
                    seen = seen or 0b001000000
                }
                7 -> { referrerType = p(descriptor, 7, serializers5.A0.a, referrerType)
                        as String?
                    seen = seen or 0b010000000
                }
                8 -> { referrerPage = p(descriptor, 8, serializers5.A0.a, referrerPage)
                        as String?
                    seen = seen or 0b100000000
                }
                else -> throw UnknownFieldException(index)
            } while (true)
            c(descriptor)
            // The seen mask goes first. For example, if only list_id and category_id arrive, seen
            // is 0b101, which is 5, and every other field stays null.
            AdViewEvent(
                seen, listId, userId, categoryId, regionId, referrerRank, referrerId, referrerInfo, referrerType, referrerPage, null,
            )
        }

    /**
     * Serializers are listed in the same order as the descriptor's elements. Every element except
     * indices 0 and 2 is wrapped by O_2.g.
     */
    override fun d(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        serializers5.A0.a,
        app.welletra.O_2.g(serializers5.A0.a),
        serializers5.A0.a,
        app.welletra.O_2.g(serializers5.A0.a),
        app.welletra.O_2.g(serializers5.P_2.a),
        app.welletra.O_2.g(serializers5.A0.a),
        app.welletra.O_2.g(serializers5.A0.a),
        app.welletra.O_2.g(serializers5.A0.a),
        app.welletra.O_2.g(serializers5.A0.a),
    )

    /**
     * The output opened with descriptor must be closed with c after the write method has finished.
     */
    override fun e(encoder: ig0.d_2, value: AdViewEvent) {
        val output = encoder.b(descriptor)
        AdViewEvent.`write$Self$WellaDorRepository`(value, output, descriptor)
        output.c(descriptor)
    }
}
