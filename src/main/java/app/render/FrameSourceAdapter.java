/*
 * Presents a FrameSource as FrameInfo by forwarding format and timestamp to the wrapped source on
 * each call.
 */
package app.render;

import media.FrameInfo;

import frame.FrameFormat;
import frame.FrameSource;

/**
 * Adapter that provides frame info from a FrameSource, reporting no rotation.
 */
public final class FrameSourceAdapter implements FrameInfo {
    public final FrameSource delegate;

    public FrameSourceAdapter(FrameSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FrameFormat getFormat() {
        // Nothing is cached, so each call returns whatever the delegate reports at that moment.
        return delegate.getFormat();
    }

    @Override
    public final long getTimestamp() {
        return delegate.getTimestamp();
    }

    @Override
    public final int getRotation() {
        return 0;
    }
}
