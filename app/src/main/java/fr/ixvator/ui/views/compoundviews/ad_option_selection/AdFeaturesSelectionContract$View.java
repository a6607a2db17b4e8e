/*
 * Calls the presenter makes back into the option-selection screen. It can hide whole option
 * groups, show per-option prices from an OldAdOption, check or uncheck each option box, show
 * expiry warnings, open an info dialog and report that every option is already taken. The
 * presenter unchecks boxes here to keep incompatible options apart, and checks them for options
 * the ad already has.
 */
package fr.ixvator.ui.views.compoundviews.ad_option_selection;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import fr.ixvator.core.ad.OldAdOption;

public interface AdFeaturesSelectionContract$View {
    void adjustPaddingTop();

    void hideALUViewsIfNoALUOptionAvailable();

    void hideBumpViewsIfNoBumpOptionAvailable();

    void hideGalleryOptions();

    void hideUrgentViewsIfNoALUOptionAvailable();

    void setALU30DaysPrice(@NonNull OldAdOption oldAdOption);

    void setALU7DaysPrice(@NonNull OldAdOption oldAdOption);

    void setAdPrice(@NonNull String price);

    void setBump30DaysPrice(@NonNull OldAdOption oldAdOption);

    void setBump7DaysPrice(@NonNull OldAdOption oldAdOption);

    void setBumpEveryWeekDaysPrice(@NonNull OldAdOption oldAdOption);

    void setCheckedALU30Days(boolean enabled);

    void setCheckedALU7Days(boolean enabled);

    void setCheckedBump30Days(boolean enabled);

    void setCheckedBump7Days(boolean enabled);

    void setCheckedBumpEveryWeek(boolean enabled);

    void setCheckedTopListImmediately(boolean enabled);

    void setCheckedUrgent(boolean enabled);

    void setTopListImmediatelyPrice(@NonNull OldAdOption oldAdOption);

    void setUrgentPrice(@NonNull OldAdOption oldAdOption);

    void setWarningMessage(@StringRes int messageRes);

    /**
     * Day-count variant; the presenter uses it when the expiration delay is between 1 and 20.
     */
    void setWarningMessage(@StringRes int messageRes, int days);

    void showAllOptionsHaveAlreadyBeenTaken();

    void showDialog(int titleRes, int contentRes);
}
