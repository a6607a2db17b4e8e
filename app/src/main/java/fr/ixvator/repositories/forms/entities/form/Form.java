/*
 * Holds the list of features Gson reads from the "searchAd" key and carries it between Android
 * components as a Parcelable, writing the list with writeTypedList and rebuilding it through
 * FormFeature.CREATOR.
 */
package fr.ixvator.repositories.forms.entities.form;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class is an implementation of the form payload that makes correspond data into tangible
 * objects.
 *
 * @see LbcFormsResponse
 */
public final class Form implements Parcelable {

    /**
     * Stays null when the JSON has no "searchAd" key, because the no-arg constructor sets nothing.
     */
    @SerializedName("searchAd")
    private List<FormFeature> mSearchAd;

    // Getters / Setters.

    public List<FormFeature> getSearchAd() {
        return mSearchAd;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setSearchAd(List<FormFeature> pSearchAd) {
        mSearchAd = pSearchAd;
    }

    // Constructors.

    public Form() {
        /* no-op */
    }

    /**
     * Must read exactly what writeToParcel wrote; a null list is written as a -1 count and comes
     * back here as null.
     */
    protected Form(Parcel in) {
        mSearchAd = in.createTypedArrayList(FormFeature.CREATOR);
    }

    // Parcelable implementation.

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mSearchAd);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this static field to rebuild a Form, as when LbcFormsResponse calls
     * readParcelable.
     */
    public static final Creator<Form> CREATOR = new Creator<Form>() {
        @Override
        public Form createFromParcel(Parcel in) {
            return new Form(in);
        }


        @Override
        public Form[] newArray(int size) {
            return new Form[size];
        }
    };
}
