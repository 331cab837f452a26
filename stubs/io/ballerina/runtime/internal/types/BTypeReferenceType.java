// Stand-in for the language runtime's BTypeReferenceType: a named type of a module referring to another type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public record BTypeReferenceType(String name, Module pkg, Type referredType) implements Type {
    public String getName() {
        return name;
    }
}
