package ballerina.grpc.v1.identifiers.constants;

/**
 * Holds a non-final static boolean flag that starts as true.
 */
public class $observabilityConst98 {

    public static boolean flag = true;

    private $observabilityConst98() {
    }
}
