/*
 * Holds a default value, a display name and a string-to-string map of types, and carries them
 * through Parcels. The map is flattened as an entry count followed by key/value string pairs, and
 * the Parcel constructor reads these back into a fresh HashMap. isEmpty is true only when all
 * three parts are empty.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import fr.ixvator.common.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds, for a main or sub type:
 * - A default value
 * - A name to display
 * - A list of types
 */
public class CustomAdType implements Parcelable {

    public static final Creator<CustomAdType> CREATOR = new Creator<CustomAdType>() {
        @Override
        public CustomAdType createFromParcel(Parcel source) {
            return new CustomAdType(source);
        }

        @Override
        public CustomAdType[] newArray(int size) {
            return new CustomAdType[size];
        }
    };

    private String defaultValue;

    private String name;

    private Map<String, String> types;

    public CustomAdType(Parcel source) {
        defaultValue = source.readString();
        name = source.readString();

        types = new HashMap<>();
        // The count is read first so the loop knows how many key/value pairs follow; a count of 0
        // leaves an empty map, not a null one.
        int mapCount = source.readInt();
        for (int i = 0; i < mapCount; i++) {
            String key = source.readString();
            String value = source.readString();
            types.put(key, value);
        }
    }

    /**
     * This constructor leaves types null, whereas an instance rebuilt from a Parcel always has a
     * map.
     */
    public CustomAdType() {
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, String> getTypes() {
        return types;
    }

    public void setTypes(Map<String, String> types) {
        this.types = types;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(defaultValue) && TextUtils.isEmpty(name) && MapUtils.isEmpty(types);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(defaultValue);
        dest.writeString(name);

        // A null map is written as a count of 0, so after a round trip it becomes an empty
        // HashMap.
        int mapCount = types != null ? types.size() : 0;
        dest.writeInt(mapCount);
        if (mapCount > 0) {
            for (Map.Entry<String, String> entry : types.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }
}
