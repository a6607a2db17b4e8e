/*
 * Turns form feature descriptions into Android views inside a parent LinearLayout. The list-based
 * build walks each FormFeature. Plain features are looked up in the ReferenceRepository and
 * rendered as a range bar, spinner, checkbox group or date range, each bound to a filter map of
 * the shared SearchRequestModel; any other type becomes a FormConditionalLayout. The
 * single-argument build only renders the categoryFields conditional block. FormConditionalLayout
 * calls back into the list-based build once its parent values resolve, so conditional sections can
 * nest.
 */
package fr.ixvator.ui.views.search;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.repositories.forms.entities.conf.Feature;
import fr.ixvator.repositories.forms.entities.form.FormFeature;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.ui.views.search.daterange.FormDateRangeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public  class FormBuilder {

    /**
     * Shared with every view built here and with each nested conditional layout; those views read
     * and write its range and enum filter maps directly.
     */
    private final SearchRequestModel mSearchRequestModel;
    private Lifecycle mLifeCycle;
    private ReferenceRepository mReferenceRepository;

    public FormBuilder(@NonNull Lifecycle lifeCycle, @NonNull ReferenceRepository referenceRepository, @NonNull SearchRequestModel searchRequestModel) {
        mLifeCycle = lifeCycle;
        mReferenceRepository = referenceRepository;
        mSearchRequestModel = searchRequestModel;
    }

    /**
     * Returns only the plain feature views. Conditional layouts are added to the parent but left
     * out of the list, so FormConditionalLayout.cleanChildViews, which iterates this result,
     * clears criteria only for plain views.
     */
    public List<FormView> build(@NonNull LinearLayout parentLayout, @NonNull List<FormFeature> formFeatures) {
        List<FormView> formViews = new ArrayList<>();

        for (FormFeature formFeature : formFeatures) {
            String featureType = formFeature.getType();
            Context context = parentLayout.getContext();
            String featureName = formFeature.getName();
            // The type match ignores case, and any type other than "feature" is handled as
            // conditional.
            if (featureType.equalsIgnoreCase("feature")) {
                Feature feature = mReferenceRepository.getCategoryFeatureById(featureName);
                // A feature unknown to the repository is logged and skipped, and the rest of the
                // form is still built.
                if (feature == null) {
                    LBCLogger.e("%s could not be found in Lbc Data", featureName);
                    continue;
                }
                FormView formView;
                String uiFormat = feature.getUiFormat();
                switch (uiFormat){
                    // Range and date views edit the range filter map, while single and multiple
                    // views edit the enum filter map; an unlisted uiFormat skips the feature
                    // without adding a view.
                    case "range":
                        formView = new FormRangeBarView.Builder(context, mSearchRequestModel.getRangeFilters()).buildWith(feature, featureName);
                        break;
                    case "single":
                        formView = new FormSpinnerView.Builder(context, mSearchRequestModel.getEnumFilters()).buildWith(feature, featureName);
                        break;
                    case "multiple":
                        formView = new FormMultiCheckBoxLayout.Builder(context, mSearchRequestModel.getEnumFilters()).buildWith(feature, featureName);
                        break;
                    case "date":
                        formView = new FormDateRangeView.Builder(context, mSearchRequestModel.getRangeFilters()).buildWith(feature, featureName);
                        break;
                    default:
                        continue;
                }
                parentLayout.addView((View) formView);
                formViews.add(formView);
            } else {
                FormConditionalLayout formConditionalLayout = buildConditionalFormLayoutWithParams(context, formFeature);
                if (formConditionalLayout != null) {
                    parentLayout.addView(formConditionalLayout);
                }

            }

        }
        return formViews;
    }

    public void build(@NonNull LinearLayout parentLayout) {
        List<FormFeature> formFeatures = mReferenceRepository.getSearchAdFormFeatures();
        if (CollectionUtils.isEmpty(formFeatures)) {
            return;
        }

        for (FormFeature formFeature : formFeatures) {
            String featureName = formFeature.getName();
            // Only the first feature of type multi named categoryFields is rendered; the break
            // ends the loop after it, whether or not a layout could be built.
            if ("multi".equalsIgnoreCase(formFeature.getType()) && "categoryFields".equalsIgnoreCase(featureName)) {
                Context context = parentLayout.getContext();
                FormConditionalLayout formConditionalLayout = buildConditionalFormLayoutWithParams(context, formFeature);
                if (formConditionalLayout != null) {
                    parentLayout.addView(formConditionalLayout);
                }
                break;
            }
        }
    }

    @Nullable
    private FormConditionalLayout buildConditionalFormLayoutWithParams(@NonNull Context context, @NonNull FormFeature formFeature) {
        FormConditionalLayout.Builder formConditionalLayoutBuilder = new FormConditionalLayout.Builder(context, mLifeCycle, mReferenceRepository, mSearchRequestModel);
        Map<String, Object> multiFormFeatures = mReferenceRepository.getMultiFormFeatureById(formFeature.getName());
        List<String> conditionalFeatures = formFeature.getConditionalFeatures();
        // With no values map or no parent names there is nothing to condition on, so null tells
        // the caller not to add a view.
        if (MapUtils.isEmpty(multiFormFeatures) || CollectionUtils.isEmpty(conditionalFeatures)) {
            return null;
        }
        return formConditionalLayoutBuilder.buildWith(multiFormFeatures, conditionalFeatures);
    }




}
