package app.coroutines10;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.support.UriFileUtils;

import android.net.Uri;

public final class DeepLinkContinuation extends ContinuationImpl {
	// Fields used for continuation
	public Object result;
	public int state;
	
	// Spilled variables
	public Uri uri;
	
	public DeepLinkContinuation(Continuation completion) {
		super(completion);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		// Store the result and flag the label as resumed
		this.result = result;
		// Setting the sign bit marks this continuation as resumed, so the suspend call below
		// recognises it and continues from the saved state instead of starting over.
		this.state = state | (1 << 31);
		
		// The null arguments are ignored on resume; the callee reads its saved values from this
		// object.
		return UriFileUtils.copyUriToFileSafely(null, null, null, this);
	}
}
