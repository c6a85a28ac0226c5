package tools;

import app.export.ServiceProvider;

import kotlin.jvm.functions.Function0;

/**
 * Builds the chart editor tool of the given index (the initializer of the activity's tool lazies).
 * The body is ServiceProvider.
 */
public final class ToolFragmentFactory implements Function0<Object> {
    public final ServiceProvider provider;

    public ToolFragmentFactory(int index) {
        this.provider = new ServiceProvider(index);
    }

    @Override
    public final Object invoke() {
        return provider.invoke();
    }
}
