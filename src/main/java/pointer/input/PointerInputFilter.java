package pointer.input;

import ui.density.Density;

/**
 * Declares nothing of its own, so implementers carry only the Density members.
 */
public interface PointerInputFilter extends Density {
}
