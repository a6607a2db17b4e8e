/*
 * Models an ad category: an id from IdentifiedEntity, a name, a level, a channel, a price label, a
 * parent id and two permission flags, all carried through Parcels in a fixed order. Equality and
 * hashing look only at the name and channel, ignoring case, plus the level, so the id plays no
 * part. getTealiumMap and getCategoryFormattedForSPT both look up the parent through
 * ReferenceService when a non-empty parent id is set, and put the parent's data before this
 * category's own.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.services.ReferenceService;
import fr.ixvator.util.LBCStringUtil;

import java.util.HashMap;
import java.util.Map;

public class Category extends IdentifiedEntity implements Parcelable, TealiumEntity, Cloneable {

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    private String name;
    private int level;
    private String channel;
    private String priceLabel;
    private String categoryParentId;
    private boolean modificationAllowed;
    private boolean prolongAllowed;

    public Category(String id, String name, int level, String channel) {
        setId(id);
        this.name = name;
        this.level = level;
        this.channel = channel;
    }

    /**
     * Field order must match writeToParcel: id, name, level, channel, price label, parent id, then
     * the two flags as 1/0 ints.
     */
    public Category(Parcel source) {
        setId(source.readString());
        name = source.readString();
        level = source.readInt();
        channel = source.readString();
        priceLabel = source.readString();
        categoryParentId = source.readString();
        // Any int other than 1 reads back as false.
        modificationAllowed = source.readInt() == 1 ? true : false;
        prolongAllowed = source.readInt() == 1 ? true : false;
    }

    /**
     * For example, "Voitures" at level 1 on channel "ads" equals "VOITURES" at level 1 on channel
     * "ADS", whatever their ids.
     */
    public boolean equals(Object object) {
        Category otherCategory = (Category) object;
        return name.equalsIgnoreCase(otherCategory.getName()) && level == otherCategory.getLevel() && channel
                                                                                                              .equalsIgnoreCase(
                                                                                                                      otherCategory
                                                                                                                              .getChannel());
    }

    /**
     * The hash uses the same fields as equals (name and channel ignoring case, plus level), so
     * equal categories hash alike whatever their ids.
     */
    @Override
    public int hashCode() {
        // With a name hash n, level 2 and a channel hash c, the result is 31*(31*n+2)+c; int
        // overflow just wraps, which keeps the value usable as a hash.
        return 31 * (31 * ignoreCaseHash(name) + level) + ignoreCaseHash(channel);
    }

    /**
     * Null gives 0. Each char goes through toUpperCase and then toLowerCase, as
     * String.equalsIgnoreCase compares chars, so strings that are equal ignoring case hash alike:
     * "Ab" and "aB" both give 31*97+98 = 3105.
     */
    private static int ignoreCaseHash(String value) {
        if (value == null) {
            return 0;
        }
        int hash = 0;
        for (int i = 0; i < value.length(); i++) {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
        }
        return hash;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public String getChannel() {
        return channel;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public String getCategoryParentId() {
        return categoryParentId;
    }

    public void setCategoryParentId(String categoryParentId) {
        this.categoryParentId = categoryParentId;
    }

    /**
     * Return true if modifying the category is allowed.
     */
    public boolean isModificationAllowed() {
        return modificationAllowed;
    }

    public void setModificationAllowed(boolean modificationAllowed) {
        this.modificationAllowed = modificationAllowed;
    }

    /**
     * Return true if prolonging an ad is allowed.
     */
    public boolean isProlongAllowed() {
        return prolongAllowed;
    }

    public void setProlongAllowed(boolean prolongAllowed) {
        this.prolongAllowed = prolongAllowed;
    }

    @Override
    public String toString() {
        return "Category{" +
               "name='" + name + '\'' +
               ", level=" + level +
               ", channel='" + channel + '\'' +
               ", priceLabel='" + priceLabel + '\'' +
               ", categoryParentId='" + categoryParentId + '\'' +
               ", modificationAllowed=" + modificationAllowed +
               ", prolongAllowed=" + prolongAllowed +
               '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(name);
        dest.writeInt(level);
        dest.writeString(channel);
        dest.writeString(priceLabel);
        dest.writeString(categoryParentId);
        dest.writeInt(modificationAllowed ? 1 : 0);
        dest.writeInt(prolongAllowed ? 1 : 0);
    }

    @Override
    public Map<String, String> getTealiumMap(ReferenceService referenceService) {
        Map<String, String> data = new HashMap<>();

        // Parent entries are added only when a parent id is set and the lookup finds a category;
        // otherwise the map holds just subcat_id and subcat.
        if(categoryParentId != null && !categoryParentId.isEmpty()){
            Category catParent = referenceService.findById(Category.class, categoryParentId);
            if(catParent != null){
                data.put("cat_id", catParent.getId());
                data.put("cat", LBCStringUtil.cleanStringForTealium(catParent.getName().toLowerCase()));
            }
        }

        data.put("subcat_id", this.id);
        data.put("subcat", LBCStringUtil.cleanStringForTealium(this.name.toLowerCase()));

        return data;
    }

    /**
     * Static map with the same four keys that getTealiumMap can fill, holding fixed values, with
     * subcat_id left empty.
     */
    public static Map<String, String> getDefaultTealiumMap() {
        Map<String, String> data = new HashMap<>();

        data.put("cat", "divers");
        data.put("cat_id", "0");
        data.put("subcat", "toutes_categories");
        data.put("subcat_id", "");

        return data;
    }

    /**
     * We want the string build as 'root ref' > this ref name
     * @param referenceService used to fetch the root category name
     * @return a string formatted like : 'root ref' > this ref name
     */
    public String getCategoryFormattedForSPT(ReferenceService referenceService) {
        StringBuilder catBuilder = new StringBuilder();

        // A parent named "Vehicules" and this name "Voitures" give "vehicules > Voitures"; only
        // the parent part is lowercased, and without a found parent the result is just this name.
        if(categoryParentId != null && !categoryParentId.isEmpty()){
            Category catParent = referenceService.findById(Category.class, categoryParentId);
            if(catParent != null){
                catBuilder.append(catParent.getName().toLowerCase()).append(" > ");
            }
        }

        catBuilder.append(this.name);

        return catBuilder.toString();
    }
}
