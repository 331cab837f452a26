// Stand-in for the language runtime's BArrayType: a list of one element type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public record BArrayType(Type elementType) implements Type {
    public String getName() {
        return elementType.getName() + "[]";
    }
}
