/*
 * Subclass of MessageException that only forwards its message to the parent constructor.
 */
package unnamed;

import android.support.annotation.NonNull;

public class MessageSubException extends MessageException {
    public MessageSubException(@NonNull String str) {
        super(str);
    }
}
