package fr.ixvator.ui.fragments.searchresults.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import fr.ixvator.R;

/**
 * Utils related to the Mosaic list
 */
public final class MosaicUtils {
    private MosaicUtils() {
        //Utils class
        throw new UnsupportedOperationException();
    }

    /**
     * Give the number of columns of the mosaic
     * @param forceListView - Whether the list view is forced
     * @param context       - The context
     * @return the number of column in mosaic mode
     */
    public static int getMosaicColumnNumber(boolean forceListView, @NonNull Context context){
        // Two columns is the default used when the list view is forced or no resources are
        // available.
        int nbColumns = 2;
        // When forceListView is true the resource value is never read and the result is always 2.
        if(!forceListView && context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                nbColumns = resources.getInteger(R.integer.mosaique_columns_number);
            }
        }

        return nbColumns;
    }
}
