/*
 * Shows a group of form fields whose content depends on the values chosen in other, parent fields.
 * While its lifecycle is resumed, the layout listens on the EventBus for FormDataChangedEvent and
 * records the latest value of each parent feature. Once every parent has a value, it walks the
 * nested conditional map with those values to find the FormFeature list to display. It then
 * rebuilds its children through FormBuilder, first clearing the previous children's search filters
 * and posting UpdateAdCountEvent. The Builder supplies the lifecycle, repository, search model,
 * conditional map and parent names before the view is attached.
 */
package fr.ixvator.ui.views.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import fr.ixvator.LBCApplication;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.search.RangeItem;
import fr.ixvator.entities.event.UpdateAdCountEvent;
import fr.ixvator.entities.event.search.FormDataChangedEvent;
import fr.ixvator.repositories.forms.entities.form.FormFeature;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FormConditionalLayout extends LinearLayout implements LifecycleObserver{

    @Inject protected EventBus mEventBus;
    // Conditional features provide the FormFeatures which can be displayed depending on the parent features values
    private Map<String, Object> mConditionalFeatures;
    /**
     * Ordered names of the parent features; their order sets the nesting order used when walking
     * mConditionalFeatures.
     */
    private List<String> mParentFeatureNames;
    // Get the latest known set of values of the parent's features
    private Map<String, String> mParentFeatureNameValues = new HashMap<>();
    /**
     * Plain feature views built by FormBuilder for the current parent values; null while nothing
     * is displayed.
     */
    private List<FormView> childViews;
    private ReferenceRepository mReferenceRepository;
    private SearchRequestModel mSearchRequestModel;
    private Lifecycle mLifecycle;

    public FormConditionalLayout(Context context) {
        super(context);
        init();
        LBCLogger.w("FormConditionalLayout is not observed by the LifecycleRegistry, the layout will not working properly.");

    }

    public FormConditionalLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        LBCLogger.w("FormConditionalLayout is not observed by the LifecycleRegistry, the layout will not working properly.");

    }

    /**
     * The only constructor that sets a lifecycle, which onAttachedToWindow and FormBuilder both
     * use; the Builder calls this one.
     */
    public FormConditionalLayout(Context context, @NonNull Lifecycle lifecycle) {
        super(context);
        init();
        mLifecycle = lifecycle;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adding the observer replays lifecycle events up to the current state, so attaching while
        // already resumed calls register right away.
        mLifecycle.addObserver(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mLifecycle.removeObserver(this);
        // Unregistered explicitly because removing the observer does not dispatch ON_PAUSE.
        unRegister();
    }

    protected void init() {
        // Injects mEventBus through the layout component; it runs in every constructor because
        // register and cleanChildViews use the bus.
        LBCApplication.get(getContext()).getLayoutComponent().resolveDependencies(this);
        setOrientation(VERTICAL);
    }

    private void setConditionalFeatures(@NonNull Map<String, Object> conditionalData) {
        mConditionalFeatures = conditionalData;
    }

    private void setParentFeatureNames(@NonNull List<String> parentFeatureNames) {
        mParentFeatureNames = parentFeatureNames;
    }

    private void setReferenceRepository(ReferenceRepository referenceRepository) {
        mReferenceRepository = referenceRepository;
    }

    private void setSearchRequestViewModel(SearchRequestModel searchRequestModel) {
        mSearchRequestModel = searchRequestModel;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void register() {
        LBCLogger.i(" => registered");
        // Guarded because EventBus rejects registering a subscriber that is already registered,
        // and register runs again on each resume.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void unRegister() {
        LBCLogger.i(" => unRegistered");
        // Guarded so that the ON_PAUSE call and the detach call can both run without a second
        // unregister.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    @Subscribe
    public void onParentDataChanged(FormDataChangedEvent event) {
        String parentFeatureName = event.getFeatureName();
        String parentValue = event.getDataValue();
        // Check data is determined is for this view, otherwise just ignore
        if (mParentFeatureNames != null && mParentFeatureNames.contains(parentFeatureName)) {
            // parentValue == null => clean child views
            if (mParentFeatureNameValues.containsKey(parentFeatureName)) {
                // A known parent is removed first so that a null value leaves it unset and drops
                // the count below the parent total. With parents [a, b] both set, a=null clears
                // the children and leaves one value, so nothing is rebuilt; a later a="2" restores
                // two values and triggers a rebuild. A null for a parent with no recorded value
                // changes nothing.
                mParentFeatureNameValues.remove(parentFeatureName);
                if (parentValue == null) {
                    cleanChildViews();
                }
            }
            if (parentValue != null) {
                mParentFeatureNameValues.put(parentFeatureName, parentValue);
            }

            // Every parent feature has a value
            if (mParentFeatureNameValues.size() == mParentFeatureNames.size()) {
                // Children are rebuilt on every event that leaves all parents set, including one
                // that repeats an unchanged value.
                List<FormFeature> formFeatures = resolveDependencies();

                if (!CollectionUtils.isEmpty(formFeatures)) {
                    buildViews(formFeatures);
                } else {
                    // Cannot build views
                    cleanChildViews();
                    LBCLogger.w("dependencies cannot be resolved, the result is null or empty => views could not be built");
                }
            }
        }
    }

    protected void buildViews(@NonNull List<FormFeature> formFeatures) {
        // Remove existing views if any
        cleanChildViews();
        // Build child views
        FormBuilder formBuilder = new FormBuilder(mLifecycle, mReferenceRepository, mSearchRequestModel);
        // Passing this layout as the parent makes FormBuilder add the new views here; a
        // conditional feature among them nests another FormConditionalLayout.
        childViews = formBuilder.build(this, formFeatures);
    }

    private void cleanChildViews() {
        // Whatever the child state, the method ends by posting UpdateAdCountEvent, so even a reset
        // with no children refreshes the ad count.
        if (!CollectionUtils.isEmpty(childViews)) {
            // Clear Map of SearchCriteria to avoid having older values in them
            for (Iterator<FormView> viewIterator = childViews.iterator(); viewIterator.hasNext(); ) {
                FormView formView = viewIterator.next();
                clearSearchCriteria(formView.getFeatureApiParam());
                viewIterator.remove();
            }
            childViews = null;
            // removeAllViews also drops any nested conditional layout, which is not held in
            // childViews.
            removeAllViews();
        }
        // Posted once for the whole reset, after all child views are cleaned.
        mEventBus.post(new UpdateAdCountEvent());
    }

    /**
     * The api param alone does not say which kind of view owned it, so the key is removed from
     * both the enum and range maps; removing an absent key has no effect.
     */
    public void clearSearchCriteria(@NonNull String apiParam) {
        Map<String, String[]> enumFilters = mSearchRequestModel.getEnumFilters();
        if (!MapUtils.isEmpty(enumFilters)) {
            enumFilters.remove(apiParam);
        }
        Map<String, RangeItem> rangeFilters = mSearchRequestModel.getRangeFilters();
        if (!MapUtils.isEmpty(rangeFilters)) {
            rangeFilters.remove(apiParam);
        }
    }

    /**
     * Walks one nesting level per parent feature, in mParentFeatureNames order. For example, with
     * the map {cars: {diesel: [f1, f2]}} and parents [category, fuel] set to cars and diesel: cars
     * maps to a Map, so the walk descends; diesel maps to a list, giving [f1, f2]. The last level
     * reached decides the result, and a value missing from the current map yields null without
     * descending.
     */
    @Nullable
    private List<FormFeature> resolveDependencies() {
        Map<String, Object> currentFeaturesMap = mConditionalFeatures;
        List<FormFeature> formFeatures = null;
        for (String parentFeatureName : mParentFeatureNames) {
            String parentValue = mParentFeatureNameValues.get(parentFeatureName);
            // Values stored by onParentDataChanged are never null, so this only catches an empty
            // string; that parent is skipped and the walk stays at the same level.
            if (StringUtils.isNullOrEmpty(parentValue)) {
                LBCLogger.e("Feature with name " + parentFeatureName + " is missing. " + "FormConditonalView cannot be build");
                continue;
            }
            if (currentFeaturesMap == null) {
                LBCLogger.e("currentFeaturesMap is null, dependencies could not be resolved.");
                // Reached when an earlier descent found null under its key.
                return null;
            } else {
                try {
                    formFeatures = getFormFeatures(parentValue, currentFeaturesMap);
                } catch (MapInstanceException mie) {
                    // Nested level: descend into the map for the next parent feature
                    Object o = currentFeaturesMap.get(parentValue);
                    if (o != null) {
                        // The cast relies on getFormFeatures having thrown MapInstanceException
                        // for this value, which it does only for a Map.
                        currentFeaturesMap = (Map<String, Object>) o;
                    } else {
                        currentFeaturesMap = null;
                    }
                } catch (BadInstanceException bie) {
                    LBCLogger.e("Not supported value for key " + parentValue + "in currentFeaturesMap.", currentFeaturesMap);
                    // A value of any other type aborts the whole resolution.
                    return null;
                }
            }

        }
        return formFeatures;
    }

    /**
     * Returns the FormFeature entries of the list stored under parentValue, or null when the key
     * is absent or the list holds none. A nested Map or any other value type is reported through
     * the two exceptions instead of a return value, which lets resolveDependencies tell a descent
     * from a failure.
     */
    @Nullable
    private List<FormFeature> getFormFeatures(@NonNull String parentValue, @NonNull Map<String, Object> currentFeaturesMap) throws MapInstanceException, BadInstanceException {
        List<FormFeature> featureList = new ArrayList<>();
        if (currentFeaturesMap.containsKey(parentValue)) {
            Object o = currentFeaturesMap.get(parentValue);

            // Handle supported data types
            if (o instanceof List<?>) {
                List<?> list = (List) o;
                for (Object myObject : list) {
                    if (myObject instanceof FormFeature) {
                        featureList.add((FormFeature) myObject);
                    } else {
                        // Entries that are not FormFeature are logged and skipped, so a partly
                        // valid list still yields its valid features.
                        LBCLogger.w(myObject.getClass().getSimpleName() + "should be of type " + FormFeature.class.getSimpleName());
                    }
                }

            } else if (o instanceof Map<?, ?>) {
                throw new MapInstanceException();
            } else {
                throw new BadInstanceException();
            }
        }

        return featureList.isEmpty() ? null : featureList;
    }

    /**
     * Signal types that carry no data; as inner classes they are tied to a FormConditionalLayout
     * instance.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public class MapInstanceException extends Exception {

    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public class BadInstanceException extends Exception {

    }

    /**
     * Holds the collaborators that every built layout shares; FormBuilder creates one Builder per
     * conditional feature.
     */
    public static class Builder {

        private final Context mContext;
        private final Lifecycle mLifeCycle;
        private final ReferenceRepository mReferenceRepository;
        private final SearchRequestModel mSearchRequestModel;

        public Builder(@NonNull Context context, @NonNull Lifecycle lifecycle, @NonNull ReferenceRepository referenceRepository, @NonNull SearchRequestModel searchRequestModel) {
            mContext = context;
            mLifeCycle = lifecycle;
            mReferenceRepository = referenceRepository;
            mSearchRequestModel = searchRequestModel;
        }

        public FormConditionalLayout buildWith(@NonNull Map<String, Object> conditionalData, @NonNull List<String> parentFeatureNames) {
            // Uses the lifecycle constructor, and every field is set here before the view is
            // attached, because attaching and the first event both read them.
            FormConditionalLayout formConditionalView = new FormConditionalLayout(mContext, mLifeCycle);
            formConditionalView.setConditionalFeatures(conditionalData);
            formConditionalView.setParentFeatureNames(parentFeatureNames);
            formConditionalView.setReferenceRepository(mReferenceRepository);
            formConditionalView.setSearchRequestViewModel(mSearchRequestModel);

            return formConditionalView;
        }

    }
}
