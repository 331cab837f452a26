// Stand-in for the configuration mapper of module ballerina/jwt: it has no configurable variables here, and it
// runs the module's init, which registers the module's value creator with its two anonymous record types.
package ballerina.jwt._2;

import ballerina.crypto._2.constants.type_ref_types.KeyStore;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public class $configurationMapper {
    private static final Module MODULE = new Module("ballerina", "jwt", "2");
    private static final long REQUIRED = 274877907201L;
    private static final long OPTIONAL = 274877906945L;
    private static final ValueCreator CREATOR = new ValueCreator(Map.of(
            1881007437, record("$anonType$config$IssuerSignatureConfig$_0", new BField(KeyStore.get(), "keyStore", REQUIRED),
                    new BField(PredefinedTypes.TYPE_STRING, "keyAlias", REQUIRED),
                    new BField(PredefinedTypes.TYPE_STRING, "keyPassword", REQUIRED)),
            1448227401, record("$anonType$config$IssuerSignatureConfig$_1",
                    new BField(PredefinedTypes.TYPE_STRING, "keyFile", REQUIRED),
                    new BField(PredefinedTypes.TYPE_STRING, "keyPassword", OPTIONAL))));

    public static void $configureInit(Map configInstanceMap, String[] args, Path[] configPaths, String configName,
                                      BalRuntime runtime) {
        ValueCreator.addValueCreator(ValueCreator.getLookupKey(MODULE), CREATOR);
    }

    private static BRecordType record(String name, BField... fields) {
        BRecordType type = new BRecordType(name, name, MODULE, 2049L, true, 6);
        LinkedHashMap<String, Field> fieldMap = new LinkedHashMap<>();
        for (BField field : fields) {
            fieldMap.put(field.fieldName(), field);
        }
        type.setFields(fieldMap);
        return type;
    }
}
