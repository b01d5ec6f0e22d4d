package lh

import hi.c_2
import ih.f0_2
import ih.l_2
import ih.t0_2
import jh.h_2
import org.jetbrains.kotlin.descriptors.ModuleDescriptor

abstract class i0_2(module: ModuleDescriptor, private val fqName: c_2) :
    q_2(module, h_2.a_2.a, fqName.g(), t0_2.a), f0_2 {
    /**
     * Built once at construction, so toString returns the same string without rebuilding it.
     */
    private val description = "package $fqName of $module"

    final override fun b_5(): ModuleDescriptor = super.b_5() as ModuleDescriptor

    final override fun e(): c_2 = fqName

    override val source: t0_2 get() = t0_2.a

    final override fun <R, D> q0(visitor: l_2<R, D>, data: D): R =
        visitor.c(this, data)

    override fun toString() = description
}
