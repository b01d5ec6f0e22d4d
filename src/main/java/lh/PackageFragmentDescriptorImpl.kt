/*
 * A base for package fragment descriptors in the Kotlin compiler's descriptor model. The module is
 * the parent, the name is the last segment of fqName, and there are no annotations and no source
 * element.
 */
package lh

import org.jetbrains.kotlin.descriptors.DeclarationDescriptorVisitor
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.descriptors.impl.DeclarationDescriptorNonRootImpl
import org.jetbrains.kotlin.name.FqName

abstract class PackageFragmentDescriptorImpl(module: ModuleDescriptor, final override val fqName: FqName) :
    DeclarationDescriptorNonRootImpl(module, Annotations.EMPTY, fqName.shortNameOrSpecial(), SourceElement.NO_SOURCE), PackageFragmentDescriptor {
    /**
     * Built once at construction, so toString returns the same string without rebuilding it.
     */
    private val description = "package $fqName of $module"

    /**
     * The cast holds because the constructor passes the module up as the containing declaration.
     */
    final override fun getContainingDeclaration(): ModuleDescriptor = super.getContainingDeclaration() as ModuleDescriptor

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    /**
     * Dispatches to the visitor's package-fragment method and passes data through unchanged.
     */
    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
        visitor.visitPackageFragmentDescriptor(this, data)

    /**
     * The text reads "package", then the fqName, then "of", then the module's own string.
     */
    override fun toString() = description
}
