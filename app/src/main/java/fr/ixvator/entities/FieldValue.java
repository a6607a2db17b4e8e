/*
 * Holds one selectable value group of a criterion: a display header and label, a server parameter
 * name, a data source, its IndexLabelPair options, and dependency data linking it to other values.
 * It is passed across a Parcel, and the constructor reads fields in exactly the order
 * writeToParcel writes them, so the two lists must change together. Both constructors create
 * dependentValues empty, and getDependentValues hands out that same list, so callers fill it
 * through the getter.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldValue implements Parcelable {
	private String header;
	private String label;
	private String paramServer;
	private IndexLabelPair[] values;
	private String[] dependencies;
	private String[] dependenciesParent;
    private int[] independantIndexes;
	private String dataSource;
	private List<IndexLabelPair[]> dependentValues;

	
	/**
	 * dependencies, dependenciesParent and independantIndexes are left null here and are set only
	 * through their setters; a Parcel round trip keeps them null.
	 */
	public FieldValue(String header, String label, String paramServer, String dataSource, IndexLabelPair[] values) {
		this.header = header;
		this.label = label;
		this.paramServer = paramServer;
		this.values = values;
		this.dataSource = dataSource;
		this.dependentValues = new ArrayList<IndexLabelPair[]>();
	}
	
	public FieldValue(Parcel in) {
		this.header = in.readString();
		this.label = in.readString();
		this.paramServer = in.readString();
		this.dependencies = in.createStringArray();
		this.dependenciesParent = in.createStringArray();
		this.dataSource = in.readString();
		this.independantIndexes = in.createIntArray();
		Object[] array = in.readArray(IndexLabelPair.class.getClassLoader());
		// Copied into a typed array because readArray returns a plain Object[]; a null values
		// array stays null.
		this.values = array != null ? Arrays.copyOf(array, array.length, IndexLabelPair[].class) : null;
		this.dependentValues = new ArrayList<IndexLabelPair[]>();
		// writeList stored each IndexLabelPair[] as a generic object array, so each element is
		// read as Object[] and copied into an IndexLabelPair[]; a null entry stays null, which
		// keeps list positions aligned.
		List<Object> rawDependentValues = new ArrayList<Object>();
		in.readList(rawDependentValues, IndexLabelPair[].class.getClassLoader());
		for (Object raw : rawDependentValues) {
			Object[] rawArray = (Object[]) raw;
			dependentValues.add(rawArray != null ? Arrays.copyOf(rawArray, rawArray.length, IndexLabelPair[].class) : null);
		}
	}

	public String getLabel() {
		return label;
	}

	public String getParamServer() {
		return paramServer;
	}
	
	public IndexLabelPair[] getValues() {
		return values;
	}

    public void setValues(IndexLabelPair[] values) {
        this.values = values;
    }

	public void setDependencies(String[] dependencies) {
		this.dependencies = dependencies;
	}
	
	public void setDependenciesParent(String[] dependenciesParent) {
		this.dependenciesParent = dependenciesParent;
	}
	
	public String[] getDependencies() {
		return dependencies;
	}
	
	public String[] getDependenciesParent() {
		return dependenciesParent;
	}

	public String getDataSource() {
		return dataSource;
	}
	public void setIndependantIndexes(int[] independantIndexes) {
		this.independantIndexes = independantIndexes;
	}
	
	public List<IndexLabelPair[]> getDependentValues() {
		return dependentValues;
	}

	@Override
	public String toString() {
		// Only header, label, paramServer and values are shown; the dependency fields and
		// dependentValues are left out.
		return "FieldValue [header=" + header + ", label=" + label
				+ ", paramServer=" + paramServer + ", values="
				+ Arrays.toString(values) + "]";
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(header);
		dest.writeString(label);
		dest.writeString(paramServer);
		dest.writeStringArray(dependencies);
		dest.writeStringArray(dependenciesParent);
		dest.writeString(dataSource);
		dest.writeIntArray(independantIndexes);
		dest.writeArray(values);
		dest.writeList(dependentValues);
	}
	
	public static final Creator<FieldValue> CREATOR = new Creator<FieldValue>() {
		public FieldValue createFromParcel(Parcel in) {
			return new FieldValue(in);
		}

		public FieldValue[] newArray(int size) {
			return new FieldValue[size];
		}
	};
	
	
}
