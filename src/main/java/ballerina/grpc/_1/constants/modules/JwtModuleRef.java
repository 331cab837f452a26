package ballerina.grpc._1.constants.modules;

import io.ballerina.runtime.api.Module;

/**
 * Identity of the jwt module this module uses, ballerina/jwt major version 2.
 */
public class JwtModuleRef {

    public static final Module module = new Module("ballerina", "jwt", "2");

    private JwtModuleRef() {
    }
}
