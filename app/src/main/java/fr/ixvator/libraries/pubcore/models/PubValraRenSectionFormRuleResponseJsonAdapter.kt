/*
 * Converts a form field's validation rule object to PubValraRenSectionFormRuleResponse and back
 * through Moshi. "mandatory" is decoded as a nullable Boolean and the other four keys as nullable
 * strings, two of them in snake_case in JSON. fromJson and toJson use the same key names, and
 * toJson always emits all five keys.
 */
package fr.ixvator.libraries.pubcore.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PubValraRenSectionFormRuleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PubValraRenSectionFormRuleResponse>() {

    public override fun fromJson(reader: JsonReader): PubValraRenSectionFormRuleResponse {
        var mandatory: Boolean? = null
        var errMandatory: String? = null
        var regex: String? = null
        var regexMsg: String? = null
        var keyboardType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A non-boolean value such as "yes" makes booleanAdapter throw rather than yield
                // null.
                0 -> mandatory = booleanAdapter.fromJson(reader)
                1 -> errMandatory = stringAdapter.fromJson(reader)
                2 -> regex = stringAdapter.fromJson(reader)
                3 -> regexMsg = stringAdapter.fromJson(reader)
                4 -> keyboardType = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "mandatory" fills isMandatory and "regex_msg" fills regexMessage; regex is kept as the
        // raw pattern string and is not compiled here.
        return PubValraRenSectionFormRuleResponse(
            isMandatory = mandatory,
            errMandatory = errMandatory,
            regex = regex,
            regexMessage = regexMsg,
            keyboardType = keyboardType
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: PubValraRenSectionFormRuleResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written back as "err_mandatory" and "regex_msg", matching the names fromJson
        // accepts.
        writer.name("mandatory")
        booleanAdapter.toJson(writer, value_.isMandatory)
        writer.name("err_mandatory")
        stringAdapter.toJson(writer, value_.errMandatory)
        writer.name("regex")
        stringAdapter.toJson(writer, value_.regex)
        writer.name("regex_msg")
        stringAdapter.toJson(writer, value_.regexMessage)
        writer.name("keyboardType")
        stringAdapter.toJson(writer, value_.keyboardType)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "mandatory",
        "err_mandatory",
        "regex",
        "regex_msg",
        "keyboardType"
    )

    /**
     * javaObjectType asks for java.lang.Boolean instead of primitive boolean, so a JSON null reads
     * back as null rather than failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isMandatory"
    )

    /**
     * This single String adapter also reads regex, regexMsg and keyboardType.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "errMandatory"
    )

    override fun toString(): String =
        buildString(capacity = 64) {
            append("GeneratedJsonAdapter(").append("PubValraRenSectionFormRuleResponse")
                .append(')')
        }
}
