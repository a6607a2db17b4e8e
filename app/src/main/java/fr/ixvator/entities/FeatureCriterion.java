/*
 * Describes one search criterion: a name, a widget kind held as FieldType, a display order and the
 * FieldValue entries it offers, and carries them across a Parcel. The type arrives as a string and
 * is mapped through FieldType.fromString, so an unknown string leaves fieldType null.
 * writeToParcel and the Parcel constructor must keep the same field order: name, type string,
 * order, values.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class FeatureCriterion implements Parcelable {
	private String name;
	private FieldType fieldType;
	private int order;
	private FieldValue[] fieldValues;
	
	/**
	 * order is not set here and stays 0 until setOrder is called.
	 */
	public FeatureCriterion(String name, String fieldType, FieldValue[] fieldValues) {
		this.name = name;
		this.fieldType = FieldType.fromString(fieldType);
		this.fieldValues = fieldValues;
	}

	public FeatureCriterion(Parcel in) {
		this.name = in.readString();
		this.fieldType = FieldType.fromString(in.readString());
		this.order = in.readInt();
		// readArray yields an Object[] whose runtime type cannot be cast to FieldValue[], so the
		// elements are copied into a typed array; a null array written by writeArray comes back as
		// null.
		Object[] array = in.readArray(FieldValue.class.getClassLoader());
		this.fieldValues = array != null ? Arrays.copyOf(array, array.length, FieldValue[].class) : null;
	}

	public FieldType getFieldType() {
		return fieldType;
	}
	public void setFieldType(String fieldType) {
		this.fieldType = FieldType.fromString(fieldType);
	}
	
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}

	public FieldValue[] getFieldValues() {
		return fieldValues;
	}

	@Override
	public String toString() {
		return "FeatureCriterion [name=" + name + ", fieldType=" + fieldType
				+ ", order=" + order + ", fieldValues="
				+ Arrays.toString(fieldValues) + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {		
		dest.writeString(name);
		// A null fieldType (e.g. built from an unrecognised type string) is written as an empty
		// string, which fromString reads back as null.
		dest.writeString(fieldType != null ? fieldType.toString() : "");
		dest.writeInt(order);
		dest.writeArray(fieldValues);
	}
	
	public static final Creator<FeatureCriterion> CREATOR = new Creator<FeatureCriterion>() {
		public FeatureCriterion createFromParcel(Parcel in) {
			return new FeatureCriterion(in);
		}

		public FeatureCriterion[] newArray(int size) {
			return new FeatureCriterion[size];
		}
	};
	
	public static enum FieldType {
		GROUPED_SPINNER_CRITERION("grouped"),  // Selecteur avec groupes d'items
		SIMPLE_SPINNER_CRITERION("single"),    // Selecteur        
		MULTI_CHECKBOX_CRITERION("multiCheckBox"),		// MultiSelecteur
		RANGE_BAR_CRITERION("rangebar"),		// Interval
		SEEK_BAR_CRITERION("seekbar"), 		// SeekBar
		SWITCH_CRITERION("switch");		// SWITCH
		
		private String type;
		private FieldType(String t) {
			type = t;
		}

		@Override
		public String toString() {
			return this.type;
		}
		
		/**
		 * Matches each constant's wire string ignoring case, so "SINGLE" gives
		 * SIMPLE_SPINNER_CRITERION; returns null when nothing matches, and a null text throws on
		 * equalsIgnoreCase.
		 */
		public static FieldType fromString(String text) {
			for (FieldType b : FieldType.values()) {
				if (text.equalsIgnoreCase(b.type)) {
					return b;
				}
			}
			return null;
		}
	}
}
