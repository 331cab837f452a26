package ballerina.grpc.v1.identifiers.global_vars;

import java.util.HashMap;
import java.util.Map;

/**
 * This module's annotation data, keyed by type name.
 */
public class $annotation_data {

    /**
     * Both readonly jwt record types pass this map to processAnnotations.
     */
    public static final Map<String, Object> v = new HashMap<>();

    private $annotation_data() {
    }
}
