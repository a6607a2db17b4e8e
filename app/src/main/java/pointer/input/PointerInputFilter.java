/*
 * Marker interface that adds nothing to Density, so implementers supply only Density's members.
 */
package pointer.input;

import androidx.compose.ui.unit.Density;

public interface PointerInputFilter extends Density {
}
