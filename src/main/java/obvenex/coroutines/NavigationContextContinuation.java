/*
 * Continuation for coordinator.updateContactAvailability. Resuming saves the value in result and
 * calls the method again with this object.
 */
package obvenex.coroutines;

import fr.ixvator.domains.obvenex.models.navigation.NavigationContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NavigationContextContinuation extends ContinuationImpl {

    public int label;
    /**
     * On re-entry the method is passed null and false, so the real flag, string and navigation
     * context can only come from these fields.
     */
    public boolean available;
    public Object result;
    public final DepositNavigationCoordinator coordinator;
    public String value;
    public NavigationContext context;

    public NavigationContextContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.updateContactAvailability(null, false, this);
    }
}
