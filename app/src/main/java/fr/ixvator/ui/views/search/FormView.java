package fr.ixvator.ui.views.search;

import androidx.annotation.NonNull;

import fr.ixvator.repositories.forms.entities.conf.Feature;

import java.util.Map;

/**
 * This interface represents a view used in the search form. It serves as a base for all fields of the
 * search form.
 */
public interface FormView<JP> {

    /**
     * Must be called before any other method; implementations read the feature without a null
     * check.
     */
    void setFeature(@NonNull Feature feature);

    /**
     * Method called at the form creation. It is used to tell the {@link FormView} what is its value
     * during the whole journey.
     *
     * @param filters the filters map
     */
    void setData(@NonNull Map<String, JP> filters);

    /**
     * Returns the feature's API parameter.
     *
     * @return The API parameter, never null.
     */
    @NonNull
    String getFeatureApiParam();

    /**
     * Range views leave this empty, and spinners pass null when the selection is cleared, despite
     * the NonNull annotation.
     */
    void sendDataChangedEvent(@NonNull String apiParam, @NonNull String currentApiValue);

    interface Builder<T> {

        /**
         * Implementations create the view, pass the feature and shared filters, and build it in
         * one call.
         */
        T buildWith(@NonNull Feature feature, @NonNull String formFeatureName);
    }
}
