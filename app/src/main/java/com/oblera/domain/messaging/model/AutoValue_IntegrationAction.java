/*
 * Concrete IntegrationAction with a Gson TypeAdapter. The adapter writes an object with the keys
 * label, hRef and integrationName, each through the String adapter of the Gson it was built with.
 * It reads such objects back, skipping unknown keys and null values, so a missing field stays
 * null.
 */
package com.oblera.domain.messaging.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
final class AutoValue_IntegrationAction extends $AutoValue_IntegrationAction {

  AutoValue_IntegrationAction(
      @Nullable String label,
      @Nullable String hRef,
      String integrationName) {
    // Storage and accessors come from $AutoValue_IntegrationAction.
    super(label, hRef, integrationName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IntegrationAction> {

    private final TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      // The String adapter is fetched once from the given Gson and reused for every field on both
      // read and write.
      this.string_adapter = gson.getAdapter(String.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IntegrationAction object) throws IOException {
      // A null action becomes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("label");
      // A null label or hRef goes to the String adapter as null; whether the key then appears
      // depends on the writer's null-serialization setting.
      string_adapter.write(jsonWriter, object.label());
      jsonWriter.name("hRef");
      string_adapter.write(jsonWriter, object.hRef());
      jsonWriter.name("integrationName");
      string_adapter.write(jsonWriter, object.integrationName());
      jsonWriter.endObject();
    }

    @Override
    public IntegrationAction read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String label = null;
      String hRef = null;
      String integrationName = null;

      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // An explicit null is consumed and skipped, so it reads the same as an absent key and
        // leaves the local at null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "label":
            label = string_adapter.read(jsonReader);
            break;
          case "hRef":
            hRef = string_adapter.read(jsonReader);
            break;
          case "integrationName":
            integrationName = string_adapter.read(jsonReader);
            break;
          // Unknown keys are skipped so that extra fields in stored JSON do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // No key is required here; a missing integrationName reaches the constructor as null.
      return new AutoValue_IntegrationAction(label, hRef, integrationName);
    }
  }
}
