/*
 * Converts a String-to-String map to and from a JSON string for a Room column, with the same Gson
 * setup as the list converter. Reading gives a new empty HashMap for empty or malformed input, and
 * writing goes through ObjectsUtilsKt.orNull with GSON::toJson.
 */
package com.oblera.domain.messaging.database.typeconverter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MapTypeConverter {

  private static final Gson GSON =
          new GsonBuilder()
                  .registerTypeAdapterFactory(MessagingGsonAdapterFactory.create())
                  .create();

  @TypeConverter
  public static Map<String, String> mapFromString(String value) {
    if (MessagingExtensionsKt.isNotEmpty(value)) {
      // The TypeToken fixes both key and value types as String for Gson.
      Type type = new TypeToken<Map<String, String>>() {}.getType();
      try {
        return GSON.fromJson(value, type);
      } catch (JsonSyntaxException e) {
        // malformed JSON falls back to an empty map
      }
    }
    // Covers both empty input and a swallowed JsonSyntaxException, so callers get a mutable map in
    // either case.
    return new HashMap<>();
  }

  @TypeConverter
  public static String stringFromMap(Map<String, String> value) {
    return ObjectsUtilsKt.orNull(value, GSON::toJson);
  }
}
