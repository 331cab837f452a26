// Stand-in for the language runtime's BFiniteType: a type holding a set of values.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

import java.util.Set;

public record BFiniteType(String name, Set<Object> valueSpace) implements Type {
    public String getName() {
        return name;
    }
}
