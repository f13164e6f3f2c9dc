/*
 * Callback contract that takes a BaseFragment and returns a BaseFragment.
 */
package com.sylevo.cp365.ui.fragment;

public interface FragmentProvider {

    BaseFragment resolveFragment(BaseFragment fragment);
}
