/*
 * Maps each ad option constant to a fixed string code, which getOption returns unchanged.
 */
package app.ad.options;

public enum AdOption
{

    TopAd("alu"),
    BumpUp("bump"),
    Highlight("highlight"),
    MorePhotos("photosup"),
    Urgent("urgent");

    private final String option;

    AdOption(String option) {
        this.option = option;
    }

    public final String getOption() {
        return option;
    }

}
