/*
 * Declares a contract for supplying a primary and a secondary text resource.
 */
package adview.titleprice;

import fr.ixvator.common.android.TextResource;

public interface FigureCriteria {

    TextResource getPrimaryInfo();

    TextResource getSecondaryInfo();

}
