/*
 * Gson deserializer that picks the concrete personal-data subclass from the JSON content. An
 * object with a "siren" key becomes PersonalDataPro, and any other object becomes
 * PersonalDataPrivate.
 */
package fr.ixvator.communication.rest.account;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import fr.ixvator.entities.api.account.AbstractPersonalData;
import fr.ixvator.entities.api.account.PersonalDataPrivate;
import fr.ixvator.entities.api.account.PersonalDataPro;

import java.lang.reflect.Type;

/**
 * {@link com.google.gson.Gson} Adapter to transform json object to a PersonalData entity.
 */
public class PersonalDataAdapter implements JsonDeserializer<AbstractPersonalData> {

    @Override
    public AbstractPersonalData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        AbstractPersonalData personalData = null;

        // Arrays, primitives and JSON null fail this check and yield null. Each branch uses a
        // fresh default Gson, so type adapters registered on the calling Gson don't apply inside
        // these objects.
        if (json.isJsonObject() && !json.isJsonNull()) {
            JsonObject jObj = json.getAsJsonObject();
            if (jObj.has("siren")) {
                personalData = new Gson().fromJson(jObj, PersonalDataPro.class);
            } else {
                personalData = new Gson().fromJson(jObj, PersonalDataPrivate.class);
            }
        }

        return personalData;
    }
}
