// Stands for kotlin.Function (kotlin-stdlib), under the name the decompiled code uses.

package app.core;

public interface CallableRef<R> extends kotlin.Function<R> {
}
