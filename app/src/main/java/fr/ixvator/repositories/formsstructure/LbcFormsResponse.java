/*
 * Wraps a forms response: a Form under the JSON key forms, and a map under multi whose values may
 * be nested maps, features or feature lists. Because that map holds mixed value types,
 * writeToParcel encodes it by hand with writeMapToParcel and the parcel constructor decodes it
 * with readMapParcel. The two must agree on the layout: a size, then a key, a tag and a value for
 * each entry. The Form is written first and read first.
 */
package fr.ixvator.repositories.formsstructure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import fr.ixvator.logger.LBCLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LbcFormsResponse implements Parcelable {

  @SerializedName("forms")
  private Form mForms;

  @SerializedName("multi")
  private Map<String, FormMultiMap> mMultiMap;

  public LbcFormsResponse() {
  }

  @SuppressWarnings("unchecked")
  protected LbcFormsResponse(Parcel in) {
    mForms = in.readParcelable(Form.class.getClassLoader());
    mMultiMap = (Map<String, FormMultiMap>) (Map) readMapParcel(in);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(mForms, flags);
    // A null map is written as an empty one, so after unparceling getMultiMap returns an empty
    // map, not null.
    if (mMultiMap == null) {
      parcel.writeInt(0);
    } else {
      writeMapToParcel(mMultiMap, parcel, flags);
    }
  }

  private void writeMapToParcel(Map<String, ?> map, Parcel parcel, int flags) {
    int size = map.size();
    parcel.writeInt(size);
    // Each entry is laid out as key, tag, value. For example, {a: feature, b: {c: [f1, f2]}}
    // becomes 2, a, 1, feature, b, 0, 1, c, 2, list of two.
    for (Map.Entry<String, ?> entry : map.entrySet()) {
      parcel.writeString(entry.getKey());
      // We support: Map, FormFeature, List<FormFeature>
      if (entry.getValue() instanceof Map) {
        parcel.writeInt(0);
        // Recursive call
        writeMapToParcel((Map) entry.getValue(), parcel, flags);
      } else if (entry.getValue() instanceof FormFeature) {
        parcel.writeInt(1);
        FormFeature value = ((FormFeature) entry.getValue());
        parcel.writeParcelable(value, flags);
      } else if (entry.getValue() instanceof List) {
        parcel.writeInt(2);
        parcel.writeTypedList((List) entry.getValue());
      } else {
        // Unsupported values get a tag the reader skips without reading a value, so the count and
        // stream still line up for the reader.
        parcel.writeInt(-1);
        LBCLogger
          .getLBCLogger()
          .w("Map value cannot be write to the parcel: " + entry.getValue());
      }
    }
  }

  @SuppressWarnings("unchecked")
  @NonNull
  private Map<String, Object> readMapParcel(Parcel in) {
    // LinkedTreeMap keeps insertion order, so entries come back in the order the writer iterated
    // them.
    Map<String, Object> map = new LinkedTreeMap<>();

    int size = in.readInt();
    for (int i = 0; i < size; i++) {
      String key = in.readString();
      int idx = in.readInt();
      // Any tag other than 0, 1 or 2, such as the -1 written for unsupported values, reads nothing
      // more and leaves that key out of the map.
      if (idx == 0) {
        // Is a sub MAP
        map.put(key, readMapParcel(in));
      } else if (idx == 1) {
        // Is a feature
        map.put(key, in.readParcelable(FormFeature.class.getClassLoader()));
      } else if (idx == 2) {
        // Is a list of feature
        List<FormFeature> formFeatures = new ArrayList<>();
        in.readTypedList(formFeatures, FormFeature.CREATOR);
        map.put(key, formFeatures);
      }
    }

    return map;
  }

  @SuppressWarnings("unused")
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

  public Form getForms() {
    return mForms;
  }

  public Map<String, ?> getMultiMap() {
    return mMultiMap;
  }

  @VisibleForTesting(otherwise = VisibleForTesting.NONE)
  public void setForms(Form forms) {
    mForms = forms;
  }

  @Override
  public String toString() {
    return "LbcFormsResponse{" +
      "mForms=" + mForms +
      ", mMultiMap=" + mMultiMap +
      '}';
  }
}
