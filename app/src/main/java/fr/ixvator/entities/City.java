package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city: its label (name) and zip code, either of which may be null.
 */
public class City implements Parcelable, Cloneable {
	private String label;
	private String zipCode;

	public City(String label, String zipCode) {
		this.label = label;
		this.zipCode = zipCode;
	}

	public City(Parcel in) {
		this.label = in.readString();
		this.zipCode = in.readString();
	}

	public String getLabel() {
		return label;
	}

	public String getZipCode() {
		return zipCode;
	}

	/**
	 * Label and zip code joined by a space, e.g. "Paris 75001", the form the city queries split
	 * back into name and zip code.
	 */
	public String getFormattedCity() {
		return (label == null ? "" : label) + " " + (zipCode == null ? "" : zipCode);
	}

	@Override
	public String toString() {
		return "City{" + "label='" + label + '\'' + ", zipCode='" + zipCode + '\'' + '}';
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(label);
		dest.writeString(zipCode);
	}

	public static final Creator<City> CREATOR = new Creator<City>() {
		public City createFromParcel(Parcel in) {
			return new City(in);
		}

		public City[] newArray(int size) {
			return new City[size];
		}
	};
}
