/*
 * Builds a simple-function descriptor backed by a FunctionProto, keeping the proto with the name
 * resolver, type table, version-requirement table and container source used to interpret it.
 * createSubstitutedCopy produces a new instance sharing all of these, so copies made through the
 * superclass stay tied to the same serialized data.
 */
package metadata.properties

import annotations.Annotations
import deserialization.NameResolver
import deserialization.TypeTable
import deserialization.VersionRequirementTable
import descriptors.CallableMemberDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.SimpleFunctionDescriptor
import descriptors.SourceElement
import impl.FunctionDescriptorImpl
import impl.SimpleFunctionDescriptorImpl
import name.Name
import protobuf.FunctionProto

/**
 * A null source is replaced by SourceElement.NO_SOURCE before the superclass sees it.
 */
class DeserializedPropertyDescriptor(
    containingDeclaration: DeclarationDescriptor,
    original: SimpleFunctionDescriptor?,
    annotations: Annotations,
    name: Name,
    kind: CallableMemberDescriptor.Kind,
    proto: FunctionProto,
    nameResolver: NameResolver,
    typeTable: TypeTable,
    versionRequirementTable: VersionRequirementTable,
    containerSource: DeserializedContainerSource?,
    source: SourceElement? = null
) : SimpleFunctionDescriptorImpl(containingDeclaration, original, annotations, name, kind, source ?: SourceElement.NO_SOURCE),
    DeserializedCallableMemberDescriptor {

    override val proto: FunctionProto = proto
    override val typeTable: TypeTable = typeTable
    override val nameResolver: NameResolver = nameResolver
    val versionRequirementTable: VersionRequirementTable = versionRequirementTable
    override val containerSource: DeserializedContainerSource? = containerSource

    override fun createSubstitutedCopy(
        newOwner: DeclarationDescriptor,
        original: FunctionDescriptor?,
        kind: CallableMemberDescriptor.Kind,
        newName: Name?,
        annotations: Annotations,
        source: SourceElement
    ): FunctionDescriptorImpl {
        // A null newName keeps the current name; original is cast to SimpleFunctionDescriptor, so
        // any other FunctionDescriptor type throws, while newOwner is passed on without a cast.
        val result = DeserializedPropertyDescriptor(
            newOwner, original as SimpleFunctionDescriptor?, annotations, newName ?: this.getName(), kind,
            proto, nameResolver, typeTable, versionRequirementTable, containerSource, source
        )
        // Copied by hand because the flag is not a constructor parameter.
        result.setHasStableParameterNames(this.hasStableParameterNames())
        return result
    }
}
