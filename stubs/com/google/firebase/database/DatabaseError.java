// Stands in for the Firebase Realtime Database client (not served by the registry; an in-memory tree on this device).
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
