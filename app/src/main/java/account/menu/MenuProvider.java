/*
 * Contract for a menu source that exposes its content as a coroutines Flow.
 */
package account.menu;

import kotlinx.coroutines.flow.Flow;

public interface MenuProvider {

    Flow getContent();
}
