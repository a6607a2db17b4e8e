/*
 * Two shared, distinct ViewUtils2 instances exposed as the constants first and second.
 */
package app.connectors;

import app.ui.compose15.ViewUtils2;

public final class ConnectorKindB extends ViewUtils2
{
    public static final ConnectorKindB first = new ConnectorKindB();
    public static final ConnectorKindB second = new ConnectorKindB();
}
