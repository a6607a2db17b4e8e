/*
 * Converts one ModelObject subtype to a JSONObject and back, with one method for each direction.
 */
package serialization;

import com.adyen.checkout.core.internal.data.model.ModelObject;

import org.json.JSONObject;

public interface ModelSerializer<T extends ModelObject> {

    JSONObject toJson(T object);

    T fromJson(JSONObject json);
}
