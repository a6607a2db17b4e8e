/*
 * Converts incoming rollout entries into GalneMexSiretViewModel items and stores them in the
 * FormsRepository rollout state. The items are built outside any lock. Only the state update runs
 * while holding the lock on rolloutsState, and when that update reports a change, a snapshot of
 * the items is submitted to the repository's worker as a DispatchRunnable. A debug line follows if
 * the tag allows it.
 */
package crashlytics;

import app.dispatch3.GalneMexSiretViewModel;
import app.dispatch3.DispatchRunnable;
import app.dispatch3.FormViewModel;

import state.FormsRepository;

import app.collections.CollectionUtils;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import rollouts.DashboardSearchMapperState;
import rollouts.FindLabelContinuation;

import workers.TaskWorkers;

public final class RolloutStateUpdater {

    public final FormsRepository stateHolder;

    public RolloutStateUpdater(FormsRepository stateHolder) {
        this.stateHolder = stateHolder;
    }

    public void updateRollouts(DashboardSearchMapperState state) {
        FormsRepository stateHolder = this.stateHolder;

        Iterable<FindLabelContinuation> incomingRollouts = state.rollouts;
        List<GalneMexSiretViewModel> rolloutsList =
                new ArrayList<>(CollectionUtils.sizeOrDefault(incomingRollouts, 10));
        for (FindLabelContinuation source : incomingRollouts) {
            // Copies template version, rollout id, parameter key, parameter value and variant id
            // from each entry, keeping input order.
            rolloutsList.add(
                    GalneMexSiretViewModel.create(
                            source.getTemplateVersion(),
                            source.getRolloutId(),
                            source.getParameterKey(),
                            source.getParameterValue(),
                            source.getVariantId()));
        }

        // Holding the lock across update and getItems stops another thread that locks the same
        // object from changing the state between them, so the snapshot matches this update.
        synchronized (stateHolder.rolloutsState) {
            // When update returns false, nothing is dispatched, so unchanged rollouts trigger no
            // work.
            if (((FormViewModel) stateHolder.rolloutsState).update(rolloutsList)) {
                List<GalneMexSiretViewModel> itemsSnapshot =
                        ((FormViewModel) stateHolder.rolloutsState).getItems();
                ((TaskWorkers) stateHolder.workers).worker.submit(
                        new DispatchRunnable(
                                0, stateHolder, itemsSnapshot));
            }
        }

        // Level 3 is Log.DEBUG; this line is logged whether or not the state changed.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
