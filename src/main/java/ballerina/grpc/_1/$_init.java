package ballerina.grpc._1;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.BalRuntime;

/**
 * This module's init: sets the current module that its configurable variables belong to.
 */
public class $_init {

    public static Module $currentModule;

    private $_init() {
    }

    public static void $currentModuleInit(BalRuntime runtime) {
        $currentModule = GrpcModuleConstant.module;
    }
}
