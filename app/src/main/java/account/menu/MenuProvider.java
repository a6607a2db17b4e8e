package account.menu;

import flows.Flow;

/**
 * A source of menu content exposed as a flow.
 */
public interface MenuProvider {

    Flow getContent();
}
