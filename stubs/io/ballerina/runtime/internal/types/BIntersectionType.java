// Stand-in for the language runtime's BIntersectionType: constituent types and the effective type they make.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

public record BIntersectionType(String name, Module pkg, Type[] constituentTypes, IntersectableReferenceType effectiveType,
                                int typeFlags, boolean readonly) implements Type {
    public String getName() {
        return Arrays.stream(constituentTypes).map(Type::getName).collect(Collectors.joining(" & "));
    }
}
