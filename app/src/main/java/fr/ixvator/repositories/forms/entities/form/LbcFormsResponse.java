package fr.ixvator.repositories.forms.entities.form;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import fr.ixvator.common.logging.LBCLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Parcelling the "multi" map needs custom code because its values can be nested maps, features or
 * lists of features.
 */
public final class LbcFormsResponse implements Parcelable {

    @SerializedName("forms")
    private Form mForms;

    @SerializedName("multi")
    private Map<String, FormMultiMap> mMultiMap;

    // Getters / Setters.

    public Form getForms() {
        return mForms;
    }

    /**
     * Exposed with a wildcard so callers read values without relying on the FormMultiMap marker
     * type.
     */
    public Map<String, ?> getMultiMap() {
        return mMultiMap;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setForms(Form pForms) {
        mForms = pForms;
    }

    // Constructor

    public LbcFormsResponse() {
        /* no-op */
    }

    // Parcelable implementation.

    protected LbcFormsResponse(Parcel in) {
        mForms = in.readParcelable(Form.class.getClassLoader());
        // The unchecked cast is needed because readMapParcel builds values as plain Objects.
        mMultiMap = (Map<String, FormMultiMap>) (Map) readMapParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mForms, flags);
        // Must come after the Form, matching the read order in the Parcel constructor.
        writeMapToParcel(mMultiMap, dest, flags);
    }

    // The Gson Map implementations cannot be written in the Parcel, so we make our own
    // implementation: each entry is written as its key, a value type tag and the value.
    private void writeMapToParcel(Map<String, ?> map, Parcel dest, int flags) {
        // MAP SIZE //
        if (map == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(map.size());

        // Each entry is written as key, an int type tag (0 map, 1 feature, 2 list), then the
        // value; readMapParcel relies on these tags.
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            // KEY //
            dest.writeString(entry.getKey());

            Object value = entry.getValue();

            // VALUE //
            if (value instanceof Map) {
                // Nested maps are written recursively with the same format, so any depth of
                // nesting round-trips.
                dest.writeInt(0); // MAP value type
                writeMapToParcel((Map) value, dest, flags);

            } else if (value instanceof FormFeature) {
                dest.writeInt(1); // FEATURE value type
                dest.writeParcelable((FormFeature) value, flags);

            } else if (value instanceof List) {
                dest.writeInt(2); // LIST value type
                dest.writeTypedList((List) value);
            } else {
                // The key is already written, so an unknown tag with no value follows; the reader
                // skips this entry.
                dest.writeInt(-1);
                LBCLogger.w("Map value cannot be write to the parcel: " + entry.getValue());
            }
        }
    }

    private @NonNull
    Map<String, Object> readMapParcel(Parcel dest) {
        // LinkedTreeMap keeps insertion order, so the entries come back in the order they were
        // written.
        LinkedTreeMap<String, Object> map = new LinkedTreeMap<>();

        // MAP SIZE //
        int mapSize = dest.readInt();

        String key;

        // mapSize is the count written first by writeMapToParcel; each pass reads one key, one tag
        // and its value.
        for (int i = 0 ; i < mapSize ; i++) {
            // KEY
            key = dest.readString();

            int valueType = dest.readInt();

            // VALUE
            if (valueType == 0) {
                // It's a map
                map.put(key, readMapParcel(dest));

            } else if (valueType == 1) {
                // It's a feature
                map.put(key, dest.readParcelable(FormFeature.class.getClassLoader()));

            } else if (valueType == 2) {
                // It's a list
                List<FormFeature> list = new ArrayList<>();
                // List items are read with FormFeature.CREATOR, so a list holding anything other
                // than FormFeature will not round-trip.
                dest.readTypedList(list, FormFeature.CREATOR);

                map.put(key, list);
            }
        }
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LbcFormsResponse> CREATOR = new Creator<LbcFormsResponse>() {
        @Override
        public LbcFormsResponse createFromParcel(Parcel in) {
            return new LbcFormsResponse(in);
        }

        @Override
        public LbcFormsResponse[] newArray(int size) {
            return new LbcFormsResponse[size];
        }
    };

    @Override
    public String toString() {
        return "LbcFormsResponse{" +
                "mForms=" + mForms +
                ", mMultiMap=" + mMultiMap +
                '}';
    }
}
