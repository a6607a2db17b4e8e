package adview.titleprice;

import app.text.resource.TextResource;

public interface FigureCriteria {

    /**
     * Text for the first display slot.
     */
    TextResource getPrimaryInfo();

    TextResource getSecondaryInfo();

}
