/*
 * Runs the grpc module's configuration init and checks what it registers. There must be one entry
 * keyed by the grpc module, holding seven optional variables in a fixed order with their source
 * locations and types. The jwt value creator must also be set up as a side effect. A second call
 * must register nothing.
 */
package ballerina.grpc._1;

import ballerina.grpc._1.constants.modules.JwtModuleRef;
import ballerina.grpc._1.constants.type_ref_types.AccessLogConfiguration;
import ballerina.grpc._1.constants.type_ref_types.TraceLogAdvancedConfiguration;
import ballerina.grpc._1.types.record_types._ballerina_0047grpc_00581_0058AccessLogConfiguration___readonly_;
import ballerina.grpc._1.types.record_types._ballerina_0047grpc_00581_0058TraceLogAdvancedConfiguration___readonly_;
import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ValueCreator;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConfigureInitTest {

    @Test
    void registersTheSevenConfigurableVariablesOnce() {
        // The attempted flag is static and shared, and IssuerSignatureConfigUnionTest runs init in
        // @BeforeAll, so it may already be set. Clearing it makes this call do the registration
        // the asserts expect.
        $configurationMapper.$configureInitAttempted = false;
        Map<Module, VariableKey[]> configData = new HashMap<>();
        $configurationMapper.$configureInit(configData, new String[0], new Path[0], "Config.toml", new BalRuntime());

        // The jwt stub registers its value creator only inside its $configureInit, so this passes
        // only if the grpc init also runs the jwt module's init.
        assertNotNull(ValueCreator.getValueCreator(ValueCreator.getLookupKey(JwtModuleRef.module)));
        assertEquals(Set.of(GrpcModuleConstant.module), configData.keySet());
        VariableKey[] keys = configData.get(GrpcModuleConstant.module);
        assertEquals(List.of("traceLogConsole", "traceLogAdvancedConfig", "accessLogConfig", "maxActiveConnections",
                "maxIdleConnections", "waitTime", "maxActiveStreamsPerConnection"),
                Arrays.stream(keys).map(VariableKey::variable).toList());
        // The regex keeps what sits inside the parentheses after the module prefix, so a suffix of
        // (log_manager.bal:41) becomes log_manager.bal:41. Any other form stays whole and fails
        // the comparison.
        assertEquals(List.of("log_manager.bal:41", "log_manager.bal:42", "log_manager.bal:43",
                "client_connection_pool.bal:19", "client_connection_pool.bal:20", "client_connection_pool.bal:21",
                "client_connection_pool.bal:22"), Arrays.stream(keys)
                .map(k -> k.location().replaceAll("^ballerina/grpc:1\\.16\\.0\\((.*)\\)$", "$1")).toList());
        for (VariableKey key : keys) {
            assertSame(GrpcModuleConstant.module, key.module());
            assertFalse(key.isRequired());
        }
        // Indexes 0, 3, 4, 5 and 6 are the plain-typed keys; waitTime at index 5 is the only
        // decimal.
        assertEquals(List.of(PredefinedTypes.TYPE_BOOLEAN, PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_INT,
                PredefinedTypes.TYPE_DECIMAL, PredefinedTypes.TYPE_INT),
                List.of(keys[0].type(), keys[3].type(), keys[4].type(), keys[5].type(), keys[6].type()));
        // Both record settings are typed record & readonly. Their effective types must be the very
        // instances the readonly record classes build, so both routes share one lazily built type.
        BIntersectionType trace = (BIntersectionType) keys[1].type();
        assertArrayEquals(new Type[]{TraceLogAdvancedConfiguration.get(), PredefinedTypes.TYPE_READONLY},
                trace.constituentTypes());
        assertSame(_ballerina_0047grpc_00581_0058TraceLogAdvancedConfiguration___readonly_.get(), trace.effectiveType());
        BIntersectionType access = (BIntersectionType) keys[2].type();
        assertArrayEquals(new Type[]{AccessLogConfiguration.get(), PredefinedTypes.TYPE_READONLY},
                access.constituentTypes());
        assertSame(_ballerina_0047grpc_00581_0058AccessLogConfiguration___readonly_.get(), access.effectiveType());

        Map<Module, VariableKey[]> later = new HashMap<>();
        // Different arguments, paths and file name change nothing: the flag left set by the first
        // call makes this one register nothing and keeps the first array in place.
        $configurationMapper.$configureInit(later, new String[]{"-Cgrpc.waitTime=5"}, new Path[]{Path.of("Other.toml")},
                "Other.toml", new BalRuntime());
        assertTrue(later.isEmpty());
        assertSame(keys, configData.get(GrpcModuleConstant.module));
    }
}
