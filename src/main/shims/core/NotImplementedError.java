// Stands for kotlin.NotImplementedError (kotlin-stdlib), under the name the decompiled code uses.
// kotlin.NotImplementedError is final; this is an Error with the same message.
package core;

public final class NotImplementedError extends Error {
    public NotImplementedError(String message) {
        super(message);
    }
}
