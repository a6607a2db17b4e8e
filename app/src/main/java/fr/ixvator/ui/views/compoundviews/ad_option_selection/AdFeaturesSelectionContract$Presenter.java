/*
 * Presenter side of the premium-option selection screen. A view is attached, then init sets up the
 * screen from an ad and a mode number. setOptionsPrices and setInsertionTaxesPrices supply prices,
 * and the toggle and info callbacks react to user taps. getSelectedFeatures exposes the chosen
 * option names with their prices.
 */
package fr.ixvator.ui.views.compoundviews.ad_option_selection;

import androidx.annotation.NonNull;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.OldAdOption;

import java.util.List;
import java.util.Map;

public interface AdFeaturesSelectionContract$Presenter {
    void attachView(@NonNull AdFeaturesSelectionContract$View view);

    void detachView();

    Map<String, String> getSelectedFeatures();

    void init(@NonNull Ad ad, int adFeatureMode);

    void onALU30DaysToggle(boolean active);

    void onALU7DaysToggle(boolean active);

    void onBump30DaysToggle(boolean active);

    void onBump7DaysToggle(boolean active);

    void onBumpEveryWeekToggle(boolean active);

    void onGalleryInfoClicked();

    void onSubTopInfoClicked();

    void onTopListImmediatelyToggle(boolean active);

    void onUrgentInfoClicked();

    void onUrgentToggle(boolean active);

    void selectOptions(@NonNull List<String> list);

    void setInsertionTaxesPrices(@NonNull String price);

    void setOptionsPrices(List<OldAdOption> list);
}
