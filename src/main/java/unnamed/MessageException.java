/*
 * Checked exception whose public constructor passes its message through zzab.zzh before handing it
 * to Exception.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;

public class MessageException extends Exception {
    @Deprecated
    protected MessageException() {}

    public MessageException(@NonNull String str) {
        super(zzab.zzh(str, "Detail message must not be empty"));
    }
}
