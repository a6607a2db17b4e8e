/*
 * Marker interface extending NavigatorProvider with no members of its own.
 */
package di;

import androidx.navigation.NavigatorProvider;

public interface Provider2 extends NavigatorProvider {
    // marker
}
