/*
 * Provider subtype that adds no members; LazyScopedProvider.wrap takes it as the factory to cache.
 */
package app.di.provider;

import inject.Provider;

public interface ScopedProvider extends Provider {
}
