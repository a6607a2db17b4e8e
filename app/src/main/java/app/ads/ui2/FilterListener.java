/*
 * Empty listener interface in this package that declares no methods.
 */
package app.ads.ui2;

public interface FilterListener
{
}
