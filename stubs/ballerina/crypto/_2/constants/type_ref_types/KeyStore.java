// Stand-in for the crypto module's named type KeyStore: a closed record whose fields this module doesn't name.
package ballerina.crypto._2.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * No fields, unlike crypto's KeyStore.
 */
public class KeyStore {
    private static final Module MODULE = new Module("ballerina", "crypto", "2");
    private static final BTypeReferenceType TYPE =
            new BTypeReferenceType("KeyStore", MODULE, new BRecordType("record {| |}", "KeyStore", MODULE, 1L, true, 6));

    public static BTypeReferenceType get() {
        return TYPE;
    }
}
