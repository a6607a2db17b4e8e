/*
 * Declares an abstract class with no members, usable only as a superclass or a cast target.
 */
package app.adview.carsummary;

public abstract class AdViewBase
{
}
