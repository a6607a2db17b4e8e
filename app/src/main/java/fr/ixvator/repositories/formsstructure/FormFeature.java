/*
 * Describes one form feature: a type, a name and an optional list of conditional feature names.
 * Gson reads these under the keys named by the FEATURE_KEY constants, and the class is passed
 * between Android components as a Parcelable. writeToParcel writes type, then name, then the list,
 * and the parcel constructor must read them in that same order or every later field shifts. Only
 * these three fields go into the parcel.
 */
package fr.ixvator.repositories.formsstructure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public final class FormFeature extends FormMultiMap implements Parcelable {
  public static final String TYPE_FEATURE = "feature";
  public static final String TYPE_MULTI = "multi";
  public static final String FEATURE_KEY_TYPE = "type";
  public static final String FEATURE_KEY_NAME = "name";
  public static final String FEATURE_KEY_CONDITIONAL_FEATURES = "conditionalFeatures";

  /**
   * This is a lint-only constraint. With SOURCE retention the annotation is gone after compiling,
   * and mType itself carries no annotation, so any string Gson reads is kept as is.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef({TYPE_FEATURE, TYPE_MULTI})
  public @interface FormFeatureType {
  }

  @SerializedName(FEATURE_KEY_TYPE)
  private String mType;

  @SerializedName(FEATURE_KEY_NAME)
  private String mName;

  @SerializedName(FEATURE_KEY_CONDITIONAL_FEATURES)
  @Nullable
  private ArrayList<String> mConditionalFeatures;

  public FormFeature() {
  }

  protected FormFeature(Parcel in) {
    mType = in.readString();
    mName = in.readString();
    // createStringArrayList gives null when writeStringList was handed null, so the nullable
    // contract of mConditionalFeatures still holds after unparceling.
    mConditionalFeatures = in.createStringArrayList();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mType);
    dest.writeString(mName);
    dest.writeStringList(mConditionalFeatures);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<FormFeature> CREATOR = new Parcelable.Creator<FormFeature>() {
    @Override
    public FormFeature createFromParcel(Parcel in) {
      return new FormFeature(in);
    }

    @Override
    public FormFeature[] newArray(int size) {
      return new FormFeature[size];
    }
  };

  public String getType() {
    return mType;
  }

  @VisibleForTesting(otherwise = VisibleForTesting.NONE)
  public void setType(String type) {
    mType = type;
  }

  public String getName() {
    return mName;
  }

  @VisibleForTesting(otherwise = VisibleForTesting.NONE)
  public void setName(String name) {
    mName = name;
  }

  @Nullable
  public List<String> getConditionalFeatures() {
    return mConditionalFeatures;
  }

  @SuppressWarnings({"SameParameterValue", "unused"})
  @VisibleForTesting(otherwise = VisibleForTesting.NONE)
  public void setConditionalFeatures(@Nullable ArrayList<String> conditionalFeatures) {
    mConditionalFeatures = conditionalFeatures;
  }
}
