/*
 * Form field state that passes its tracker and category parameter resolver straight to
 * FormFieldState and adds no behavior of its own.
 */
package deposit

import accessibility.touchexploration.UserTrackingManager
import deposit.form.FormFieldState
import tracking.category.CategoryParamsResolver

public class DomainSection(domainTracker: UserTrackingManager, categoryParamsResolver: CategoryParamsResolver) :
    FormFieldState(domainTracker, categoryParamsResolver)
