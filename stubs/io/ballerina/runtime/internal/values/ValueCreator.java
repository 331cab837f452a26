// Stand-in for the language runtime's ValueCreator: each module's registered creator and its anonymous types.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ValueCreator {
    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();
    private final Map<Integer, Type> anonTypes;

    public ValueCreator(Map<Integer, Type> anonTypes) {
        this.anonTypes = anonTypes;
    }

    public static String getLookupKey(Module module) {
        return module.org() + "/" + module.name() + "/" + module.majorVersion();
    }

    public static void addValueCreator(String key, ValueCreator creator) {
        CREATORS.put(key, creator);
    }

    public static ValueCreator getValueCreator(String key) {
        return CREATORS.get(key);
    }

    public Type getAnonType(int id, String shape) {
        return anonTypes.get(id);
    }
}
