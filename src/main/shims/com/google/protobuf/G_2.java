// Stands for com.google.protobuf.ExtensionRegistryLite (protobuf-javalite), under the name the decompiled code uses.
package com.google.protobuf;

/** Carries a real registry. */
public final class G_2 {
    public final ExtensionRegistryLite registry;

    public G_2(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
