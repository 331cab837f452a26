package ballerina.grpc.v1.identifiers.constants;

/**
 * Holds a non-final static boolean flag that starts as false.
 */
public class $observabilityConst99 {

    public static boolean flag = false;

    private $observabilityConst99() {
    }
}
