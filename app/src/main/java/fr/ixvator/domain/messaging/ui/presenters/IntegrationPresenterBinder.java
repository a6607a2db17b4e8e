/*
 * Integration views report three events through it: a click on a provider, a finished load, and a
 * view to highlight, keyed by data source id and header key.
 */
package fr.ixvator.domain.messaging.ui.presenters;

import android.view.View;

import com.oblera.domain.messaging.model.IntegrationProvider;

/**
 * Callbacks from integration views back to their presenter.
 */
public interface IntegrationPresenterBinder {
    void onIntegrationClicked(IntegrationProvider integrationProvider);
    void addViewToHighlightDataSource(int integrationDatasourceId, String headerSourceKey, View view);
    void onIntegrationLoaded();
}
