/*
 * Suspension record for ApplicationsRepository.refreshStatus. It holds the resume value and label,
 * and re-enters refreshStatus with itself when resumed.
 */
package app.continuation6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.jobapplications.ApplicationsRepository;

public final class BannerContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final ApplicationsRepository banner;

	public BannerContinuation(ApplicationsRepository banner, Continuation completion) {
		super(completion);
		this.banner = banner;
	}

	@Override public Object invokeSuspend(Object obj) {
		this.result = obj;
        // The sign bit marks a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.banner.refreshStatus(null, this);
	}
}
