/*
 * Carries one index and label as two strings and parcels them, writing index then label; the
 * Parcel constructor reads them back in that same order.
 */
package fr.ixvator.repositories.references.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Un IndexLabelPair correspond à un pair id - label d'une clé insert_ad_feature du fichier de References.xml
 */
public class IndexLabelPair implements Parcelable {
    private String index;
    private String label;

    /**
     * Either argument may be null; Parcel.writeString and readString carry null through unchanged.
     */
    public IndexLabelPair(final String index, final String label) {
        this.index = index;
        this.label = label;
    }

    public IndexLabelPair(final Parcel in) {
        index = in.readString();
        label = in.readString();
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(final String index) {
        this.index = index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Index must be written before label to match IndexLabelPair(Parcel).
        dest.writeString(index);
        dest.writeString(label);
    }

    @Override
    public String toString() {
        return "IndexLabelPair [index=" + index + ", label=" + label + "]";
    }

    /**
     * Parcel.readArray and readList look up this static CREATOR to rebuild pairs nested inside
     * InsertAdFeature.
     */
    public static final Creator<IndexLabelPair> CREATOR = new Creator<IndexLabelPair>() {

        @Override
        public IndexLabelPair createFromParcel(final Parcel in) {
            return new IndexLabelPair(in);
        }

        @Override
        public IndexLabelPair[] newArray(final int size) {
            return new IndexLabelPair[size];
        }
    };

}
