/*
 * JobStateBase subtype that holds a single Resume in state.
 */
package app.applications;

public final class JobApplicationsState2 extends JobStateBase {

    public final Resume state;

    public JobApplicationsState2(Resume resume) {
        this.state = resume;
    }
}
