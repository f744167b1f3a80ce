/*
 * Function object that returns the fragment it was built with, unchanged.
 */
package com.mirovan.sellie.fragments

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        val result = fragment
        return result
    }
}
