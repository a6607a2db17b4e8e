/*
 * Stores the three values once in the constructor; there are no setters, so later code only reads
 * them through the getters.
 */
package fr.ixvator.entities;

import androidx.fragment.app.Fragment;

/**
 * Holds the back stack name, tag and fragment used together for a popup fragment.
 */
public class PopupFragmentDescriptor {
	private String backStackName;
	private String fragmentTag;
	private Fragment fragment;


	public PopupFragmentDescriptor (String backStackName, String fragmentTag, Fragment fragment){
		this.backStackName = backStackName;
		this.fragmentTag = fragmentTag;
		this.fragment = fragment;
	}

	public String getBackStackName() {
		return backStackName;
	}
	public String getFragmentTag() {
		return fragmentTag;
	}
	public Fragment getFragment() {
		return fragment;
	}

	@Override
	public String toString() {
		// Puts all three values on one line separated by tabs, and the fragment part uses the
		// fragment's own toString.
		return "backStackName = " + backStackName + "\tfragmentTag = " + fragmentTag + "\tfragment = " + fragment;
	}
}
