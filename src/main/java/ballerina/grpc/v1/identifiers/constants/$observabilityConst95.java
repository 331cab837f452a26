package ballerina.grpc.v1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;

/**
 * Exposes a non-final static BString that refers to $observabilityConst5.v.
 */
public class $observabilityConst95 {

    public static BString stringValue = $observabilityConst5.v;

    private $observabilityConst95() {
    }
}
