/*
 * Maps a JSON response object with keys ver, link, assets and eventtrackers to a
 * NativeRedirectResponse and back. It composes the Link, Datas and Tracker adapters obtained from
 * the shared Moshi instance. The link value is parsed as one Link object, assets as an array of
 * Datas objects and eventtrackers as an array of Tracker objects, each through its own adapter.
 * fromJson requires all four keys with non-null values and ignores any others. toJson writes the
 * four keys in a fixed order.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 The JsonAdapter for [NativeRedirectResponse]
 */
class NativeRedirectResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NativeRedirectResponse>() {
    /**
     * The JSON key is the all-lowercase eventtrackers, while the property is eventTrackers. The
     * index order here must match the 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ver","link","assets","eventtrackers")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
        "ver"
    )
    private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, kotlin.collections.emptySet(),
        "link"
    )
    /**
     * Types.newParameterizedType builds the List<Datas> type, so Moshi returns a list adapter that
     * hands each element to the Datas adapter.
     */
    private val listOfDatasAdapter: JsonAdapter<List<Datas>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                Datas::class.java),
            kotlin.collections.emptySet(),
            "assets"
        )
    private val listOfTrackerAdapter: JsonAdapter<List<Tracker>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                Tracker::class.java),
            kotlin.collections.emptySet(),
            "eventTrackers"
        )


    /**
     * 44 = 21 + 22 for NativeRedirectResponse + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NativeRedirectResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NativeRedirectResponse {
        reader.beginObject()
        var ver: String? = null
        var link: Link? = null
        var assets: List<Datas>? = null
        var eventTrackers: List<Tracker>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    ver = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ver", "ver",
                        reader)
                }
                1 -> {
                    link = this.linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                }
                2 -> {
                    // Only a null list throws here; an empty array [] yields an empty list and is
                    // accepted.
                    assets = this.listOfDatasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assets",
                        "assets", reader)
                }
                3 -> {
                    // The error reports the property eventTrackers and the JSON key eventtrackers,
                    // following their differing spelling.
                    eventTrackers = this.listOfTrackerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventTrackers",
                        "eventtrackers", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A response missing only eventtrackers fails here with that key named, even though ver,
        // link and assets were already parsed.
        return NativeRedirectResponse(
            ver ?: throw Util.missingProperty("ver", "ver", reader),
            link ?: throw Util.missingProperty("link", "link", reader),
            assets ?: throw Util.missingProperty("assets", "assets", reader),
            eventTrackers ?: throw Util.missingProperty("eventTrackers", "eventtrackers", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: NativeRedirectResponse?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ver")
        this.stringAdapter.toJson(writer, value_.ver)
        writer.name("link")
        this.linkAdapter.toJson(writer, value_.link)
        writer.name("assets")
        this.listOfDatasAdapter.toJson(writer, value_.assets)
        // Written with the lowercase key, so this output can be read back by fromJson.
        writer.name("eventtrackers")
        this.listOfTrackerAdapter.toJson(writer, value_.eventTrackers)
        writer.endObject()
    }
}
