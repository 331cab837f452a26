// Stand-in for the configuration mapper of module ballerina/jballerina.java: it has no configurable variables here.
package ballerina.jballerina_0046java._0;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {
    public static void $configureInit(Map configInstanceMap, String[] args, Path[] configPaths, String configName,
                                      BalRuntime runtime) {
    }
}
