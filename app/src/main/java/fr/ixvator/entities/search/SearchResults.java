/*
 * Holds one page of ad search results, with its counters, page position, a pivot string and the
 * ads themselves, and can be passed through an Android Parcel. Counters and the ad list are stored
 * separately, so only deleteAd, addAd, addAds and removeAdsNotInListById update the total and
 * matching counts together with the list; setters and direct edits of getAds change one side only.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * mAdsRetrievingState takes part in neither.
 */
package fr.ixvator.entities.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import fr.ixvator.core.ad.Ad;

import java.util.ArrayList;
import java.util.List;

public class SearchResults implements Parcelable {
    private int mNumberOfAds;
    private int mNumberOfMatchingAds;
    private int mNumberOfCompanyAds;
    private int mNumberOfPrivateAds;
    private int mNumberOfPages;
    private int mNumberOfAdsPerPage;
    private int mCurrentPage;
    private String mPivot;
    /**
     * Created once per instance and never reassigned, so every constructor and setter fills this
     * same list instead of keeping a caller's list.
     */
    private List<Ad> mAds = new ArrayList<>();
    /**
     * Not parcelled and not passed on by copy, so it comes back false after either.
     */
    private boolean mAdsRetrievingState;

    public SearchResults() {
        // Empty constructor
    }

    public SearchResults(final int aNumberOfAds,
                         final int aNumberOfMatchingAds,
                         final int aNumberOfCompanyAds,
                         final int aNumberOfPrivateAds,
                         final int aNumberOfPages,
                         final int aNumberOfAdsPerPage,
                         final int aCurrentPage,
                         final String aPivot,
                         final List<Ad> ads) {

        mNumberOfAds = aNumberOfAds;
        mNumberOfMatchingAds = aNumberOfMatchingAds;
        mNumberOfCompanyAds = aNumberOfCompanyAds;
        mNumberOfPrivateAds = aNumberOfPrivateAds;
        mNumberOfPages = aNumberOfPages;
        mNumberOfAdsPerPage = aNumberOfAdsPerPage;

        mCurrentPage = aCurrentPage;
        mPivot = aPivot;
        // The list is empty here anyway, so the ads that follow end up as the whole contents; they
        // are added to this object's own list, so later changes to the caller's list do not show
        // up here.
        clearsAllAds();
        if (ads != null) {
            mAds.addAll(ads);
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a change to one method must
     * be made to the other too.
     */
    public SearchResults(final Parcel in) {
        mNumberOfAds = in.readInt();
        mNumberOfMatchingAds = in.readInt();
        mNumberOfCompanyAds = in.readInt();
        mNumberOfPrivateAds = in.readInt();
        mNumberOfPages = in.readInt();
        mNumberOfAdsPerPage = in.readInt();
        mCurrentPage = in.readInt();
        mPivot = in.readString();
        // Appends into the list created with the field, which is still empty at this point.
        in.readTypedList(mAds, Ad.CREATOR);
    }

    /**
     * Create search results holding a single ad.
     */
    public SearchResults(@NonNull Ad ad) {
        this.mNumberOfAds = 1;
        this.mNumberOfMatchingAds = 1;
        this.mNumberOfCompanyAds = ad.isCompanyAd() ? 1 : 0;
        // Each ad adds 1 to exactly one of the company and private counts, so the two always add
        // up to 1 here.
        this.mNumberOfPrivateAds = !ad.isCompanyAd() ? 1 : 0;

        this.mNumberOfPages = 1;
        // Current page stays 0 and the pivot stays null, so isFirstResult returns false for this
        // single-ad result.
        this.mNumberOfAdsPerPage = 20;
        this.mAds.add(ad);
    }

    private void clearsAllAds() {
        mAds.clear();
    }

    public int getTotalNumberOfAds() {
        return mNumberOfAds;
    }

    public void setTotalNumberOfAds(final int numberOfAds) {
        mNumberOfAds = numberOfAds;
    }

    public int getNumberOfMatchingAds() {
        return mNumberOfMatchingAds;
    }

    public void setNumberOfMatchingAds(final int numberOfMatchingAds) {
        mNumberOfMatchingAds = numberOfMatchingAds;
    }

    public int getNumberOfCompanyAds() {
        return mNumberOfCompanyAds;
    }

    public void setNumberOfCompanyAds(final int numberOfCompanyAds) {
        mNumberOfCompanyAds = numberOfCompanyAds;
    }

    public int getNumberOfPrivateAds() {
        return mNumberOfPrivateAds;
    }

    public void setNumberOfPrivateAds(final int numberOfPrivateAds) {
        mNumberOfPrivateAds = numberOfPrivateAds;
    }

    public int getNumberOfPages() {
        return mNumberOfPages;
    }

    public void setNumberOfPages(final int numberOfPages) {
        mNumberOfPages = numberOfPages;
    }

    public int getNumberOfAdsPerPage() {
        return mNumberOfAdsPerPage;
    }

    public void setNumberOfAdsPerPage(final int numberOfAdsPerPage) {
        mNumberOfAdsPerPage = numberOfAdsPerPage;
    }

    public void setPivot(final String pivot) {
        mPivot = pivot;
    }

    public String getPivot() {
        return mPivot;
    }

    public List<Ad> getAds() {
        // Returns the live list, not a copy; adding or removing through it leaves the counters
        // unchanged.
        return mAds;
    }

    public void setAds(final List<Ad> ads) {
        mAds.clear();
        mAds.addAll(ads);
    }

    public boolean getAdsRetrievingState() {
        return mAdsRetrievingState;
    }

    public void setAdsRetrievingState(final boolean adsRetrieved) {
        this.mAdsRetrievingState = adsRetrieved;
    }

    @Override
    public String toString() {
        return "SearchResults{" +
                "mNumberOfAds=" + mNumberOfAds +
                ", mNumberOfMatchingAds=" + mNumberOfMatchingAds +
                ", mNumberOfCompanyAds=" + mNumberOfCompanyAds +
                ", mNumberOfPrivateAds=" + mNumberOfPrivateAds +
                ", mNumberOfPages=" + mNumberOfPages +
                ", mNumberOfAdsPerPage=" + mNumberOfAdsPerPage +
                ", mCurrentPage=" + mCurrentPage +
                ", mPivot='" + mPivot + '\'' +
                ", mAds=" + mAds +
                ", mAdsRetrievingState=" + mAdsRetrievingState +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(mNumberOfAds);
        dest.writeInt(mNumberOfMatchingAds);
        dest.writeInt(mNumberOfCompanyAds);
        dest.writeInt(mNumberOfPrivateAds);
        dest.writeInt(mNumberOfPages);
        dest.writeInt(mNumberOfAdsPerPage);
        dest.writeInt(mCurrentPage);
        dest.writeString(mPivot);
        dest.writeTypedList(mAds);
    }

    /**
     * Used by Parcel readers, including Parcel.readTypedList, to rebuild instances through the
     * Parcel constructor.
     */
    public static final Creator<SearchResults> CREATOR = new Creator<SearchResults>() {
        @Override
        public SearchResults createFromParcel(Parcel in) {
            return new SearchResults(in);
        }

        @Override
        public SearchResults[] newArray(int size) {
            return new SearchResults[size];
        }
    };

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public boolean isFirstResult() {
        // Pages count from 1, so the default of 0 from the empty constructor is not treated as
        // first.
        return mCurrentPage == 1;
    }

    public void setCurrentPage(final int currentPage) {
        this.mCurrentPage = currentPage;
    }

    public void deleteAd(final Ad ad) {
        // Counters drop only when an equal ad was actually removed; the company and private counts
        // are never changed here.
        if (mAds.remove(ad)) {
            mNumberOfAds--;
            mNumberOfMatchingAds--;
        }
    }

    public void addAd(final Ad ad, final int index) {
        // The index must lie between 0 and the list size, or the list throws and the counters stay
        // unchanged.
        mAds.add(index, ad);
        mNumberOfAds++;
        mNumberOfMatchingAds++;
    }

    public void addAds(@NonNull final List<Ad> ads) {
        mAds.addAll(ads);
        int adsSize = ads.size();
        // Total and matching counts both grow by the list size; for example, adding 3 ads to
        // counts of 10 makes both 13.
        mNumberOfAds += adsSize;
        mNumberOfMatchingAds += adsSize;
    }

    public boolean isEmpty() {
        return mAds.isEmpty();
    }

    /**
     * Remove ads from list which are not present in parameter list.
     * <p>
     * This method will browse ads in mAds and keep only ads present in id list.
     *
     * @param ids - List of ids to not be removed.
     */
    public void removeAdsNotInListById(@NonNull final List<String> ids) {
        // Iterates backwards so removals do not shift ads that are still to be visited.
        for (int i = mAds.size() - 1; i >= 0; i--) {
            Ad ad = mAds.get(i);
            if (!ids.contains(ad.getId())) {
                // Removes by object, which drops the first ad equal to this one, not necessarily
                // position i.
                mAds.remove(ad);
                // Each removal lowers both counters by one, matching deleteAd.
                mNumberOfAds--;
                mNumberOfMatchingAds--;
            }
        }
    }

    /**
     * Return true if the ads list contains an ad with specific ID.
     *
     * @param id Ad ID
     * @return TRUE if ad received in parameter is in current list.
     */
    public boolean containAdWithId(@NonNull final String id) {
        for (int i = 0, size = mAds.size(); i < size; i++) {
            Ad ad = mAds.get(i);
            // Calls equals on each stored ad's id, so every ad in the list needs a non-null id.
            if (ad.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    public SearchResults copy() {
        // Passing mAds gives the copy its own list that holds the same Ad objects, so later adds
        // or removals on either side leave the other's list unchanged.
        return new SearchResults(mNumberOfAds,
                                mNumberOfMatchingAds,
                                mNumberOfCompanyAds,
                                mNumberOfPrivateAds,
                                mNumberOfPages,
                                mNumberOfAdsPerPage,
                                mCurrentPage,
                                mPivot,
                                mAds);
    }
}
