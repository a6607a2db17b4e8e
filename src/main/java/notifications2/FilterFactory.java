/*
 * Implements BatchPushFactory around one NotificationDispatcher: getSource returns that dispatcher
 * as the EventTracker, and createRequest wraps the given StepResult in a new AnalyticsTracker.
 * Each case of both switches does the same thing, so kind does not change either result.
 */
package notifications2;

import app.analytics.AnalyticsTracker;
import app.factory.FactoryContext;
import app.lifecycle3.LifecycleListener;
import app.step.StepResult;
import app.tracking6.EventTracker;
import batch.push2.BatchPushFactory;

public final class FilterFactory implements BatchPushFactory {

    public final int kind;
    public final NotificationDispatcher source;

    public FilterFactory(NotificationDispatcher source, FactoryContext context, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final EventTracker getSource() {
        switch (kind) {
            case 0:
                return source;
            case 1:
                return source;
            default:
                return source;
        }
    }

    @Override
    public final LifecycleListener createRequest(StepResult step) {
        switch (kind) {
            case 0:
                // A fresh tracker is built per call, so no two requests share one.
                return new AnalyticsTracker(step);
            case 1:
                return new AnalyticsTracker(step);
            default:
                return new AnalyticsTracker(step);
        }
    }
}
