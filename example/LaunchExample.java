/*
 * Runs the module's configuration init with the command-line arguments and a Config.toml file
 * name, then prints each module's configurable variables with their types and source locations. It
 * then prints the members of two unions and, for six record types, their fields, default values
 * and immutable type. It ends by printing two string constants and three flag constants from the
 * observability constant classes. All output goes to standard output, and describe turns every
 * type or value into the text that is printed.
 */
import ballerina.grpc._1.$configurationMapper;
import ballerina.grpc._1.constants.union_types.IssuerSignatureConfigReadonlyUnion;
import ballerina.grpc._1.constants.union_types.IssuerSignatureConfigUnion;
import ballerina.grpc._1.types.record_types.ClientSecureSocketCertValidationRecordType;
import ballerina.grpc._1.types.record_types.ClientSecureSocketProtocolRecordType;
import ballerina.grpc._1.types.record_types.ListenerSecureSocketCertValidationRecordType;
import ballerina.grpc._1.types.record_types.ListenerSecureSocketMutualSslRecordType;
import ballerina.grpc._1.types.record_types.ListenerSecureSocketProtocolRecordType;
import ballerina.grpc._1.types.record_types.ServerReflectionRequestRecordType;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst95;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst96;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst97;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst98;
import ballerina.grpc.v1.identifiers.constants.$observabilityConst99;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/** Does the runtime launcher's part for the module, then prints what it registered and built. */
public class LaunchExample {
    /**
     * Output order is fixed: configurable variables first, then the two unions, then the records
     * in array order, then the constants.
     */
    public static void main(String[] args) {
        // Starts empty and is handed to $configureInit; the loop below prints whatever entries it
        // holds afterwards, so a map left untouched prints no variable lines.
        Map<Module, VariableKey[]> configData = new HashMap<>();
        // An empty Path array means no extra config paths are given, only the file name string.
        $configurationMapper.$configureInit(configData, args, new Path[0], "Config.toml", new BalRuntime());
        configData.forEach((module, keys) -> {
            for (VariableKey key : keys) {
                // One line per key, for example a module, then "name: string at" and its location,
                // with the type text coming from describe.
                System.out.println(module + " " + key.variable() + ": " + describe(key.type()) + " at " + key.location());
            }
        });
        // Prints the union name, then each member type indented by two spaces.
        printUnion("IssuerSignatureConfig", IssuerSignatureConfigUnion.get());
        printUnion("IssuerSignatureConfig & readonly", IssuerSignatureConfigReadonlyUnion.get());
        // The records are printed in this array order, and each one is fetched through its own
        // get().
        for (BRecordType record : new BRecordType[]{ClientSecureSocketCertValidationRecordType.get(),
                ListenerSecureSocketCertValidationRecordType.get(), ClientSecureSocketProtocolRecordType.get(),
                ListenerSecureSocketProtocolRecordType.get(), ListenerSecureSocketMutualSslRecordType.get(),
                ServerReflectionRequestRecordType.get()}) {
            // The "(closed)" suffix appears only when the record's sealed flag is set.
            System.out.println("record " + record.getName() + (record.sealed ? " (closed)" : ""));
            // Each field is cast to BField to read its name and type, so a field of any other
            // Field class would throw ClassCastException here.
            record.getFields().values().forEach(f -> System.out.println("  " + ((BField) f).fieldName() + ": "
                    + ((BField) f).fieldType().getName()));
            // Each default value entry is unwrapped with get() before describe renders it, so a
            // string default prints in quotes.
            record.getDefaultValues().forEach((name, value) -> System.out.println("  default " + name + " = "
                    + describe(value.get())));
            // The immutable type can be null, and then this line is left out.
            if (record.getImmutableType() != null) {
                System.out.println("  immutable type: " + describe(record.getImmutableType()));
            }
        }
        // The first two constants are BString values unwrapped to Java strings, and the last three
        // are printed as their flag fields.
        System.out.println("observability constants: " + $observabilityConst95.stringValue.getValue() + ", "
                + $observabilityConst96.stringValue.getValue() + ", " + $observabilityConst97.flag + ", "
                + $observabilityConst98.flag + ", " + $observabilityConst99.flag);
    }

    /**
     * Prints a header line, then one indented line per member type in the order getMemberTypes
     * returns them.
     */
    private static void printUnion(String name, BUnionType union) {
        System.out.println("union " + name + ":");
        for (Type member : union.getMemberTypes()) {
            System.out.println("  " + describe(member));
        }
    }

    /**
     * Checks BIntersectionType before Type because an intersection is also a Type and would
     * otherwise print without its effective type.
     */
    private static String describe(Object value) {
        // For example, a type named "A & readonly" whose effective type is named B prints as "A &
        // readonly (effective type B)".
        if (value instanceof BIntersectionType type) {
            return type.getName() + " (effective type " + type.effectiveType().getName() + ")";
        }
        // Any other runtime type is rendered by its name alone.
        if (value instanceof Type type) {
            return type.getName();
        }
        // A BString holding TLS prints as "TLS" with quotes, null prints as null, and any other
        // value prints through its toString().
        return value instanceof io.ballerina.runtime.api.values.BString s ? '"' + s.getValue() + '"' : String.valueOf(value);
    }
}
