/*
 * Lets the user pick an opaque colour with a colour wheel and a gradient seek bar, starting from
 * the colour in the RESULT_EXTRA_COLOR extra or from one returned by CaptureColorActivity.
 * onCreate finds both widgets, stores them in fields and then seeds them through setColor.
 * setColor throws if called before onCreate has assigned the fields. finish returns the seek bar's
 * colour and the caller's palette index as an OK result. The camera menu item starts colour
 * capture with request code 11, and onActivityResult feeds the captured colour back through
 * setColor.
 */
package com.landanor.velberel.edit;

import app.actions.ActionFunction;

import app.chart.render.CheckerboardDrawable;

import actionbar.SupportActionBar;

import resources.ContextColors;

import app.settings.ChartEditLambda;

import collections.MapUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bugsnag.android.k;
import com.github.antonpopoff.colorwheel.ColorWheel;
import com.landanor.velberel.R;
import com.landanor.velberel.camera.CaptureColorActivity;
import com.landanor.velberel.widget.ShapedImageView;

import values.ResultHolder;

import runtime.Intrinsics;

import appcompat.CompatActivity;

import app.indicator.ColorSeekBarBase;

import app.editor2.CloseClickListener;

import core.KeyValue;

public final class SelectColorActivity extends CompatActivity {
    public static final int $stable = 0;
    /** Class marker the close listener reads; only touching the class. */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both widget fields are assigned in onCreate; setColor and finish throw if they read either
     * one before then.
     */
    public ColorSeekBarBase gradientSeekBar;
    public ColorWheel colorWheel;
    /**
     * One drawable instance for the activity's lifetime, installed into select_color_view during
     * onCreate.
     */
    public final CheckerboardDrawable colorPreview = new CheckerboardDrawable();

    /**
     * Pushes one colour into both widgets, so it must only run after onCreate has assigned them.
     */
    public final void setColor(final int color) {
        // Any alpha in the input is replaced by 255, so the widgets always get an opaque colour;
        // for example, 0x80FF0000 becomes 0xFFFF0000.
        final int argb = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));

        final ColorWheel colorWheel = this.colorWheel;
        if (colorWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorWheel");
            throw null;
        }
        colorWheel.setRgb(argb);

        final ColorSeekBarBase gradientSeekBar = this.gradientSeekBar;
        if (gradientSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gradientSeekBar");
            throw null;
        }
        // Hue, saturation and value; the seek bar offset follows the value channel
        final float[] hsv = {SupportActionBar.coerceIn(0.0F, 0.0F, 360.0F).floatValue(), ResultHolder.unitValue(0.0F), ResultHolder.unitValue(0.0F)};
        // colorToHSV overwrites all three slots, so the seed values only give the array its size.
        Color.colorToHSV(argb, hsv);
        // The offset is the inverse of the HSV value: value 1 gives offset 0 and value 0 gives
        // offset 1, so value 0.25 gives 0.75, toward the black end set in onCreate.
        gradientSeekBar.setOffset(1 - hsv[2]);
    }

    /**
     * Every way out of the screen, including back and up, reports RESULT_OK with the seek bar's
     * current colour.
     */
    @Override
    public final void finish() {
        final Intent intent = new Intent();
        final ColorSeekBarBase gradientSeekBar = this.gradientSeekBar;
        if (gradientSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gradientSeekBar");
            throw null;
        }
        // The colour comes from the seek bar, not the wheel. The palette index is passed back
        // unchanged, or 0 if the caller sent none.
        setResult(RESULT_OK, intent.putExtra("com.landanor.velberel.extras.RESULT_EXTRA_COLOR", gradientSeekBar.getArgb())
                .putExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", getIntent().getIntExtra("com.landanor.velberel.extras.EXTRA_PALETTE_INDEX", 0)));
        super.finish();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, and 11 is the request code used when the camera item starts
        // CaptureColorActivity; other results are ignored.
        if (resultCode == -1 && requestCode == 11) {
            // A null data intent yields null, and a missing extra yields the default 0; both leave
            // the current colour as it was.
            final Number extra = data != null ? data.getIntExtra("com.landanor.velberel.extras.RESULT_EXTRA_COLOR", 0) : null;
            if (extra != null && extra.intValue() != 0) {
                setColor(extra.intValue());
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_color);
        View viewFindViewById = findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        final Toolbar toolbar = (Toolbar) viewFindViewById;
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new CloseClickListener(this, 0));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final ColorSeekBarBase colorSeekBarBase = (ColorSeekBarBase) findViewById(R.id.gradient_seekbar);
        // The bar ends at black, which is why setColor maps the HSV value onto the bar's offset.
        colorSeekBarBase.setEndColor(Color.BLACK);
        colorSeekBarBase.setColorChangeListener(new ChartEditLambda(6, this));
        this.gradientSeekBar = colorSeekBarBase;

        ((ImageView) findViewById(R.id.select_color_view)).setImageDrawable(this.colorPreview);

        final ColorWheel colorWheel = (ColorWheel) findViewById(R.id.color_wheel);
        colorWheel.setColorChangeListener(new ActionFunction(13, this));
        this.colorWheel = colorWheel;

        final ShapedImageView shapedImageView = (ShapedImageView) findViewById(R.id.camera_button);
        shapedImageView.setOnClickListener(new CloseClickListener(this, 1));
        shapedImageView.setShapeMode(2);
        shapedImageView.setStroke(ContextColors.getColor(this, R.color.light_green), shapedImageView.getResources().getDimension(R.dimen.shaped_imageview_stroke_width));
        // Runs last because setColor needs both widgets. With no extra, the default -1 is opaque
        // white, whose value of 1 puts the bar at offset 0.
        setColor(getIntent().getIntExtra("com.landanor.velberel.extras.RESULT_EXTRA_COLOR", -1));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Items other than the camera are not consumed, so they get the default handling.
        if (item.getItemId() != R.id.camera) {
            return false;
        }

        k.a(MapUtils.mapOfPair(new KeyValue("currentAction", "captureColor")));
        // Request code 11 is the one onActivityResult checks before it accepts a captured colour.
        startActivityForResult(new Intent(this, (Class<?>) CaptureColorActivity.class), 11);
        k.b("currentAction");
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        // Clearing first keeps repeated preparation from stacking a second copy of the
        // select_color items.
        menu.clear();
        getMenuInflater().inflate(R.menu.select_color, menu);
        return true;
    }
}
