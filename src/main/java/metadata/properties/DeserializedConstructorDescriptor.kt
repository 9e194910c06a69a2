/*
 * Describes a class constructor backed by a ConstructorProto, keeping the proto together with the
 * name resolver, type table, version-requirement table and container source used to interpret it.
 * Substituted copies share all of these, so they stay tied to the same serialized data.
 */
package metadata.properties

import annotations.Annotations
import deserialization.NameResolver
import deserialization.TypeTable
import deserialization.VersionRequirementTable
import descriptors.CallableMemberDescriptor
import descriptors.ClassConstructorDescriptor
import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.SourceElement
import impl.ClassConstructorDescriptorImpl
import name.Name
import protobuf.ConstructorProto

/**
 * A null source is replaced by SourceElement.NO_SOURCE before the superclass sees it.
 */
class DeserializedConstructorDescriptor(
    containingDeclaration: ClassDescriptor,
    original: ClassConstructorDescriptor?,
    annotations: Annotations,
    isPrimary: Boolean,
    kind: CallableMemberDescriptor.Kind,
    proto: ConstructorProto,
    nameResolver: NameResolver,
    typeTable: TypeTable,
    versionRequirementTable: VersionRequirementTable,
    containerSource: DeserializedContainerSource?,
    source: SourceElement? = null
) : ClassConstructorDescriptorImpl(containingDeclaration, original, annotations, isPrimary, kind,
    source ?: SourceElement.NO_SOURCE
), DeserializedCallableMemberDescriptor {

    override val proto: ConstructorProto = proto
    override val typeTable: TypeTable = typeTable
    override val nameResolver: NameResolver = nameResolver
    val versionRequirementTable: VersionRequirementTable = versionRequirementTable
    override val containerSource: DeserializedContainerSource? = containerSource

    /**
     * These four modifiers are fixed to false whatever the proto holds.
     */
    override fun isTailrec(): Boolean = false

    override fun isExternal(): Boolean = false

    override fun isInline(): Boolean = false

    override fun isSuspend(): Boolean = false

    override fun createSubstitutedCopy(
        newOwner: DeclarationDescriptor,
        original: FunctionDescriptor?,
        kind: CallableMemberDescriptor.Kind,
        newName: Name?,
        annotations: Annotations,
        source: SourceElement
    ): DeserializedConstructorDescriptor {
        // newOwner must be a ClassDescriptor and original a ClassConstructorDescriptor or null, or
        // the casts throw; isPrimary is taken from this descriptor, not from the caller.
        val result = DeserializedConstructorDescriptor(
            newOwner as ClassDescriptor, original as ClassConstructorDescriptor?, annotations, this.isPrimary,
            kind, proto, nameResolver, typeTable, versionRequirementTable, containerSource, source
        )
        // Copied by hand because the flag is not a constructor parameter; otherwise the copy would
        // not carry it.
        result.setHasStableParameterNames(this.hasStableParameterNames())
        return result
    }
}
