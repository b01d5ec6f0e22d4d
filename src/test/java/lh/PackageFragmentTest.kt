/*
 * Builds a package fragment for a.b inside a bare module, using storage that takes no locks and
 * the default built-ins. It checks how PackageFragmentDescriptorImpl describes itself: a toString
 * starting with its package, its short name b, its containing module, and accept calling the
 * visitor's package-fragment method. The anonymous subclass supplies an empty member scope.
 */
package lh

import org.jetbrains.kotlin.builtins.DefaultBuiltIns
import org.jetbrains.kotlin.descriptors.impl.DeclarationDescriptorVisitorEmptyBodies
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.impl.ModuleDescriptorImpl
import org.jetbrains.kotlin.name.FqName
import org.jetbrains.kotlin.name.Name
import org.jetbrains.kotlin.resolve.scopes.MemberScope
import org.jetbrains.kotlin.storage.LockBasedStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PackageFragmentTest {
    @Test
    fun describesItsPackageAndVisitsAsAFragment() {
        // Name.special requires a name starting with <, hence <m>.
        val module = ModuleDescriptorImpl(Name.special("<m>"), LockBasedStorageManager.NO_LOCKS, DefaultBuiltIns.Instance)
        val fragment = object : PackageFragmentDescriptorImpl(module, FqName("a.b")) {
            override fun getMemberScope() = MemberScope.Empty
        }
        assertTrue(fragment.toString().startsWith("package a.b of"))
        assertEquals("b", fragment.name.asString())
        assertSame(module, fragment.containingDeclaration)
        // Only the package-fragment visit is overridden. So the result "seen a.b" shows that
        // accept chose that method and passed its data argument through.
        val visited = fragment.accept(object : DeclarationDescriptorVisitorEmptyBodies<String, String>() {
            override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: String) = "$data ${descriptor.fqName}"
        }, "seen")
        assertEquals("seen a.b", visited)
    }
}
