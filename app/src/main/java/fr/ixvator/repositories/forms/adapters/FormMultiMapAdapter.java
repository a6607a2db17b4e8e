/*
 * Gson deserializer that turns a JSON object into a string-keyed map whose values are features,
 * lists of features or nested form maps. deserialize checks that the input is a JSON object and
 * passes it to buildMap. buildMap sorts each entry by its shape using isFeatureObject, where an
 * object counts as a feature only when it has both "type" and "name" keys. The value objects
 * themselves are built by the Gson context as FormFeature or FormMultiMap.
 */
package fr.ixvator.repositories.forms.adapters;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.internal.LinkedTreeMap;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.repositories.forms.entities.form.FormFeature;
import fr.ixvator.repositories.forms.entities.form.FormMultiMap;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A deserializer that creates a map of form features, feature lists and nested form maps.
 */
public final class FormMultiMapAdapter implements JsonDeserializer<Map<String, Object>> {

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, Object> deserialize(final JsonElement pJsonElement,
                                           final Type pType,
                                           final JsonDeserializationContext pJsonDeserializationContext) throws JsonParseException {
        // Anything other than a JSON object, such as an array, a primitive or JSON null, yields an
        // empty mutable map rather than null.
        Map<String, Object> map = new HashMap<>();
        if (pJsonElement.isJsonObject() && !pJsonElement.isJsonNull()) {
            map = buildMap(pJsonElement.getAsJsonObject(), pJsonDeserializationContext);
        }
        return map;
    }

    /**
     * Build the map.
     *
     * @return The built Map.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> buildMap(@NonNull final JsonObject pJsonObject,
                                         final JsonDeserializationContext pJsonDeserializationContext) {
        // Gson's LinkedTreeMap iterates in insertion order, so the result keeps the key order of
        // the JSON object.
        LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();
        for (Map.Entry<String, JsonElement> entry : pJsonObject.entrySet()) {
            JsonElement entryJsonElement = entry.getValue();
            // An object that lacks either "type" or "name" is treated as a nested form: {"price":
            // {"min": {}}} maps "price" to a FormMultiMap.
            if (!isFeatureObject(entryJsonElement) && entryJsonElement.isJsonObject()) {
                map.put(entry.getKey(), pJsonDeserializationContext.deserialize(entry.getValue(), FormMultiMap.class));
            } else if (entryJsonElement.isJsonObject()) {
                map.put(entry.getKey(), pJsonDeserializationContext.deserialize(entry.getValue(), FormFeature.class));
            } else if (entryJsonElement.isJsonArray()){
                JsonArray jsonArray = entryJsonElement.getAsJsonArray();
                int nbrElement = jsonArray.size();
                List<Object> featureList = new ArrayList<>();
                for (int index = 0; index < nbrElement; index++) {
                    JsonElement element = jsonArray.get(index);
                    if (isFeatureObject(element)){
                        featureList.add(pJsonDeserializationContext.deserialize(element, FormFeature.class));
                    } else {
                        LBCLogger.w("Cannot be parsed: " + element.toString());
                    }
                }
                map.put(entry.getKey(), featureList);
            } else {
                LBCLogger.w("Cannot be parsed: " + entryJsonElement.toString());
            }
        }
        return map;
    }

    private boolean isFeatureObject(@NonNull final JsonElement pJsonElement) {
        if (!pJsonElement.isJsonNull() && pJsonElement.isJsonObject()) {
            JsonObject jsonObject = pJsonElement.getAsJsonObject();
            return jsonObject.has("type")
                    && jsonObject.has("name");
        }
        return false;
    }
}
