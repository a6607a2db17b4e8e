/*
 * Represents a purchasable option with a name, category, ad type, user type and prices kept as
 * strings, and carries it across a Parcel. The Parcel constructor reads fields in the same order
 * writeToParcel writes them: name, category, adType, userType, priceTTC, priceHT.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class Option implements Parcelable {

	private String name;
	private int category;
	private String adType;
	private int userType;
	private String priceTTC;
	private String priceHT;

	/**
	 * With this constructor, category and userType default to 0 and adType and priceHT stay null.
	 */
	public Option(String name, String priceTTC) {
		this.name = name;
		this.priceTTC = priceTTC;
	}

	public Option(String name, int category, String adType, int userType, String priceTTC, String priceHT) {
		this.name = name;
		this.category = category;
		this.adType = adType;
		this.userType = userType;
		this.priceTTC = priceTTC;
		this.priceHT = priceHT;
	}

	public Option(Parcel in) {
		this.name = in.readString();
		this.category = in.readInt();
		this.adType = in.readString();
		this.userType = in.readInt();
		this.priceTTC = in.readString();
		this.priceHT = in.readString();
	}

	public String getName() {
		return name;
	}
	public int getCategory() { return category; }
	public String getAdType() { return adType; }
	public int getUserType() { return userType; }
	public String getPriceTTC() {
		return priceTTC;
	}
	public String getPriceHT() { return priceHT; }

	/**
	 * An option is free only when priceTTC is null or exactly the string "0"; values such as
	 * "0.00" or an empty string count as not free, and priceHT is not consulted.
	 */
	public boolean isFree(){
		return (   (priceTTC == null)
				|| "0".equals(priceTTC)
		);
	}

	@Override
	public String toString() {
		return "Option [name=" + name + ", category=" + category + ", priceTTC=" + priceTTC + ", priceHT=" + priceHT + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeInt(category);
		dest.writeString(adType);
		dest.writeInt(userType);
		dest.writeString(priceTTC);
		dest.writeString(priceHT);
	}

	public static final Creator<Option> CREATOR = new Creator<Option>() {
		public Option createFromParcel(Parcel in) {
			return new Option(in);
		}

		public Option[] newArray(int size) {
			return new Option[size];
		}
	};

}
