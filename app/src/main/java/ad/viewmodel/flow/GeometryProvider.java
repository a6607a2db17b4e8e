/*
 * Abstract source of one DrawableGeometry, which each subclass supplies through getGeometry.
 */
package ad.viewmodel.flow;

import fr.ixvator.libraries.corelocationmap.DrawableGeometry;

public abstract class GeometryProvider {
    public abstract DrawableGeometry getGeometry();
}
