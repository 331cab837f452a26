/*
 * Builds lazily a read-only, closed record type with the fields type, cacheSize and
 * cacheValidityPeriod. get() fills the fields in order under the global type-initializing lock,
 * clears the rest field type and passes loadAnnotations to TypeInitializer.loadTypeAnnotations.
 * loadAnnotations applies the module's annotation data and then marks the record done. Its type
 * field is taken from CertValidationTypeUnion.get(), so the union is built first if needed.
 */
package ballerina.grpc._1.types.record_types;

import ballerina.grpc.v1.constants.modules.GrpcModuleConstant;
import ballerina.grpc._1.constants.union_types.CertValidationTypeUnion;
import ballerina.grpc.v1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Lazily builds the read-only record type of the listener cert validation record type: its fields, read-only.
 */
public class ReadonlyListenerSecureSocketCertValidationRecordType {

    /**
     * Set only by loadAnnotations, never by get(); until it is set, each get() call goes through
     * the lock.
     */
    private static volatile boolean annotationsLoaded;
    /**
     * Marks a build in progress; it is reset in loadAnnotations.
     */
    private static volatile boolean initializing;

    /**
     * Has no fields at class load; get() fills them in.
     */
    public static final BRecordType recordType =
            new BRecordType("record {| readonly ballerina/grpc:1.16.0:CertValidationType type; readonly int cacheSize; readonly int cacheValidityPeriod; |}", "$anonType$certValidation$ListenerSecureSocket$_0 & readonly", GrpcModuleConstant.module, 2081L, true, 6);

    private ReadonlyListenerSecureSocketCertValidationRecordType() {
    }

    /**
     * The flags are set after the annotations are processed, so the lock-free fast path always
     * sees the annotated record.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, recordType);
        annotationsLoaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (annotationsLoaded) {
            return recordType;
        }
        // The same thread coming back during the build gets the unfinished record; building again
        // would recurse.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!annotationsLoaded) {
                initializing = true;
                // LinkedHashMap keeps the declared order: type, cacheSize, cacheValidityPeriod.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                recordType.setFields(fields);
                // A null rest field type matches the closed {| |} form in the type name, so no
                // fields beyond the three listed are allowed.
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ReadonlyListenerSecureSocketCertValidationRecordType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // This nested get() takes the same global lock on the current thread.
        fields.put("type", new BField(CertValidationTypeUnion.get(), "type", 274877906977L));
        fields.put("cacheSize", new BField(PredefinedTypes.TYPE_INT, "cacheSize", 274877907233L));
        fields.put("cacheValidityPeriod", new BField(PredefinedTypes.TYPE_INT, "cacheValidityPeriod", 274877907233L));
    }
}
