/*
 * A holder class that cannot be instantiated, whose check turns an empty message into the
 * IllegalArgumentException that RulesTest expects.
 */
package com.google.android.gms.common.internal;

/**
 * Stand-in for Google Play services' precondition helper, which no registry here serves. It
 * holds the one member that MessageException calls.
 */
public final class zzab {

    private zzab() {
    }

    /** Returns the string, or throws IllegalArgumentException with the message when it is null or empty. */
    public static String zzh(String string, Object errorMessage) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }
}
