/*
 * Wraps a fragment in a zero-argument function that returns the same fragment instance each time
 * it is invoked.
 */
package com.mirovan.sellie.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class LostFoundFragmentFragmentLambda(
    private val thisViewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
