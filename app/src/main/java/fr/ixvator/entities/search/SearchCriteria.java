/*
 * Holds the base search criteria that the other criteria classes extend: a pivot string, a list
 * insertion mode and a page number, with Gson names for each. Instances move between Android
 * components as Parcelables. writeToParcel writes pivot, insertion mode and page in that order,
 * and the Parcel constructor must read them in the same order. Subclasses append their own fields
 * after these, so any change here shifts every subclass layout. clone gives a shallow copy, and
 * the subclasses build their own copies on top of it by calling super.clone first.
 */
package fr.ixvator.entities.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.core.common.ListInsertionMode;

public class SearchCriteria implements Parcelable, Cloneable {

    /**
     * Android uses this to rebuild instances from a Parcel, passing the parcel to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SearchCriteria> CREATOR = new Creator<SearchCriteria>() {

        @Override
        public SearchCriteria createFromParcel(Parcel source) {
            return new SearchCriteria(source);
        }

        @Override
        public SearchCriteria[] newArray(int size) {
            return new SearchCriteria[size];
        }
    };

    @SerializedName("pivot")
    protected String pivot;

    @SerializedName("listInsertionMode")
    protected ListInsertionMode listInsertionMode;

    @SerializedName("page")
    protected int page;

    /**
     * Leaves pivot and listInsertionMode null and page at 0.
     */
    public SearchCriteria() {
    }

    /**
     * Used for search criterias pagination
     */
    public SearchCriteria(int page) {
        // Pagination constructor used by the subclasses; the pivot is always reset to the same
        // fixed initial value.
        this.page = page;
        pivot = "0,0,0";
    }

    public SearchCriteria(Parcel source) {

        // Reads in exactly the order writeToParcel writes: pivot, insertion mode, page.
        pivot = source.readString();
        listInsertionMode = source.readParcelable(ListInsertionMode.class.getClassLoader());
        page = source.readInt();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {

        SearchCriteria searchCriteria = null;
        try {
            // Object.clone copies fields shallowly, so the clone and this instance share the same
            // ListInsertionMode object.
            searchCriteria = (SearchCriteria) super.clone();
            searchCriteria.setPivot(pivot);
            searchCriteria.setListInsertionMode(listInsertionMode);
            searchCriteria.setPage(page);
        } catch (CloneNotSupportedException e) {
            // On failure the exception is only printed, and null is returned.
            e.printStackTrace();
        }
        return searchCriteria;
    }

    public String getPivot() {
        return pivot;
    }

    public void setPivot(String pivot) {
        this.pivot = pivot;
    }

    public ListInsertionMode getListInsertionMode() {
        return listInsertionMode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setListInsertionMode(ListInsertionMode listInsertionMode) {
        this.listInsertionMode = listInsertionMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(pivot);
        // A null insertion mode is written as a null marker, which readParcelable turns back into
        // null.
        dest.writeParcelable(listInsertionMode, 0);
        dest.writeInt(page);
    }

    @Override
    public String toString() {
        return "SearchCriteria [pivot=" + pivot + ", listInsertionMode="
                + listInsertionMode + "]";
    }


}
