/*
 * Converts java.util.Date values to and from JSON strings for Gson with the injected
 * SimpleDateFormat, and maps a null date to JSON null both ways.
 */
package fr.ixvator.holidayscore.gsontypeadapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date

internal class DateTypeAdapter(private val simpleDateFormat: SimpleDateFormat) : TypeAdapter<Date>() {

    override fun write(jsonWriter: JsonWriter, date: Date?) {
        if (date == null) {
            jsonWriter.nullValue()
        } else {
            jsonWriter.value(simpleDateFormat.format(date))
        }
    }

    override fun read(jsonReader: JsonReader): Date? {
        // The null token has to be consumed with nextNull, or the reader stays on it and the next
        // read fails.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull()
            return null
        }

        // parse throws ParseException when the string does not match the formatter's pattern.
        return simpleDateFormat.parse(jsonReader.nextString())
    }
}
