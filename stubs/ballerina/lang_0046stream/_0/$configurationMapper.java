// Stand-in for the configuration mapper of module ballerina/lang.stream: it has no configurable variables here.
package ballerina.lang_0046stream._0;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {
    public static void $configureInit(Map configInstanceMap, String[] args, Path[] configPaths, String configName,
                                      BalRuntime runtime) {
    }
}
