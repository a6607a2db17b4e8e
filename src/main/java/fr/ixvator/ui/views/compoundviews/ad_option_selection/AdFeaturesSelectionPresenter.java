/*
 * Tracks the premium options a user picks for an ad and drives the option view through the
 * contract interfaces. attachView must come first, then init sets up warnings and already-taken
 * checks from the ad and a mode number. setOptionsPrices loads prices and hides empty sections,
 * and each toggle updates the selected-feature map and then posts an OptionSelectionChangedEvent
 * on the event bus. The map goes from option name to tax-inclusive price. Options chosen before
 * prices load are stored with no price and repriced when the prices arrive.
 */
package fr.ixvator.ui.views.compoundviews.ad_option_selection;

import androidx.annotation.NonNull;

import fr.ixvator.R;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.OldAdOption;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.feature.deposit.events.OptionSelectionChangedEvent;
import fr.ixvator.feature.deposit.injection.DepositProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AdFeaturesSelectionPresenter implements AdFeaturesSelectionContract$Presenter {
    /**
     * Option keys; the same strings also appear as literals below, next to daily_bump30,
     * gallery30, sub_toplist and top_list, and the two forms must stay equal for lookups to match.
     */
    public static final String DAILY_BUMP = "daily_bump";
    public static final String GALLERY = "gallery";
    public static final String URGENT = "urgent";
    /**
     * Mode passed to init; only 1 to 4 change what init does, and setOptionsPrices checks again
     * for 1 or 2.
     */
    private int mAdFeatureMode;
    @Inject
    EventBus mEventBus;
    /**
     * Days until the ad's premium options expire, read from the ad state in init; zero or below is
     * treated as expiring today.
     */
    private int mExpirationDelay;
    private final List<OldAdOption> mOptions = new ArrayList();
    private final Map<String, String> mSelectedFeatures = new HashMap();
    /**
     * False until setOptionsPrices first runs; putSelectedFeature uses it to tell "no price yet"
     * apart from "no such option".
     */
    private boolean mPricesLoaded;
    /**
     * Null while detached; most methods call it without a null check, so a view must be attached
     * before them.
     */
    private AdFeaturesSelectionContract$View mView;

    /**
     * mEventBus has no other setter in this class, so the toggles depend on injection having
     * filled it before they post.
     */
    AdFeaturesSelectionPresenter() {
        DepositProvider.INSTANCE.resolveDependencies(this);
    }

    public void attachView(@NonNull AdFeaturesSelectionContract$View view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    /**
     * Mode 1 adjusts padding and shows the expiry warning, mode 2 only the warning, mode 3
     * pre-checks already-taken services, mode 4 does all three; other modes do none of these. In
     * every mode an application ad hides the gallery options.
     */
    public void init(@NonNull Ad ad, int adFeatureMode) {
        this.mAdFeatureMode = adFeatureMode;
        this.mExpirationDelay = ad.getAdState().getExpirationDelay();
        int mode = this.mAdFeatureMode;
        ArrayList arrayList;
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    if (mode == 4) {
                        this.mView.adjustPaddingTop();
                        // The services are copied before the ad's own list is cleared, so
                        // setupAlreadyTakenOptions still sees them while the ad leaves init with
                        // an empty service list.
                        arrayList = new ArrayList(ad.getAdState().getServices());
                        ad.getAdState().getServices().clear();
                        if (!CollectionUtils.isEmpty(arrayList)) {
                            setupAlreadyTakenOptions(arrayList);
                        }
                        addWarningMessageIfNeeded(this.mExpirationDelay);
                    }
                } else {
                    // Same copy-then-clear as mode 4, without padding or warning.
                    arrayList = new ArrayList(ad.getAdState().getServices());
                    ad.getAdState().getServices().clear();
                    if (!CollectionUtils.isEmpty(arrayList)) {
                        setupAlreadyTakenOptions(arrayList);
                    }
                }
            } else {
                addWarningMessageIfNeeded(this.mExpirationDelay);
            }
        } else {
            this.mView.adjustPaddingTop();
            addWarningMessageIfNeeded(this.mExpirationDelay);
        }
        if (OldAdType.APPLICATION.equals(ad.getAdType())) {
            this.mView.hideGalleryOptions();
        }
    }

    /**
     * Only the first match applies, in the order urgent, daily_bump, gallery: for the list
     * [gallery, urgent] only urgent is checked. Each match checks its box and runs its toggle so
     * the map and the event follow.
     */
    public void selectOptions(@NonNull List<String> list) {
        if (list.contains("urgent")) {
            this.mView.setCheckedUrgent(true);
            onUrgentToggle(true);
        } else if (list.contains("daily_bump")) {
            this.mView.setCheckedBump7Days(true);
            onBump7DaysToggle(true);
        } else if (list.contains(GALLERY)) {
            this.mView.setCheckedALU7Days(true);
            onALU7DaysToggle(true);
        }
    }

    private void addWarningMessageIfNeeded(int expirationDelay) {
        // A delay of 0 or below gives the expire-today message, 1 to 20 the day-count message (a
        // delay of 5 shows 5), and 21 or more shows nothing.
        if (expirationDelay <= 0) {
            this.mView.setWarningMessage(R.string.premium_options_expire_today);
        } else if (expirationDelay > 0 && expirationDelay < 21) {
            this.mView.setWarningMessage(R.string.premium_options_expire_in_days, expirationDelay);
        }
    }

    public void onSubTopInfoClicked() {
        this.mView.showDialog(R.string.premium_popup_info_top_list_title, R.string.premium_popup_info_top_list_content);
    }

    public void onGalleryInfoClicked() {
        this.mView.showDialog(R.string.premium_popup_info_gallery_title, R.string.premium_popup_info_gallery_content);
    }

    public void onUrgentInfoClicked() {
        this.mView.showDialog(R.string.premium_popup_info_urgent_title, R.string.premium_popup_info_urgent_content);
    }

    /**
     * Each toggle adds or removes one key, unchecks the boxes that cannot be combined with it,
     * then posts the map; removing a key that is absent leaves the map unchanged. The bump options
     * exclude one another and top list.
     */
    public void onBump7DaysToggle(boolean checked) {
        if (checked) {
            putSelectedFeature("daily_bump");
            this.mView.setCheckedBump30Days(false);
            this.mView.setCheckedBumpEveryWeek(false);
            this.mView.setCheckedTopListImmediately(false);
        } else {
            this.mSelectedFeatures.remove("daily_bump");
        }
        // Passes mSelectedFeatures directly; the other toggles pass the same map through
        // getSelectedFeatures.
        this.mEventBus.post(new OptionSelectionChangedEvent(this.mSelectedFeatures));
    }

    public void onBump30DaysToggle(boolean checked) {
        if (checked) {
            putSelectedFeature("daily_bump30");
            this.mView.setCheckedBump7Days(false);
            this.mView.setCheckedBumpEveryWeek(false);
            this.mView.setCheckedTopListImmediately(false);
        } else {
            this.mSelectedFeatures.remove("daily_bump30");
        }
        this.mEventBus.post(new OptionSelectionChangedEvent(getSelectedFeatures()));
    }

    public void onBumpEveryWeekToggle(boolean checked) {
        if (checked) {
            putSelectedFeature("sub_toplist");
            this.mView.setCheckedBump7Days(false);
            this.mView.setCheckedBump30Days(false);
            this.mView.setCheckedTopListImmediately(false);
        } else {
            this.mSelectedFeatures.remove("sub_toplist");
        }
        this.mEventBus.post(new OptionSelectionChangedEvent(getSelectedFeatures()));
    }

    /**
     * The 7-day and 30-day gallery options exclude each other and top list, but not the bump
     * options.
     */
    public void onALU7DaysToggle(boolean checked) {
        if (checked) {
            putSelectedFeature(GALLERY);
            this.mView.setCheckedALU30Days(false);
            this.mView.setCheckedTopListImmediately(false);
        } else {
            this.mSelectedFeatures.remove(GALLERY);
        }
        this.mEventBus.post(new OptionSelectionChangedEvent(getSelectedFeatures()));
    }

    public void onALU30DaysToggle(boolean checked) {
        if (checked) {
            putSelectedFeature("gallery30");
            this.mView.setCheckedALU7Days(false);
            this.mView.setCheckedTopListImmediately(false);
        } else {
            this.mSelectedFeatures.remove("gallery30");
        }
        this.mEventBus.post(new OptionSelectionChangedEvent(getSelectedFeatures()));
    }

    /**
     * Urgent clears only top list.
     */
    public void onUrgentToggle(boolean checked) {
        if (checked) {
            putSelectedFeature("urgent");
            this.mView.setCheckedTopListImmediately(false);
        } else {
            this.mSelectedFeatures.remove("urgent");
        }
        this.mEventBus.post(new OptionSelectionChangedEvent(getSelectedFeatures()));
    }

    /**
     * Top list is the one option that clears all six others.
     */
    public void onTopListImmediatelyToggle(boolean checked) {
        if (checked) {
            putSelectedFeature("top_list");
            this.mView.setCheckedBump7Days(false);
            this.mView.setCheckedBump30Days(false);
            this.mView.setCheckedBumpEveryWeek(false);
            this.mView.setCheckedALU7Days(false);
            this.mView.setCheckedALU30Days(false);
            this.mView.setCheckedUrgent(false);
        } else {
            this.mSelectedFeatures.remove("top_list");
        }
        this.mEventBus.post(new OptionSelectionChangedEvent(getSelectedFeatures()));
    }

    public void setInsertionTaxesPrices(@NonNull String price) {
        // Exact string comparison: "0" is not shown, but "0.00" would still be passed to the view.
        if (!"0".equals(price)) {
            this.mView.setAdPrice(price);
        }
    }

    public void setOptionsPrices(List<OldAdOption> list) {
        // Replaces the cached options; a null list leaves the cache empty while prices still count
        // as loaded.
        this.mOptions.clear();
        if (list != null) {
            this.mOptions.addAll(list);
        }
        this.mPricesLoaded = true;
        // Options checked before the prices arrived take their loaded price; those with none are
        // dropped.
        Iterator<Map.Entry<String, String>> features = this.mSelectedFeatures.entrySet().iterator();
        while (features.hasNext()) {
            Map.Entry<String, String> feature = features.next();
            String price = getOptionIncludingTaxesPrice(feature.getKey());
            if (price == null) {
                features.remove();
            } else {
                feature.setValue(price);
            }
        }
        // A null or empty list stops here, after the repricing, so none of the hide calls and not
        // the all-taken notice run.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Bump flags also cover the top list option
        boolean hasBumpOption = false;
        boolean hasGalleryOption = false;
        boolean hasUrgentOption = false;
        // Names match without regard to case here, as in the price lookup below.
        for (OldAdOption oldAdOption : list) {
            if (DAILY_BUMP.equalsIgnoreCase(oldAdOption.getName())) {
                // An option that is free including taxes gets no price on the view and sets no
                // flag, so it counts as unavailable.
                if (!oldAdOption.isIncludingTaxesFree()) {
                    this.mView.setBump7DaysPrice(oldAdOption);
                    hasBumpOption = true;
                }
            } else if ("daily_bump30".equalsIgnoreCase(oldAdOption.getName())) {
                if (!oldAdOption.isIncludingTaxesFree()) {
                    this.mView.setBump30DaysPrice(oldAdOption);
                    hasBumpOption = true;
                }
            } else if ("sub_toplist".equalsIgnoreCase(oldAdOption.getName())) {
                if (!oldAdOption.isIncludingTaxesFree()) {
                    this.mView.setBumpEveryWeekDaysPrice(oldAdOption);
                    hasBumpOption = true;
                }
            } else if (GALLERY.equalsIgnoreCase(oldAdOption.getName())) {
                if (!oldAdOption.isIncludingTaxesFree()) {
                    this.mView.setALU7DaysPrice(oldAdOption);
                    hasGalleryOption = true;
                }
            } else if ("gallery30".equalsIgnoreCase(oldAdOption.getName())) {
                if (!oldAdOption.isIncludingTaxesFree()) {
                    this.mView.setALU30DaysPrice(oldAdOption);
                    hasGalleryOption = true;
                }
            } else if ("urgent".equalsIgnoreCase(oldAdOption.getName())) {
                if (!oldAdOption.isIncludingTaxesFree()) {
                    this.mView.setUrgentPrice(oldAdOption);
                    hasUrgentOption = true;
                }
            } else if ("top_list".equalsIgnoreCase(oldAdOption.getName())) {
                if (!oldAdOption.isIncludingTaxesFree()) {
                    this.mView.setTopListImmediatelyPrice(oldAdOption);
                    hasBumpOption = true;
                }
            }
        }
        // Reached once per non-empty list, after every paid option has had its price set on the
        // view.
        this.mView.hideBumpViewsIfNoBumpOptionAvailable();
        this.mView.hideALUViewsIfNoALUOptionAvailable();
        this.mView.hideUrgentViewsIfNoALUOptionAvailable();
        boolean hasAvailableOption = hasBumpOption || hasGalleryOption || hasUrgentOption;
        int mode = this.mAdFeatureMode;
        // Example: mode 2, a delay of 10 and every listed option free gives the all-taken notice;
        // a delay of 0 or mode 3 never does.
        if ((mode == 1 || mode == 2) && this.mExpirationDelay > 0 && !hasAvailableOption) {
            this.mView.showAllOptionsHaveAlreadyBeenTaken();
        }
    }

    /**
     * Returns the live map, not a copy: callers see later changes and can alter it, and values can
     * be null for options chosen before prices loaded.
     */
    public Map<String, String> getSelectedFeatures() {
        return this.mSelectedFeatures;
    }

    /**
     * Only checks boxes and calls no toggle handler itself, so nothing enters the selected map
     * through this method, and several boxes of one group can end up checked together.
     */
    private void setupAlreadyTakenOptions(@NonNull List<String> list) {
        if (list.contains(DAILY_BUMP)) {
            this.mView.setCheckedBump7Days(true);
        }
        if (list.contains("daily_bump30")) {
            this.mView.setCheckedBump30Days(true);
        }
        if (list.contains("sub_toplist")) {
            this.mView.setCheckedBumpEveryWeek(true);
        }
        if (list.contains(GALLERY)) {
            this.mView.setCheckedALU7Days(true);
        }
        if (list.contains("gallery30")) {
            this.mView.setCheckedALU30Days(true);
        }
        if (list.contains("urgent")) {
            this.mView.setCheckedUrgent(true);
        }
        if (list.contains("top_list")) {
            this.mView.setCheckedTopListImmediately(true);
        }
    }

    /**
     * Stores the option with its loaded price. Before the prices arrive it is stored without one,
     * for setOptionsPrices to fill in; after that, an option with no price is not stored.
     */
    private void putSelectedFeature(@NonNull String optionName) {
        // Example: before loading, toggling urgent stores urgent with a null price; after a load
        // without urgent, toggling it stores nothing, yet the caller still posts an event.
        String price = getOptionIncludingTaxesPrice(optionName);
        if (price != null || !this.mPricesLoaded) {
            this.mSelectedFeatures.put(optionName, price);
        }
    }

    /**
     * Matches the name without regard to case, like the match in setOptionsPrices; returns null
     * when no loaded option has the name.
     */
    private String getOptionIncludingTaxesPrice(@NonNull String optionName) {
        // The first matching option wins; a match whose price is null looks the same to both
        // callers as no match.
        for (OldAdOption oldAdOption : this.mOptions) {
            if (optionName.equalsIgnoreCase(oldAdOption.getName())) {
                return oldAdOption.getPriceIncludingTaxes();
            }
        }
        return null;
    }
}
