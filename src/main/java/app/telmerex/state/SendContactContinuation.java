/*
 * Holds the request invoker, phone and last result of TelmeRexViewModel.sendMessage across
 * suspension points. On resume it stores the result, sets the sign bit of resumeState to mark
 * re-entry rather than a fresh call, and calls sendMessage again with a null argument and itself.
 */
package app.telmerex.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.suspend2.ActionInvoker;
import fr.ixvator.features.telmerex.TelmeRexViewModel;

public final class SendContactContinuation extends ContinuationImpl {
    public ActionInvoker request;
    public String phone;
    public Object result;
    public int resumeState;
    public final TelmeRexViewModel viewModel;

    public SendContactContinuation(TelmeRexViewModel telmeRexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = telmeRexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return TelmeRexViewModel.sendMessage(this.viewModel, null, this);
    }
}
