// Stand-in for the language runtime's Type: a type that has a name.
package io.ballerina.runtime.api.types;

public interface Type {
    String getName();
}
