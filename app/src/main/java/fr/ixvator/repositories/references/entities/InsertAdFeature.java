/*
 * Describes one configurable field: name, label, suffix, cell type, header, display order, length,
 * its selectable index/label values, a dependencies string array, and one values array per
 * category in dependentValues. It travels as a Parcelable, so writeToParcel and the Parcel
 * constructor must handle fields in the same sequence. The nested enum turns the cell-type string
 * held in fieldType into a constant.
 */
package fr.ixvator.repositories.references.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Une InsertAdFeature correspond à une clé insert_ad_feature du fichier de References.xml
 */
public class InsertAdFeature implements Parcelable {

    private String name;
    private String label;
    private String suffix;
    private String fieldType;
    private String header;
    /**
     * order and fieldLength are boxed, so they can be null after construction, but writeToParcel
     * and getFieldLength unbox them and need both non-null.
     */
    private Integer order;
    private Integer fieldLength;
    private IndexLabelPair[] values;
    private String[] dependencies;
    /**
     * The main constructor does not set this, so it stays null until setIndependantIndexes;
     * writeIntArray and createIntArray carry null through.
     */
    private int[] independantIndexes;
    // La liste correspond à chaque "catégorie", et chaque tableau d'indexLabelPair représente la liste
    // des valeur associées à la catégorie
    private List<IndexLabelPair[]> dependentValues;


    /**
     * cellType is stored in fieldType and exposed through getCellType and setCellType;
     * dependentValues starts as an empty list.
     */
    public InsertAdFeature(final String name, final String label, final String suffix, final String cellType, final String header, final Integer order, final Integer fieldLength, final String[] dependencies, final IndexLabelPair[] values) {
        this.name = name;
        this.label = label;
        this.suffix = suffix;
        this.fieldType = cellType;
        this.header = header;
        this.order = order;
        this.fieldLength = fieldLength;
        this.dependencies = dependencies;
        this.values = values;
        this.dependentValues = new ArrayList<>();
    }

    public InsertAdFeature(final Parcel in) {
        name = in.readString();
        label = in.readString();
        suffix = in.readString();
        fieldType = in.readString();
        header = in.readString();
        // Read back as primitives and autoboxed, so a feature rebuilt from a Parcel always has
        // non-null order and fieldLength.
        order = in.readInt();
        fieldLength = in.readInt();
        // Each read must follow the same sequence as the matching write in writeToParcel.
        dependencies = in.createStringArray();
        independantIndexes = in.createIntArray();
        // readArray returns an Object[], so its elements are copied into a typed array
        final Object[] rawValues = in.readArray(IndexLabelPair.class.getClassLoader());
        // Arrays.copyOf with IndexLabelPair[].class throws ArrayStoreException if any element is
        // not an IndexLabelPair.
        values = rawValues == null ? null : Arrays.copyOf(rawValues, rawValues.length, IndexLabelPair[].class);
        dependentValues = new ArrayList<>();
        // Each list element is an IndexLabelPair array, one per category; it comes back untyped,
        // so it is copied into a typed array.
        final List<Object> rawDependentValues = new ArrayList<>();
        // readList appends to the given list, which is why a fresh empty list is passed in.
        in.readList(rawDependentValues, IndexLabelPair[].class.getClassLoader());
        for (final Object rawPairs : rawDependentValues) {
            // Each element was written by writeList as an object array, so this cast holds, and a
            // null slot stays null in dependentValues.
            final Object[] pairs = (Object[]) rawPairs;
            dependentValues.add(pairs == null ? null : Arrays.copyOf(pairs, pairs.length, IndexLabelPair[].class));
        }
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(final String suffix) {
        this.suffix = suffix;
    }

    public String getCellType() {
        return fieldType;
    }

    public void setCellType(final String cellType) {
        this.fieldType = cellType;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(final String header) {
        this.header = header;
    }

    public int getFieldLength() {
        return fieldLength;
    }

    public void setFieldLength(final int length) {
        this.fieldLength = length;
    }

    public IndexLabelPair[] getValues() {
        return values;
    }

    public void setValues(final IndexLabelPair[] values) {
        this.values = values;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(final Integer order) {
        this.order = order;
    }


    public void setDependencies(String[] dependencies) {
        this.dependencies = dependencies;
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


    /**
     * Stored by reference; toString calls dependentValues.toString(), so this must not be set to
     * null.
     */
    public void setDependentValues(List<IndexLabelPair[]> dependentValues) {
        this.dependentValues = dependentValues;
    }

    public List<IndexLabelPair[]> getDependentValues() {
        return dependentValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the contents of top-level arrays, but the arrays inside
        // dependentValues print only as type and hash, since List.toString uses each element's own
        // toString.
        return "InsertAdFeature [name=" + name + ", label=" + label + ", suffix=" + suffix + ", fieldType=" + fieldType + ", header=" + header + ", order=" + order + ", fieldLength=" + fieldLength + ", dependencies=" + Arrays.toString(dependencies) + ", independantIndexes=" + Arrays.toString(independantIndexes) + ", values=" + Arrays.toString(values) + ", dependentValues=" + dependentValues.toString() + "]";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(suffix);
        dest.writeString(fieldType);
        dest.writeString(header);
        // Unboxing here requires order and fieldLength to be non-null.
        dest.writeInt(order);
        dest.writeInt(fieldLength);
        dest.writeStringArray(dependencies);
        dest.writeIntArray(independantIndexes);
        // writeArray and writeList parcel each IndexLabelPair with its class name, which lets
        // readArray and readList find its CREATOR.
        dest.writeArray(values);
        dest.writeList(dependentValues);
    }

    public static final Creator<InsertAdFeature> CREATOR = new Creator<InsertAdFeature>() {

        @Override
        public InsertAdFeature createFromParcel(final Parcel in) {
            return new InsertAdFeature(in);
        }

        @Override
        public InsertAdFeature[] newArray(final int size) {
            return new InsertAdFeature[size];
        }
    };

    /**
     * Maps the raw cell-type strings to constants; matching ignores case, so "NUMBERPAD" and
     * "numberPad" both give NUMBERPAD.
     */
    public enum InsertAdFeatureCellType {
        SELECT("select"),
        SELECT_WITH_EXTRAS("select_with_extras"),
        NUMBERPAD("numberPad"),
        LETTERPAD("letterPad"),
        RADIO("radio");

        private String value;

        InsertAdFeatureCellType(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in declaration order and returns null when none matches; a null
         * value throws NullPointerException because equalsIgnoreCase is called on it.
         */
        public static InsertAdFeatureCellType getInsertAdFeatureCellTypeFromValue(String value) {
            for (InsertAdFeatureCellType insertAdFeatureCellType : InsertAdFeatureCellType.values()) {
                if (value.equalsIgnoreCase(insertAdFeatureCellType.getValue()))
                    return insertAdFeatureCellType;
            }
            return null;
        }
    }
}
