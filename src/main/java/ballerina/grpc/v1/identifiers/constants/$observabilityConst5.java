/*
 * One BString instance made at class load; another constant is checked to reuse it.
 */
package ballerina.grpc.v1.identifiers.constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;

/**
 * Holds the string "grpc".
 */
public class $observabilityConst5 {

    public static final BString v = StringUtils.fromString("grpc");

    private $observabilityConst5() {
    }
}
