/*
 * Holds the list of form features that Gson fills from the JSON key searchAd, and carries that
 * list across Android parcels. The parcel constructor reads the list back with FormFeature.CREATOR
 * in the same single step that writeToParcel writes it.
 */
package fr.ixvator.repositories.formsstructure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Form implements Parcelable {

  @SerializedName("searchAd")
  private List<FormFeature> mSearchAd;

  public Form() {
  }

  protected Form(Parcel in) {
    mSearchAd = in.createTypedArrayList(FormFeature.CREATOR);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(mSearchAd);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<Form> CREATOR = new Parcelable.Creator<Form>() {
    @Override
    public Form createFromParcel(Parcel in) {
      return new Form(in);
    }

    @Override
    public Form[] newArray(int size) {
      return new Form[size];
    }
  };

  /**
   * Returns the stored list itself, so a caller's changes show up in this Form. It may be null
   * when the JSON had no searchAd or the parcel held a null list.
   */
  public List<FormFeature> getSearchAd() {
    return mSearchAd;
  }

  @VisibleForTesting(otherwise = VisibleForTesting.NONE)
  public void setSearchAd(List<FormFeature> searchAd) {
    mSearchAd = searchAd;
  }
}
