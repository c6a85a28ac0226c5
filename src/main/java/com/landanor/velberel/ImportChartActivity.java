package com.landanor.velberel;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import java.io.FileNotFoundException;
import java.io.InputStream;

import app.billing.ActivityAccessor;
import app.billing.ActivityClickListener;
import app.billing.ChartViewModel;
import app.billing.ImportChartLoadCoroutineKt;
import app.charts.list.PlatformCompat;
import app.ui.binding.ChartPreviewBinding;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Opens a .chart file handed to the app (VIEW of a file or SEND of a stream), shows a preview and,
 * on "import", stores the chart and closes. A file that does not parse, or a chart without cells,
 * shows an error and closes.
 */
public final class ImportChartActivity extends AppCompatActivity {
    public final Lazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ChartViewModel.class),
            new ActivityAccessor(this, 0),
            new ActivityAccessor(this, 1),
            new ActivityAccessor(this, 2));
    public ChartPreviewBinding binding;

    /**
     * The stream of the chart to import: the data of a VIEW intent, or the stream extra of a SEND.
     * Null when the intent names neither.
     */
    public static InputStream openChartStream(ImportChartActivity activity) throws FileNotFoundException {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            Object stream = Build.VERSION.SDK_INT >= 33
                    ? PlatformCompat.getStreamExtra(intent)
                    : intent.<Parcelable>getParcelableExtra(Intent.EXTRA_STREAM);
            uri = stream instanceof Uri ? (Uri) stream : null;
        }
        if (uri == null) {
            return null;
        }
        return activity.getContentResolver().openInputStream(uri);
    }

    public final ChartViewModel getViewModel() {
        return (ChartViewModel) this.viewModel$delegate.getValue();
    }

    /** The view model (its scope runs the import). */
    public final ChartViewModel C() {
        return getViewModel();
    }

    /** viewModels() store producer (ActivityAccessor kind 0). */
    public final Object d() {
        return getViewModelStore();
    }

    /** viewModels() factory producer (ActivityAccessor kind 1). */
    public final Object q() {
        return getDefaultViewModelProviderFactory();
    }

    /** viewModels() extras producer (ActivityAccessor kind 2). */
    public final Object f() {
        return getDefaultViewModelCreationExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChartPreviewBinding binding = (ChartPreviewBinding) DataBindingUtil.setContentView(this, R.layout.activity_import_chart);
        this.binding = binding;
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
        binding.secondActionButton.setOnClickListener(new ActivityClickListener(this, 1));
        binding.actionButton.setOnClickListener(new ActivityClickListener(this, 2));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> ImportChartLoadCoroutineKt.importChartLoadCoroutine(this, continuation));
    }
}
