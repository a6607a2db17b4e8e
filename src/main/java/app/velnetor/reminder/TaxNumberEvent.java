package app.velnetor.reminder;

import Qd0.k_2;

import Rd0.P_2;

import java.util.Map;

public interface TaxNumberEvent {
    String getAction();

    String getActionValue();

    String getPathType();

    String getPath();

    String getStepName();

    /**
     * Project name is fixed for every event. Null action values go into the map as they are.
     */
    default Map toAnalyticsMap() {
        return P_2.h(new k_2("project_name", "dac7"), new k_2("step_name", getStepName()), new k_2("action", getAction()), new k_2("action_value", getActionValue()), new k_2("path", getPath()), new k_2("path_type", getPathType()));
    }
}
