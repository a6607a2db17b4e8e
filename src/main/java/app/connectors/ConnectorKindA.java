/*
 * Three shared, distinct CardComposables2 instances exposed as constants named first, second and
 * third.
 */
package app.connectors;

import app.ui.compose15.CardComposables2;

public final class ConnectorKindA extends CardComposables2
{
    public static final ConnectorKindA first = new ConnectorKindA();
    public static final ConnectorKindA second = new ConnectorKindA();
    public static final ConnectorKindA third = new ConnectorKindA();
}
