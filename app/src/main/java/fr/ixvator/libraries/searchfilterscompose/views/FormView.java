package fr.ixvator.libraries.searchfilterscompose.views;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.repositories.formsdata.entities.Feature;

import java.util.Map;

/**
 * API of all sub-VM in the Filters Form
 *
 * @param <JP> Json node type.
 */
public interface FormView<JP> {

    /**
     * Builds a form view for the given feature.
     *
     * @param <T>                   The type of the returned [FormView].
     */
    interface Builder<T> {

        /**
         * Builds the given [FormView] for the given [Feature].
         *
         * @param feature                       The feature for which to build a [FormView].
         * @param featureApiParam               The API param used to identify the feature
         * @param activityResultCallback        used to start the given activity for the callback from the ui
         * @return an instance of the given [FormView].
         */
        T buildWith(
            @NonNull Feature feature,
            @NonNull String featureApiParam,
            @Nullable NavigationCallback activityResultCallback
        );
    }

    /**
     * Lets a form view ask its host to launch an activity for a result, since the view itself
     * holds no activity or fragment to start it from.
     */
    public interface NavigationCallback {
        /**
         * The request code is passed through unchanged, so the host must route the matching result
         * back to the view that made the request.
         */
        void onStartActivityForResultRequest(@NonNull Intent intent, int requestCode);
    }

    /**
     * Provides the API param used to identify the feature
     *
     * @return the API param used to identify the feature
     */
    @NonNull
    String getFeatureApiParam();

    /**
     * Sets the new data of the corresponding UI element to be displayed.
     *
     * @param data   The up-to-date values of the corresponding Model.
     */
    void setData(@NonNull Map<String, JP> data);

    /**
     * Change the base feature
     * @param feature The [Feature] to render by this view.
     */
    void setFeature(@NonNull Feature feature);

    /**
     * Sets the aggregations to be displayed by the UI.
     *
     * @param aggregations The aggregation updates for the Model related to this UI element.
     */
    void setAggregations(@Nullable Map<String, Long> aggregations);

    /**
     * Called by the ViewModel after the[Form] has received a change in the inner data of the
     * Form it handles.
     *
     * @param queryParameter    The query parameter whose value changed.
     * @param value             The updated value.
     */
    void sendDataChangedEvent(@NonNull String queryParameter, @NonNull String value);

}
