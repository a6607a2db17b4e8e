/*
 * Pairs a string index with its display label and carries both across a Parcel; there are no
 * setters, so both fields keep their constructor values. The Parcel constructor reads index then
 * label, the order writeToParcel writes them, so changing one side alone would swap the two
 * fields.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexLabelPair implements Parcelable {
	private String index;
	private String label;
	
	public IndexLabelPair(String index, String label) {
		this.index = index;
		this.label = label;
	}

	public IndexLabelPair(Parcel in) {
		this.index = in.readString();
		this.label = in.readString();
	}

	public String getIndex() {
		return index;
	}
	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		return "IndexLabelPair [index=" + index + ", label=" + label + "]";
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(index);
		dest.writeString(label);
	}
	
	public static final Creator<IndexLabelPair> CREATOR = new Creator<IndexLabelPair>() {
		public IndexLabelPair createFromParcel(Parcel in) {
			return new IndexLabelPair(in);
		}

		public IndexLabelPair[] newArray(int size) {
			return new IndexLabelPair[size];
		}
	};
	
}
