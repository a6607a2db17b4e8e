/*
 * Reads and writes the DeliveryModes object. It has a required _display member plus six optional
 * per-mode members: mondial_relay, face_to_face, colissimo, courrier_suivi, custom_shipping and
 * click_and_collect. The value of each member is delegated to an adapter obtained from Moshi once,
 * when this adapter is built. fromJson collects members in any order into local nullables and
 * skips unknown keys, then requires only display. The six modes stay null when they are absent or
 * null in the JSON. toJson always emits all seven names in a fixed order and hands nulls straight
 * to the per-mode adapters.
 */
package fr.ixvator.repositories.lanmetra.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.ClickAndCollect
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.Colissimo
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.CourrierSuivi
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.CustomShipping
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.Display
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.FaceToFace
import fr.ixvator.repositories.lanmetra.entities.PurchaseFormInfoResponse.DeliveryModes.MondialRelay

class PurchaseFormInfoResponse_DeliveryModesJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryModes>() {
    /**
     * Each key's position is the index selectName returns, so _display is 0 and click_and_collect
     * is 6. Adding or reordering keys means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_display",
            "mondial_relay",
            "face_to_face",
            "colissimo",
            "courrier_suivi",
            "custom_shipping",
            "click_and_collect")

    /**
     * Display uses a non-null adapter type because display is required. The six mode adapters
     * below are typed as nullable, so a JSON null is an accepted value for each mode.
     */
    private val displayAdapter: JsonAdapter<Display> = moshi.adapter(Display::class.java, emptySet(), "display")

    private val nullableMondialRelayAdapter: JsonAdapter<MondialRelay?> = moshi.adapter(MondialRelay::class.java,
            emptySet(),
            "mondialRelay")

    private val nullableFaceToFaceAdapter: JsonAdapter<FaceToFace?> = moshi.adapter(FaceToFace::class.java,
            emptySet(),
            "faceToFace")

    private val nullableColissimoAdapter: JsonAdapter<Colissimo?> = moshi.adapter(Colissimo::class.java,
            emptySet(),
            "colissimo")

    private val nullableCourrierSuiviAdapter: JsonAdapter<CourrierSuivi?> = moshi.adapter(
        CourrierSuivi::class.java,
        emptySet(),
        "courrierSuivi")

    private val nullableCustomShippingAdapter: JsonAdapter<CustomShipping?> = moshi.adapter(
        CustomShipping::class.java,
        emptySet(),
        "customShipping")

    private val nullableClickAndCollectAdapter: JsonAdapter<ClickAndCollect?> = moshi.adapter(
        ClickAndCollect::class.java,
        emptySet(),
        "clickAndCollect")

    override fun fromJson(reader: JsonReader): DeliveryModes {
        var display: Display? = null
        var mondialRelay: MondialRelay? = null
        var faceToFace: FaceToFace? = null
        var colissimo: Colissimo? = null
        var courrierSuivi: CourrierSuivi? = null
        var customShipping: CustomShipping? = null
        var clickAndCollect: ClickAndCollect? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only _display has a null check here: a JSON null throws at once, naming display
                // and _display.
                0 -> {
                    display = displayAdapter.fromJson(reader)
                    if (display == null) {
                        throw Util.unexpectedNull("display", "_display", reader)
                    }
                }
                // Mode values are assigned as read, without checks. So {"mondial_relay":null} and
                // a missing mondial_relay both leave mondialRelay null, and a repeated key keeps
                // its last value.
                1 -> mondialRelay = nullableMondialRelayAdapter.fromJson(reader)
                2 -> faceToFace = nullableFaceToFaceAdapter.fromJson(reader)
                3 -> colissimo = nullableColissimoAdapter.fromJson(reader)
                4 -> courrierSuivi = nullableCourrierSuiviAdapter.fromJson(reader)
                5 -> customShipping = nullableCustomShippingAdapter.fromJson(reader)
                6 -> clickAndCollect = nullableClickAndCollectAdapter.fromJson(reader)
                else -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped, and any key not in the options table is silently dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing _display is reported only now, after endObject has consumed the whole object.
        // The other six arguments pass through unchanged, nulls included.
        return DeliveryModes(display = display ?: throw Util.missingProperty("display", "_display", reader),
                mondialRelay = mondialRelay,
                faceToFace = faceToFace,
                colissimo = colissimo,
                courrierSuivi = courrierSuivi,
                customShipping = customShipping,
                clickAndCollect = clickAndCollect)
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryModes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_display")
        displayAdapter.toJson(writer, value_.display)
        writer.name("mondial_relay")
        // A null mode is passed to its adapter as is, after its name has been written. What
        // appears in the output for that member therefore depends on that adapter and on how the
        // writer handles nulls.
        nullableMondialRelayAdapter.toJson(writer, value_.mondialRelay)
        writer.name("face_to_face")
        nullableFaceToFaceAdapter.toJson(writer, value_.faceToFace)
        writer.name("colissimo")
        nullableColissimoAdapter.toJson(writer, value_.colissimo)
        writer.name("courrier_suivi")
        nullableCourrierSuiviAdapter.toJson(writer, value_.courrierSuivi)
        writer.name("custom_shipping")
        nullableCustomShippingAdapter.toJson(writer, value_.customShipping)
        writer.name("click_and_collect")
        nullableClickAndCollectAdapter.toJson(writer, value_.clickAndCollect)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PurchaseFormInfoResponse.DeliveryModes)"
}
