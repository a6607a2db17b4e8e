/*
 * Declares an abstract class with no members; NoOpSection is one subclass of it.
 */
package app.adview.carsummary;

public abstract class SectionBase
{
}
