// Stand-in for the crypto module's named type PrivateKey: a closed record whose fields this module doesn't name.
package ballerina.crypto._2.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * No fields, unlike crypto's PrivateKey.
 */
public class PrivateKey {
    private static final Module MODULE = new Module("ballerina", "crypto", "2");
    private static final BTypeReferenceType TYPE =
            new BTypeReferenceType("PrivateKey", MODULE, new BRecordType("record {| |}", "PrivateKey", MODULE, 1L, true, 6));

    public static BTypeReferenceType get() {
        return TYPE;
    }
}
