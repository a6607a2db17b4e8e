/*
 * Immutable holder that stores the view model, event tracker and survey navigator given to its
 * constructor in public final fields.
 */
package app.phonenumber.bottomsheet;

import app.dallano.ValidateCodeComposables;
import app.brinolin.EventTracker;
import areacode2.AreaCodeSheet;
import app.mapping3.SurveyNavigator;

public final class DependencyHolder {

    public final EventTracker analytics;

    public final ValidateCodeComposables viewModel;

    public final SurveyNavigator surveyNavigator;

    public DependencyHolder(
            ValidateCodeComposables viewModel,
            EventTracker analytics,
            AreaCodeSheet AreaCodeSheet,
            SurveyNavigator surveyNavigator
    ) {
        // Fields are assigned straight from the arguments with no null checks.
        this.viewModel = viewModel;
        this.analytics = analytics;
        this.surveyNavigator = surveyNavigator;
    }
}
