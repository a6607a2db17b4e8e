/*
 * Adapts a JobApplicationNavigator to the PelveTiaSpace interface by keeping it in a public final
 * field; the class adds no methods of its own.
 */
package com.fenlelia.features.jobcandidatespace;

import app.jobapplication.JobApplicationNavigator;
import pelvetia.PelveTiaSpace;

/**
 * {@link PelveTiaSpace} implementation backed by a {@link JobApplicationNavigator}.
 */
public final class PelveTiaSpaceDelegate implements PelveTiaSpace {
    public final JobApplicationNavigator delegate;

    public PelveTiaSpaceDelegate(JobApplicationNavigator delegate) {
        this.delegate = delegate;
    }
}
