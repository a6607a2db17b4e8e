package fr.ixvator.services;

import android.content.Context;

import fr.ixvator.entities.Pub;
import fr.ixvator.entities.pub.PubPosition;
import fr.ixvator.entities.pub.PubRequest;
import fr.ixvator.ui.views.afs_views.AbstractAFSLayout;

import java.util.List;

public interface PubService extends BusinessService {
        /**
         * Gets a native ad against a third party ad server.
         * @param request
         *          describes the request
         * @return a RequestID which will be used to make the response mapping
         */
        String getNativeAd(PubRequest request);

        /**
         * Retrieves the pub for a given position if it exists
         */
        Pub getPubForPosition(int pubPosition);

        /**
         * Indicates if a pub is being retrieved for the given listing index
         */
        boolean isPubPositionLoading(int positionInListing);

        /**
         * Clears already retrieved pubs. This must be called when a new search is done.
         */
        void clearRetrievedPubs();

        /**
         * Define which next positions of the listing might need a pub
         */
        List<Integer> getNextPubIndexesForItemCount(int indexFirstItem);

        /**
         * Retrieves a pub position from an item's index in the listing
         */
        PubPosition getPubPositionFromIndex(int index);

        /**
         * Is the givent position a Pub position ?
         */
        boolean isPubPosition(int positionInListing);

        /**
         * Returns the true resolution screen.
         * @return A String "widthXheight".
         */
        String getTrueResolution();

        /**
         * Sets the true resolution screen.
         */
        void setTrueResolution(String trueResolution);

        /**
         * Returns the AFS for a given position
         */
        AbstractAFSLayout getAFSForGivenPosition(int position);

        /**
         * Load the afs ad server. Note that it should be called only after successful search
         * (onSearchCriteriaFound event)
         */
        void loadAFSWithGivenQuery(Context context, String query, int layoutId);
}
