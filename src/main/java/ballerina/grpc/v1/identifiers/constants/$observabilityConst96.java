package ballerina.grpc.v1.identifiers.constants;

import io.ballerina.runtime.api.values.BString;

/**
 * Exposes a non-final static BString that refers to $observabilityConst72.v.
 */
public class $observabilityConst96 {

    public static BString stringValue = $observabilityConst72.v;

    private $observabilityConst96() {
    }
}
