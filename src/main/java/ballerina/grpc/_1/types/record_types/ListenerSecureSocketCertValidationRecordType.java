/*
 * Builds the listener-side record type with the fields type, cacheSize and cacheValidityPeriod,
 * and gives a default only to type. The type object is created when the class loads. get completes
 * it once under the runtime's global type-initializing lock by setting the fields, defaults, no
 * rest field and the read-only intersection type, then registers loadAnnotations. That callback
 * applies the annotations and flips the flags, so later get calls skip the lock.
 */
package ballerina.grpc._1.types.record_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;
import ballerina.grpc._1.constants.union_types.CertValidationTypeUnion;
import ballerina.grpc.v1.identifiers.global_vars.ListenerSecureSocketCertValidationTypeDefault;
import ballerina.grpc.v1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ListenerSecureSocketCertValidationRecordType {

    /**
     * Volatile so that the unlocked check in get sees the value written by loadAnnotations, the
     * only place that sets it.
     */
    private static volatile boolean annotationsLoaded;
    /**
     * True while setup is under way. It lets re-entrant calls on the lock-holding thread return
     * before the fields are complete.
     */
    private static volatile boolean initializing;

    public static final BRecordType recordType =
            new BRecordType("record {| ballerina/grpc:1.16.0:CertValidationType type; int cacheSize; int cacheValidityPeriod; |}", "$anonType$certValidation$ListenerSecureSocket$_0", GrpcModuleConstant.module, 2049L, true, 6);

    private ListenerSecureSocketCertValidationRecordType() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, recordType);
        annotationsLoaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (annotationsLoaded) {
            return recordType;
        }
        // Re-entrant calls made while this thread is still filling in the type get it as it is
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check under the lock, for the case where another thread completed the setup
            // while this one was blocked.
            if (!annotationsLoaded) {
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                LinkedHashMap defaultsValues = new LinkedHashMap<>();
                // Only type gets a default value; the two int fields have none.
                addDefaultValues(defaultsValues);
                recordType.setDefaultValues(defaultsValues);
                recordType.restFieldType = null;
                // Runs after the fields and defaults are in place. If fetching the read-only
                // counterpart reaches this get again on the same thread, that call returns early.
                recordType.setImmutableType(new BIntersectionType("", GrpcModuleConstant.module, new Type[]{recordType, PredefinedTypes.TYPE_READONLY}, ReadonlyListenerSecureSocketCertValidationRecordType.get(), 6, true));
                // annotationsLoaded becomes true only when this callback runs, so until then
                // callers keep entering the locked path.
                TypeInitializer.loadTypeAnnotations(ListenerSecureSocketCertValidationRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("type", new BField(CertValidationTypeUnion.get(), "type", 274877906945L));
        fields.put("cacheSize", new BField(PredefinedTypes.TYPE_INT, "cacheSize", 274877907201L));
        fields.put("cacheValidityPeriod", new BField(PredefinedTypes.TYPE_INT, "cacheValidityPeriod", 274877907201L));
    }

    private static void addDefaultValues(LinkedHashMap values) {
        values.put("type", ListenerSecureSocketCertValidationTypeDefault.v);
    }

}
