/*
 * Deserializes personal account data into a professional or a private subtype, chosen by which
 * keys the JSON object carries. It returns null for any input that is not an object.
 */
package fr.ixvator.repositories.account.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import fr.ixvator.core.account.AbstractPersonalData;
import fr.ixvator.core.account.PersonalDataPrivate;
import fr.ixvator.core.account.PersonalDataPro;

import java.lang.reflect.Type;

public class PersonalDataAdapter implements JsonDeserializer<AbstractPersonalData> {
    @Override
    public AbstractPersonalData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Arrays, primitives and JSON null all give null instead of throwing.
        if (!json.isJsonObject() || json.isJsonNull()) {
            return null;
        }
        final JsonObject jsonObject = json.getAsJsonObject();
        // Only the presence of the siren key matters, so even a null value selects
        // PersonalDataPro. A plain Gson is used to parse into the chosen subtype.
        if (jsonObject.has("siren")) {
            // trying to deserialize data into a Pro person
            return new Gson().fromJson(jsonObject, PersonalDataPro.class);
        }
        // trying to deserialize data into a private person
        return new Gson().fromJson(jsonObject, PersonalDataPrivate.class);
    }
}
