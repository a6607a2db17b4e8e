/*
 * Holds the criteria for listing the ads of one user account: a User and a SortType on top of the
 * base pagination fields. The parcel holds the base fields first, then user, then sortType, and
 * the Parcel constructor reads them back in that order. clone copies the user through its own
 * clone but shares sortType with the original.
 */
package fr.ixvator.entities.search;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.entities.User;

/**
 * Contract class used to send search criterias for the Account Services api
 */
public class AccountSearchCriteria extends SearchCriteria implements Parcelable, Cloneable {

    /**
     * Needed in this class so that unparcelling builds an AccountSearchCriteria and reads the user
     * and sort type, rather than using the inherited base CREATOR.
     */
    public static final Parcelable.Creator<AccountSearchCriteria> CREATOR = new Parcelable.Creator<AccountSearchCriteria>() {

        @Override
        public AccountSearchCriteria createFromParcel(Parcel source) {
            return new AccountSearchCriteria(source);
        }

        @Override
        public AccountSearchCriteria[] newArray(int size) {
            return new AccountSearchCriteria[size];
        }
    };

    private User user;

    private SortType sortType;

    public AccountSearchCriteria(User user, SortType sortType, int page) {
        // Goes through the paging constructor, so the pivot starts at its fixed initial value.
        super(page);
        this.user = user;
        this.sortType = sortType;
    }

    public AccountSearchCriteria(Parcel source) {
        // The base fields must be read first because writeToParcel writes them before user and
        // sortType.
        super(source);
        user = source.readParcelable(User.class.getClassLoader());
        sortType = source.readParcelable(SortType.class.getClassLoader());
    }

    /**
     * Has no throws clause, so a CloneNotSupportedException from the chain is caught here; it is
     * printed and null is returned.
     */
    public Object clone() {

        AccountSearchCriteria searchCriteria = null;
        try {
            searchCriteria = (AccountSearchCriteria) super.clone();
            // A null user stays null in the copy; otherwise the copy gets its own User so later
            // edits do not reach the original.
            searchCriteria.setUser(user != null ? (User) user.clone() : null);
            searchCriteria.setSortType(sortType);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return searchCriteria;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, and the Parcel constructor depends on that order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(user, 0);
        dest.writeParcelable(sortType, 0);
    }

    @Override
    public String toString() {
        return "AccountSearchCriteria [user=" + user + ", sortType=" + sortType + ", page="
                + page + ", pivot=" + pivot + ", listInsertionMode=" + listInsertionMode + "]";
    }
}
