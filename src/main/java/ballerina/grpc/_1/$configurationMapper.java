/*
 * Configures the module at most once per class loader. The first call to $configureInit passes the
 * same instance map, arguments, config paths, config name and runtime to each dependency module's
 * $configureInit, in a fixed order. It then builds this module's configurable-variable keys and
 * registers them in the shared map. $initAndPopulateConfigData initializes the current module
 * through $_init before it creates keys that use $_init.$currentModule. The static flag is shared
 * by every caller in the class loader, so repeated calls do nothing.
 */
package ballerina.grpc._1;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.types.BIntersectionType;

import java.nio.file.Path;
import java.util.Map;

/**
 * ConfigurationMapper class for modules.
 */
public class $configurationMapper {

    /**
     * Set on the first call and never reset, so every later call returns without touching the map
     * or the dependencies.
     */
    public static boolean $configureInitAttempted = false;

    private $configurationMapper() {
    }

    /**
     * The map reaches this module's own registration only after it has been passed through every
     * dependency mapper above it.
     */
    public static void $configureInit(Map $configInstanceMap, String[] args, Path[] $configPaths, String $configName,
                         BalRuntime runtime) {
        if ($configureInitAttempted) {
            return;
        }
        // The flag is set before any dependency is configured. If a dependency's mapper calls back
        // into this method, the second call stops at the guard instead of recursing.
        $configureInitAttempted = true;

        // Dependency mappers run one after another in the order written, each with unchanged
        // arguments. An exception from one stops the ones after it and skips this module's
        // registration, while the flag stays true.
        ballerina.lang_0046annotations._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.jballerina_0046java._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046__internal._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046array._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046decimal._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046value._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046error._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046float._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046function._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046future._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046int._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046map._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046object._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046stream._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046regexp._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046string._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046table._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046xml._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046typedesc._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046boolean._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046query._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);

        ballerina.lang_0046transaction._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.auth._2.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.oauth2._2.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.jwt._2.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.log._2.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.crypto._2.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.lang_0046runtime._0.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.time._2.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);
        ballerina.protobuf._1.$configurationMapper.$configureInit($configInstanceMap, args, $configPaths, $configName, runtime);

        // The array built by $initAndPopulateConfigData always holds seven keys, so the length
        // check below always passes and this module's keys are always added.
        VariableKey[] $configurableVars = $initAndPopulateConfigData(runtime);
        if ($configurableVars.length != 0) {
            LaunchUtils.addModuleConfigData($configInstanceMap, $_init.$currentModule, $configurableVars);
        }
    }
    /**
     * Builds one key per configurable variable, each holding the current module, the variable
     * name, its expected type and a source-location string. The caller hands the array to
     * LaunchUtils.addModuleConfigData.
     */
    public static VariableKey[] $initAndPopulateConfigData(BalRuntime runtime) {
        // Runs module setup first, so $_init.$currentModule is read only after this call has
        // returned.
        $_init.$currentModuleInit(runtime);
        VariableKey[] varKeys = new VariableKey[7];
        // The plain keys use predefined runtime types: one boolean, three ints and one decimal.
        varKeys[0] = new VariableKey($_init.$currentModule, "traceLogConsole", PredefinedTypes.TYPE_BOOLEAN, "ballerina/grpc:1.16.0(log_manager.bal:41)", false);
        // Each record-valued variable is typed as the intersection of a record type reference with
        // readonly, paired with that record's readonly form.
        varKeys[1] = new VariableKey($_init.$currentModule, "traceLogAdvancedConfig", new BIntersectionType("", GrpcModuleConstant.module, new Type[]{ballerina.grpc._1.constants.type_ref_types.TraceLogAdvancedConfiguration.get(), PredefinedTypes.TYPE_READONLY}, ballerina.grpc._1.types.record_types._ballerina_0047grpc_00581_0058TraceLogAdvancedConfiguration___readonly_.get(), 6, true), "ballerina/grpc:1.16.0(log_manager.bal:42)", false);
        varKeys[2] = new VariableKey($_init.$currentModule, "accessLogConfig", new BIntersectionType("", GrpcModuleConstant.module, new Type[]{ballerina.grpc._1.constants.type_ref_types.AccessLogConfiguration.get(), PredefinedTypes.TYPE_READONLY}, ballerina.grpc._1.types.record_types._ballerina_0047grpc_00581_0058AccessLogConfiguration___readonly_.get(), 6, true), "ballerina/grpc:1.16.0(log_manager.bal:43)", false);
        varKeys[3] = new VariableKey($_init.$currentModule, "maxActiveConnections", PredefinedTypes.TYPE_INT, "ballerina/grpc:1.16.0(client_connection_pool.bal:19)", false);
        varKeys[4] = new VariableKey($_init.$currentModule, "maxIdleConnections", PredefinedTypes.TYPE_INT, "ballerina/grpc:1.16.0(client_connection_pool.bal:20)", false);
        varKeys[5] = new VariableKey($_init.$currentModule, "waitTime", PredefinedTypes.TYPE_DECIMAL, "ballerina/grpc:1.16.0(client_connection_pool.bal:21)", false);
        varKeys[6] = new VariableKey($_init.$currentModule, "maxActiveStreamsPerConnection", PredefinedTypes.TYPE_INT, "ballerina/grpc:1.16.0(client_connection_pool.bal:22)", false);
        return varKeys;
    }
}
