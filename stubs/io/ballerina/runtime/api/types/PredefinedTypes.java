// Stand-in for the language runtime's PredefinedTypes: the built-in types that the module names.
package io.ballerina.runtime.api.types;

public final class PredefinedTypes {
    public static final Type TYPE_BOOLEAN = () -> "boolean";
    public static final Type TYPE_INT = () -> "int";
    public static final Type TYPE_DECIMAL = () -> "decimal";
    public static final Type TYPE_STRING = () -> "string";
    public static final Type TYPE_READONLY = () -> "readonly";

    private PredefinedTypes() {
    }
}
