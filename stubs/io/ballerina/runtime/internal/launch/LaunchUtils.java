// Stand-in for the language runtime's LaunchUtils: collects each module's configurable variables.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.VariableKey;

import java.util.Map;

public final class LaunchUtils {
    private LaunchUtils() {
    }

    public static void addModuleConfigData(Map<Module, VariableKey[]> configData, Module module, VariableKey[] keys) {
        configData.put(module, keys);
    }
}
