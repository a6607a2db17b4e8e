/*
 * Lets a fixed fragment be passed where a no-argument function is expected, yielding that instance
 * each time.
 */
package app.experience

import fr.ixvator.quadera.form.experience.QuadeRaExperienceComposeFragment

/**
 * Returns the given fragment.
 */
public class FragmentGetter(
    private val fragment: QuadeRaExperienceComposeFragment
) : () -> QuadeRaExperienceComposeFragment {
    public override operator fun invoke(): QuadeRaExperienceComposeFragment = fragment

}
