/*
 * Converts a list of IntegrationAction to and from a JSON string so Room can keep it in one
 * column, using one shared Gson that registers MessagingGsonAdapterFactory. Reading returns a new
 * empty ArrayList for empty input or malformed JSON, and writing hands the list and GSON::toJson
 * to ObjectsUtilsKt.orNull.
 */
package com.oblera.domain.messaging.database.typeconverter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.MessagingGsonAdapterFactory;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ListIntegrationActionTypeConverter {

  private static final Gson GSON =
      new GsonBuilder()
          .registerTypeAdapterFactory(MessagingGsonAdapterFactory.create())
          .create();

  @TypeConverter
  public static List<IntegrationAction> listFromString(String value) {
    if (MessagingExtensionsKt.isNotEmpty(value)) {
      // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
      // IntegrationAction elements rather than untyped maps.
      Type type = new TypeToken<List<IntegrationAction>>() {}.getType();
      try {
        // A JSON literal null makes Gson return null here, not an empty list.
        return GSON.fromJson(value, type);
      } catch (JsonSyntaxException e) {
        // malformed JSON falls back to an empty list
      }
    }
    // Reached for empty input or after a JsonSyntaxException; each call returns a fresh mutable
    // list.
    return new ArrayList<>();
  }

  @TypeConverter
  public static String stringFromList(List<IntegrationAction> value) {
    return ObjectsUtilsKt.orNull(value, GSON::toJson);
  }
}
