package com.app.queenofhearts.firebase.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Argument checks for the firebase adapter classes.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns o, or throws IllegalArgumentException when it is null.
     */
    @NonNull
    public static <T> T checkNotNull(@Nullable T o) {
        if (o == null) {
            throw new IllegalArgumentException("Argument cannot be null.");
        }
        return o;
    }
}
