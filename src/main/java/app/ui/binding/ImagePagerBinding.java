/*
 * Binds a ChartDrawable to an ImageView and a PaletteElementAdapter to a ViewPager2 through bits
 * in mDirtyFlags: 0x4 from setAdapter, 0x8 from setDrawable and 0x10 from j(). e() applies each
 * value when its own bit or 0x10 is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.chart.render.ChartDrawable;
import app.editor2.PaletteElementAdapter;

public final class ImagePagerBinding extends Y1.m_2 {
    public final ImageView imageView;
    public final ViewPager2 pager;
    public long mDirtyFlags;
    public PaletteElementAdapter adapterValue;
    public ChartDrawable drawableValue;

    public ImagePagerBinding(Y1.d_2 component, View view, ImageView imageView, ViewPager2 pager) {
        super(0, view, component);
        this.imageView = imageView;
        this.pager = pager;
        // Sets 0x10, so the first pass applies both values and turns off user swiping.
        j();
    }

    @Override
    public final boolean i() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public final void j() {
        synchronized (this) { mDirtyFlags = 0x10L; }
        o();
    }

    @Override
    public final boolean m(int id, int localFieldId, Object obj) {
        // m() ignores every change report and sets no bit.
        return false;
    }

    @Override
    public final void e() {
        long dirty;
        synchronized (this) { dirty = mDirtyFlags; mDirtyFlags = 0; }
        PaletteElementAdapter adapter = adapterValue;
        ChartDrawable drawable = drawableValue;
        if ((dirty & 0x18L) != 0) imageView.setImageDrawable(drawable);
        if ((dirty & 0x14L) != 0) pager.setAdapter(adapter);
        // User input on the pager is turned off only when 0x10 is set, never by the setters.
        if ((dirty & 0x10L) != 0) pager.setUserInputEnabled(false);
    }

    public final void setAdapter(PaletteElementAdapter adapter) {
        this.adapterValue = adapter;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        d(21);
        o();
    }

    public final void setDrawable(Drawable drawable) {
        // Any Drawable other than a ChartDrawable throws ClassCastException here; null passes the
        // cast.
        this.drawableValue = (ChartDrawable) drawable;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        d(10);
        o();
    }
}
