/*
 * Returns the KSerializer for DrawableGeometry, read through that class's cached delegate so
 * repeated calls reuse one serializer.
 */
package app.location5;

import kotlinx.serialization.KSerializer;

import fr.ixvator.libraries.corelocationmap.DrawableGeometry;

public final class DrawableGeometryHolder {
    public final KSerializer serializer() {
        return (KSerializer) DrawableGeometry.$cachedSerializer$delegate.getValue();
    }
}
