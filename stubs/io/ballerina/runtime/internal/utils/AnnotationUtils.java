// Stand-in for the language runtime's AnnotationUtils: hands a type its entry of the module's annotation map.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.internal.types.BRecordType;

import java.util.Map;

public final class AnnotationUtils {
    private AnnotationUtils() {
    }

    public static void processAnnotations(Map<String, Object> annotationData, BRecordType type) {
        type.annotations = annotationData.get(type.getName());
    }
}
