/*
 * Describes one field of the ad insertion form and carries it between Android components through a
 * Parcel. The main constructor fills the descriptive values and the possible values; independent
 * indexes come later through setIndependantIndexes. getDependentValues returns the live list, so
 * callers can append arrays to it. writeToParcel and the parcel constructor must keep the same
 * field order, and the nested enum turns the raw cell type string into a typed value.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Ad insertion form field; the parcel constructor mirrors writeToParcel field by field.
 */
public class InsertAdFeature implements Parcelable {

	/**
	 * Lookup matches the string passed to each constant, not the constant name, so renaming a
	 * constant keeps parsing intact but changing its string does not.
	 */
	public enum InsertAdFeatureCellType {
		SELECT("select"),
		SELECT_WITH_EXTRAS("select_with_extras"),
		NUMBERPAD("numberPad"),
		LETTERPAD("letterPad"),
		RADIO("radio");

		private String value;
		InsertAdFeatureCellType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Case-insensitive lookup on the wire value, so "NumberPad" gives NUMBERPAD; returns null
		 * when no type matches and throws on null.
		 */
		public static InsertAdFeatureCellType getInsertAdFeatureCellTypeFromValue(String value) {
			// Returns the first match in declaration order; the strings are all distinct, so at
			// most one constant can match.
			for(InsertAdFeatureCellType typeFeature : InsertAdFeatureCellType.values()) {
				if(value.equalsIgnoreCase(typeFeature.getValue())) {
					return typeFeature;
				}

			}
			return null;
		}
	}

	private String name;
	private String label;
	private String suffix;
	private String fieldType;
	/**
	 * Boxed so callers may pass null, but writeToParcel unboxes order and fieldLength, which
	 * throws if either is null.
	 */
	private Integer order;
	private String header;
	private Integer fieldLength;

	private IndexLabelPair[] values;
	private String[] dependencies;
	/**
	 * Left null by the main constructor until setIndependantIndexes is called; Arrays.toString in
	 * toString and writeIntArray both accept null.
	 */
	private int[] independantIndexes;
	private List<IndexLabelPair[]> dependentValues;


	/**
	 * Arrays are stored as given, so later changes by the caller show through this instance.
	 */
	public InsertAdFeature(String name, String label, String suffix, String fieldType, String header, Integer order, Integer fieldLength, String[] dependencies, IndexLabelPair[] values) {
		this.name = name;
		this.label = label;
		this.suffix = suffix;
		this.fieldType = fieldType;
		this.header = header;
		this.order = order;
		this.fieldLength = fieldLength;
		this.dependencies = dependencies;
		this.values = values;
		// Starts empty so dependent values can be appended without a null check.
		this.dependentValues = new ArrayList<IndexLabelPair[]>();
	}

	public InsertAdFeature(Parcel in) {
		this.name = in.readString();
		this.label = in.readString();
		this.suffix = in.readString();
		this.fieldType = in.readString();
		this.header = in.readString();
		// Read back as plain ints, so a parcelled feature always has non-null order and
		// fieldLength.
		this.order = in.readInt();
		this.fieldLength = in.readInt();
		this.dependencies = in.createStringArray();
		this.independantIndexes = in.createIntArray();
		// readArray yields Object[], which cannot be cast to IndexLabelPair[]; copyOf builds a
		// typed array of the same length instead, and a null array written stays null.
		Object[] array = in.readArray(IndexLabelPair.class.getClassLoader());
		this.values = array != null ? Arrays.copyOf(array, array.length, IndexLabelPair[].class) : null;
		List<Object> rawDependentValues = new ArrayList<Object>();
		in.readList(rawDependentValues, IndexLabelPair.class.getClassLoader());
		this.dependentValues = new ArrayList<IndexLabelPair[]>();
		// writeList stored each entry as an object array, so it comes back as Object[] and is
		// converted like values, keeping null entries null.
		for (Object item : rawDependentValues) {
			Object[] items = (Object[]) item;
			this.dependentValues.add(items != null ? Arrays.copyOf(items, items.length, IndexLabelPair[].class) : null);
		}
	}

	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	public String getSuffix() {
		return suffix;
	}

	/**
	 * Returns the raw type string; convert with getInsertAdFeatureCellTypeFromValue.
	 */
	public String getCellType() {
		return fieldType;
	}

	/**
	 * Unboxing throws NullPointerException when fieldLength was built as null.
	 */
	public int getFieldLength() {
		return fieldLength;
	}

	public IndexLabelPair[] getValues() {
		return values;
	}

	public Integer getOrder() {
		return order;
	}

	public String[] getDependencies() {
		return dependencies;
	}
	public int[] getIndependantIndexes() {
		return independantIndexes;
	}

	public void setIndependantIndexes(int[] independantIndexes) {
		this.independantIndexes = independantIndexes;
	}

	public List<IndexLabelPair[]> getDependentValues() {
		return dependentValues;
	}

	@Override
	public String toString() {
		return "InsertAdFeature [name=" + name + ", label=" + label
				+ ", suffix=" + suffix + ", fieldType=" + fieldType
				+ ", header=" + header + ", order=" + order
				+ ", fieldLength=" + fieldLength + ", dependencies="
				+ Arrays.toString(dependencies) + ", independantIndexes="
				+ Arrays.toString(independantIndexes) + ", values="
				+ Arrays.toString(values) + ", dependentValues="
				+ dependentValues.toString() + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(label);
		dest.writeString(suffix);
		dest.writeString(fieldType);
		dest.writeString(header);
		dest.writeInt(order);
		dest.writeInt(fieldLength);
		// Any new field must be written and read at the same position in both methods, or every
		// later read gets the wrong data.
		dest.writeStringArray(dependencies);
		dest.writeIntArray(independantIndexes);
		dest.writeArray(values);
		// The list is never null after either constructor, so writeList always gets a list,
		// possibly empty.
		dest.writeList(dependentValues);
	}

	public static final Creator<InsertAdFeature> CREATOR = new Creator<InsertAdFeature>() {
		public InsertAdFeature createFromParcel(Parcel in) {
			return new InsertAdFeature(in);
		}

		public InsertAdFeature[] newArray(int size) {
			return new InsertAdFeature[size];
		}
	};


}
