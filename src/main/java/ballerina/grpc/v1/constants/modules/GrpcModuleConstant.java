package ballerina.grpc.v1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of this module, ballerina/grpc major version 1.
 */
public class GrpcModuleConstant {

    /**
     * Tests compare modules by identity, so pass this instance.
     */
    public static final Module module = new Module("ballerina", "grpc", "1");

    private GrpcModuleConstant() {
    }
}
