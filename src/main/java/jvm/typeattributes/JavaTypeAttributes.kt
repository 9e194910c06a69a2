/*
 * Holds immutable settings for how a Java type is used. Each with* method returns a changed copy
 * and leaves the original as it was.
 */
package jvm.typeattributes

import usage.TypeUsage
import types.SimpleType
import descriptors.TypeParameterDescriptor

data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    val defaultType: SimpleType? = null
) {
    fun withDefaultType(defaultType: SimpleType?) = copy(defaultType = defaultType)

    fun withFlexibility(flexibility: JavaTypeFlexibility) = copy(flexibility = flexibility)

    /**
     * Adds a type parameter to the visited set. A null set becomes {T}, then adding U gives {T,
     * U}, and adding T again changes nothing.
     */
    fun withTypeParameter(typeParameter: TypeParameterDescriptor): JavaTypeAttributes {
        return copy(visitedTypeParameters = visitedTypeParameters?.plus(typeParameter) ?: setOf(typeParameter))
    }
}
