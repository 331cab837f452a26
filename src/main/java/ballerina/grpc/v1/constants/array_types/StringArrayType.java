/*
 * A single shared array type with string elements, built once when the class loads.
 */
package ballerina.grpc.v1.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * The string[] type.
 */
public class StringArrayType {

    public static final BArrayType t = new BArrayType(PredefinedTypes.TYPE_STRING);

    private StringArrayType() {
    }
}
