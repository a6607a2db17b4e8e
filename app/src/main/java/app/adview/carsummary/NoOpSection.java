/*
 * Exposes a shared constant instance of this memberless final subclass of SectionBase.
 */
package app.adview.carsummary;

public final class NoOpSection extends SectionBase
{
	public static final NoOpSection INSTANCE = new NoOpSection();
}
