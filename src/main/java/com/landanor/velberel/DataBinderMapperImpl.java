/*
 * Turns an inflated layout into its binding object. A static table maps each known layout resource
 * id to a local constant from 1 to 22. getDataBinder looks the id up, checks the root view's tag,
 * which names the layout folder and file, and builds the matching binding class. Some cases hand
 * the root straight to a binding constructor; others collect the child views with
 * DataBinder.mapBindings, pass some of them to the constructor, clear their tags, attach the
 * binding to the root and invalidate it. Unknown ids give null, while a known id whose tag is
 * missing or unexpected throws.
 */
package com.landanor.velberel;

import databinding.DataBinder;
import databinding.DataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landanor.velberel.widget.ChartEditorView;
import com.landanor.velberel.widget.PaletteElementSelector;
import com.landanor.velberel.widget.PaletteView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ActionBarBinding;
import app.ui.binding.ChartEditorBinding;
import app.ui.binding.ChartEditorBinding2;
import app.ui.binding.ChartPreviewBinding;
import app.ui.binding.ChartSettingsBinding;
import app.ui.binding.ContentKnittingLocationBinding;
import app.ui.binding.CropSizeBinding;
import app.ui.binding.EditorPanelBinding;
import app.ui.binding.EditorToolbarBinding;
import app.ui.binding.ExtendedFabBinding;
import app.ui.binding.ImagePagerBinding;
import app.ui.binding.KnitChartBinding;
import app.ui.binding.KnitRowBindingAltImpl;
import app.ui.binding.KnitRowBindingImpl;
import app.ui.binding.PaletteBinding;
import app.ui.binding.PaletteBinding2;
import app.ui.binding.PaletteSettingsBinding;
import app.ui.binding.RadioGroupBinding;
import app.ui.binding.RadioPairBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerContainerBinding;
import app.ui.binding.StitchEditorBinding;
import app.ui.binding.StitchPagerBinding;
import app.ui.binding.UpgradeToolbarBinding;

/**
 * Lookup goes layout id to local constant to switch case, so the switch never depends on the
 * values of the generated R ids, which can change between builds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHARTEDITOR = 1;

  private static final int LAYOUT_ACTIVITYCHARTSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYIMPORTCHART = 3;

  private static final int LAYOUT_ACTIVITYKNITCHART = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPIC2CHART = 6;

  private static final int LAYOUT_ACTIVITYUPGRADEACTIVITY = 7;

  private static final int LAYOUT_CONTENTCHARTEDITOR = 8;

  private static final int LAYOUT_CONTENTCHARTSETTINGS = 9;

  private static final int LAYOUT_CONTENTKNITCHART = 10;

  private static final int LAYOUT_CONTENTKNITTINGLOCATION = 11;

  private static final int LAYOUT_CONTENTUPGRADEACTIVITY = 12;

  private static final int LAYOUT_FRAGMENTCABLEELEMENTEDITOR = 13;

  private static final int LAYOUT_FRAGMENTCHARTDIMENSIONS = 14;

  private static final int LAYOUT_FRAGMENTCHARTREPEATS = 15;

  private static final int LAYOUT_FRAGMENTKNITTINGSTYLE = 16;

  private static final int LAYOUT_FRAGMENTLISTCHARTS = 17;

  private static final int LAYOUT_FRAGMENTLISTPALETTES = 18;

  private static final int LAYOUT_FRAGMENTPAINTCHARTFRAGMENT = 19;

  private static final int LAYOUT_FRAGMENTPALETTEEDITOR = 20;

  private static final int LAYOUT_FRAGMENTREGIONEDITOR = 21;

  private static final int LAYOUT_FRAGMENTTEXTEDITOR = 22;

  /**
   * The initial capacity matches the 22 entries put below. The table is public and mutable, and
   * any entry whose value has no case in the switch of getDataBinder falls through to the final
   * return null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout id is put once; putting the same key a second time would silently replace the
    // earlier constant, so two layouts cannot share one id here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_editor, LAYOUT_ACTIVITYCHARTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart_settings, LAYOUT_ACTIVITYCHARTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_chart, LAYOUT_ACTIVITYIMPORTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knit_chart, LAYOUT_ACTIVITYKNITCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic2_chart, LAYOUT_ACTIVITYPIC2CHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_activity, LAYOUT_ACTIVITYUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_chart_editor, LAYOUT_CONTENTCHARTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_chart_settings, LAYOUT_CONTENTCHARTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_knit_chart, LAYOUT_CONTENTKNITCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_knitting_location, LAYOUT_CONTENTKNITTINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_upgrade_activity, LAYOUT_CONTENTUPGRADEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cable_element_editor, LAYOUT_FRAGMENTCABLEELEMENTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_dimensions, LAYOUT_FRAGMENTCHARTDIMENSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart_repeats, LAYOUT_FRAGMENTCHARTREPEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knitting_style, LAYOUT_FRAGMENTKNITTINGSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_charts, LAYOUT_FRAGMENTLISTCHARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_palettes, LAYOUT_FRAGMENTLISTPALETTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_chart_fragment, LAYOUT_FRAGMENTPAINTCHARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_palette_editor, LAYOUT_FRAGMENTPALETTEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_editor, LAYOUT_FRAGMENTREGIONEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_editor, LAYOUT_FRAGMENTTEXTEDITOR);
  }

  /**
   * Returns a new one-element list on every call, holding the base adapters mapper from the
   * AndroidX data binding library as this mapper's only dependency.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: a view inflated from R.layout.activity_main looks up 5, must carry the tag
   * "layout/activity_main_0", and gets an ExtendedFabBinding; a layout id that is not in the table
   * looks up 0, skips the switch and returns null without reading the tag.
   */
  @Override
  public final DataBinder getDataBinder(View view, int layoutId) {
    // A missing id yields 0 rather than an exception, which the check below relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is required only for known layouts, so an untagged view of an unknown layout still
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached when the root was not inflated with a tag at all; a tag with the wrong text is
        // reported by the per-layout exception in each case instead.
        throw new RuntimeException("view must have a tag");
      }
      // Tags have the form "<folder>/<layout name>_0". The folder part lets one layout id choose
      // different bindings for its default and landscape variants, as content_knit_chart and
      // fragment_text_editor do below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHARTEDITOR: {
          // The tag is compared with equals on the string literal, so a non-String tag never
          // matches and ends in the IllegalArgumentException rather than a ClassCastException.
          if ("layout/activity_chart_editor_0".equals(tag)) {
            // In this case the binding's constructor receives only the root view; no child views
            // are collected in this method.
            return new ChartEditorBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_chart_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTSETTINGS: {
          if ("layout/activity_chart_settings_0".equals(tag)) {
            return new ChartSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_chart_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTCHART: {
          if ("layout/activity_import_chart_0".equals(tag)) {
            Object viewIds = ChartPreviewBinding.viewsWithIds;
            // The count 8 must cover the highest slot read below, which is 7. Each views[k] is
            // cast to the widget type at that position of the layout, so reordering or retyping
            // views in the layout requires these indices to change with it.
            Object[] views = DataBinder.mapBindings(view, 8, null, ChartPreviewBinding.viewsWithIds);
            Space space = (Space) views[5];
            Button firstButton = (Button) views[7];
            ImageView imageView = (ImageView) views[2];
            Button secondButton = (Button) views[6];
            ConstraintLayout contentLayout = (ConstraintLayout) views[1];
            ProgressBar progressBar = (ProgressBar) views[3];
            MaterialToolbar toolbar = (MaterialToolbar) views[4];
            // The arguments follow the constructor's parameter order, not the slot order: after
            // the leading null and the root come the first button from slot 7, the image from slot
            // 2, the second button from slot 6, and so on.
            ChartPreviewBinding binding = new ChartPreviewBinding(null, view, firstButton, imageView, secondButton,
                contentLayout, progressBar, toolbar);
            // -1L has all 64 bits set, so every tracked expression starts out marked as changed
            // for the first binding pass.
            binding.dirtyFlags = -1L;
            // The tags are cleared only after mapBindings has placed every view in its slot; the
            // CoordinatorLayout root at slot 0 is cleared through the views array because the
            // binding holds no field for it.
            binding.imageView.setTag(null);
            binding.contentLayout.setTag(null);
            binding.progressBar.setTag(null);
            ((CoordinatorLayout) views[0]).setTag(null);
            // The binding is attached to the root before invalidateAll, so the first rebind runs
            // on a fully wired binding.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_import_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNITCHART: {
          if ("layout/activity_knit_chart_0".equals(tag)) {
            return new KnitChartBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_knit_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            Object viewIds = ExtendedFabBinding.viewsWithIds;
            // Three slots: the CoordinatorLayout root at 0, the toolbar at 1 and the extended
            // floating action button at 2.
            Object[] views = DataBinder.mapBindings(view, 3, null, ExtendedFabBinding.viewsWithIds);
            ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) views[2];
            MaterialToolbar toolbar = (MaterialToolbar) views[1];
            ExtendedFabBinding binding = new ExtendedFabBinding(null, view, fab, toolbar);
            binding.dirtyFlags = -1L;
            ((CoordinatorLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIC2CHART: {
          if ("layout/activity_pic2_chart_0".equals(tag)) {
            // This layout, whose file name mentions pic2 chart, is bound by EditorPanelBinding;
            // the class names in these simple cases do not follow the layout names, so each
            // pairing must be read from the switch.
            return new EditorPanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_pic2_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADEACTIVITY: {
          if ("layout/activity_upgrade_activity_0".equals(tag)) {
            return new UpgradeToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCHARTEDITOR: {
          if ("layout/content_chart_editor_0".equals(tag)) {
            Object viewIds = ChartEditorBinding2.viewsWithIds;
            // Four slots with a ConstraintLayout root at 0; the constructor receives the chart
            // editor from slot 1 and the frame from slot 3.
            Object[] views = DataBinder.mapBindings(view, 4, null, ChartEditorBinding2.viewsWithIds);
            ChartEditorView chartEditor = (ChartEditorView) views[1];
            FrameLayout frame = (FrameLayout) views[3];
            BottomNavigationView navigation = (BottomNavigationView) views[2];
            ChartEditorBinding2 binding = new ChartEditorBinding2(null, view, chartEditor, frame);
            binding.dirtyFlags = -1L;
            binding.chartEditor.setTag(null);
            ((ConstraintLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_chart_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCHARTSETTINGS: {
          if ("layout/content_chart_settings_0".equals(tag)) {
            // No viewsWithIds table is passed here, unlike the cases above; the three slots hold
            // the LinearLayout root, the pager and the image.
            Object[] views = DataBinder.mapBindings(view, 3, null, null);
            ImageView imageView = (ImageView) views[2];
            ViewPager2 pager = (ViewPager2) views[1];
            ImagePagerBinding binding = new ImagePagerBinding(null, view, imageView, pager);
            // This binding class names its flag field mDirtyFlags where most others use
            // dirtyFlags; the value -1L has the same meaning.
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((LinearLayout) views[0]).setTag(null);
            binding.pager.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_chart_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTKNITCHART: {
          // Two variants share this layout id: the default folder gives KnitRowBindingImpl and the
          // layout-land folder gives KnitRowBindingAltImpl, so the tag, not the id, picks the
          // class.
          if ("layout/content_knit_chart_0".equals(tag)) {
            return new KnitRowBindingImpl(view);
          }
          if ("layout-land/content_knit_chart_0".equals(tag)) {
            return new KnitRowBindingAltImpl(view);
          }
          throw new IllegalArgumentException("The tag for content_knit_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTKNITTINGLOCATION: {
          if ("layout/content_knitting_location_0".equals(tag)) {
            Object viewIds = ContentKnittingLocationBinding.viewsWithIds;
            // Nine slots with a ConstraintLayout root at 0; the three text switchers sit at 5, 4
            // and 1 and are passed to the constructor in that order.
            Object[] views = DataBinder.mapBindings(view, 9, null, ContentKnittingLocationBinding.viewsWithIds);
            Space space = (Space) views[8];
            TextView firstLabel = (TextView) views[7];
            TextSwitcher firstSwitcher = (TextSwitcher) views[5];
            TextSwitcher secondSwitcher = (TextSwitcher) views[4];
            TextView secondLabel = (TextView) views[6];
            ImageView imageView = (ImageView) views[3];
            TextSwitcher thirdSwitcher = (TextSwitcher) views[1];
            TextView textView = (TextView) views[2];
            ContentKnittingLocationBinding binding = new ContentKnittingLocationBinding(null, view, firstSwitcher,
                secondSwitcher, imageView, thirdSwitcher, textView);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            // Every child that the constructor receives has its tag reset here, together with the
            // root, before the binding is attached.
            binding.firstSwitcher.setTag(null);
            binding.secondSwitcher.setTag(null);
            binding.imageView.setTag(null);
            binding.thirdSwitcher.setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_knitting_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTUPGRADEACTIVITY: {
          if ("layout/content_upgrade_activity_0".equals(tag)) {
            Object viewIds = ActionBarBinding.viewsWithIds;
            // Eight slots: the root ConstraintLayout at 0 and a ScrollView at 3 are cleared
            // through the array, and only the text view from slot 1 and the button from slot 2
            // reach the constructor.
            Object[] views = DataBinder.mapBindings(view, 8, null, ActionBarBinding.viewsWithIds);
            TextView secondText = (TextView) views[6];
            CardView card = (CardView) views[4];
            ImageView imageView = (ImageView) views[5];
            TextView textView = (TextView) views[1];
            Button button = (Button) views[2];
            TextView thirdText = (TextView) views[7];
            ActionBarBinding binding = new ActionBarBinding(null, view, textView, button);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ((ScrollView) views[3]).setTag(null);
            binding.textView.setTag(null);
            binding.button.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_upgrade_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCABLEELEMENTEDITOR: {
          if ("layout/fragment_cable_element_editor_0".equals(tag)) {
            return new StitchEditorBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_cable_element_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTDIMENSIONS: {
          if ("layout/fragment_chart_dimensions_0".equals(tag)) {
            Object viewIds = CropSizeBinding.viewsWithIds;
            // Ten slots with the ConstraintLayout root at 0; the second input comes from slot 1
            // and the first from slot 2, so the field names do not follow the slot order.
            Object[] views = DataBinder.mapBindings(view, 10, null, CropSizeBinding.viewsWithIds);
            Barrier barrier = (Barrier) views[9];
            Space space = (Space) views[6];
            EditText firstInput = (EditText) views[2];
            EditText secondInput = (EditText) views[1];
            Group group = (Group) views[3];
            TextView firstLabel = (TextView) views[8];
            TextView secondLabel = (TextView) views[7];
            TextView textView = (TextView) views[4];
            AppCompatImageView imageView = (AppCompatImageView) views[5];
            CropSizeBinding binding = new CropSizeBinding(null, view, firstInput, secondInput, group, textView, imageView);
            // As with ImagePagerBinding, this class keeps its flags in mDirtyFlags.
            binding.mDirtyFlags = -1L;
            binding.firstInput.setTag(null);
            binding.secondInput.setTag(null);
            binding.group.setTag(null);
            ((ConstraintLayout) views[0]).setTag(null);
            binding.textView.setTag(null);
            binding.imageView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_chart_dimensions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARTREPEATS: {
          if ("layout/fragment_chart_repeats_0".equals(tag)) {
            return new RadioPairBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart_repeats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNITTINGSTYLE: {
          if ("layout/fragment_knitting_style_0".equals(tag)) {
            return new RadioGroupBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_knitting_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTCHARTS: {
          if ("layout/fragment_list_charts_0".equals(tag)) {
            return new RecyclerContainerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_charts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTPALETTES: {
          if ("layout/fragment_list_palettes_0".equals(tag)) {
            // A single slot is requested and slot 0 is read directly as the RecyclerView, with no
            // separate root view taken from the array.
            RecyclerView recyclerView = (RecyclerView) DataBinder.mapBindings(view, 1, null, null)[0];
            RecyclerBinding binding = new RecyclerBinding(null, view, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            // the root view stores its own binding under this tag id
            view.setTag(2131296454, binding);
            // This case attaches the binding with view.setTag instead of setRootTag, and nothing
            // clears the root's own tag here, unlike the other mapped cases.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_list_palettes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTCHARTFRAGMENT: {
          if ("layout/fragment_paint_chart_fragment_0".equals(tag)) {
            Object viewIds = PaletteBinding.viewsWithIds;
            // Six slots with the ConstraintLayout root at 0; the image at 3, the palette view at 2
            // and the switcher at 1 are passed to the constructor.
            Object[] views = DataBinder.mapBindings(view, 6, null, PaletteBinding.viewsWithIds);
            AppCompatImageView imageView = (AppCompatImageView) views[3];
            PaletteView paletteView = (PaletteView) views[2];
            HorizontalScrollView scrollView = (HorizontalScrollView) views[5];
            CardView card = (CardView) views[4];
            TextSwitcher switcher = (TextSwitcher) views[1];
            PaletteBinding binding = new PaletteBinding(null, view, imageView, paletteView, switcher);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            binding.imageView.setTag(null);
            binding.paletteView.setTag(null);
            binding.switcher.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_paint_chart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPALETTEEDITOR: {
          if ("layout/fragment_palette_editor_0".equals(tag)) {
            return new StitchPagerBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_palette_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGIONEDITOR: {
          if ("layout/fragment_region_editor_0".equals(tag)) {
            return new EditorToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_region_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTEDITOR: {
          if ("layout/fragment_text_editor_0".equals(tag)) {
            Object viewIds = PaletteBinding2.viewsWithIds;
            // Thirteen slots, root at 0; the constructor receives nine of the twelve children
            // together with an extra integer argument ahead of them.
            Object[] views = DataBinder.mapBindings(view, 13, null, PaletteBinding2.viewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) views[1];
            AppCompatImageView imageView = (AppCompatImageView) views[8];
            Spinner spinner = (Spinner) views[4];
            TextInputEditText textInput = (TextInputEditText) views[5];
            TextInputLayout textLayout = (TextInputLayout) views[11];
            PaletteElementSelector elementSelector = (PaletteElementSelector) views[2];
            RadioButton firstRadio = (RadioButton) views[6];
            RadioButton secondRadio = (RadioButton) views[7];
            CardView card = (CardView) views[9];
            TextInputLayout secondTextLayout = (TextInputLayout) views[10];
            RadioGroup radioGroup = (RadioGroup) views[12];
            TextInputEditText secondTextInput = (TextInputEditText) views[3];
            PaletteBinding2 binding = new PaletteBinding2(null, view, 4, imageButton, imageView, spinner, textInput,
                elementSelector, firstRadio, secondRadio, radioGroup, secondTextInput);
            binding.dirtyFlags = -1L;
            binding.imageButton.setTag(null);
            binding.spinner.setTag(null);
            binding.textInput.setTag(null);
            ((ConstraintLayout) views[0]).setTag(null);
            binding.elementSelector.setTag(null);
            binding.firstRadio.setTag(null);
            binding.secondRadio.setTag(null);
            binding.secondTextInput.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          // The landscape variant of the same layout uses the same widget types at different
          // slots: the spinner sits at 3 instead of 4 and the first text input at 9 instead of 5.
          // It also uses a different binding class, so the two branches cannot share their index
          // reads.
          if ("layout-land/fragment_text_editor_0".equals(tag)) {
            Object viewIds = PaletteSettingsBinding.viewsWithIds;
            Object[] views = DataBinder.mapBindings(view, 13, null, PaletteSettingsBinding.viewsWithIds);
            AppCompatImageButton imageButton = (AppCompatImageButton) views[1];
            AppCompatImageView imageView = (AppCompatImageView) views[4];
            Spinner spinner = (Spinner) views[3];
            TextInputEditText textInput = (TextInputEditText) views[9];
            TextInputLayout textLayout = (TextInputLayout) views[8];
            PaletteElementSelector elementSelector = (PaletteElementSelector) views[2];
            RadioButton firstRadio = (RadioButton) views[11];
            RadioButton secondRadio = (RadioButton) views[12];
            CardView card = (CardView) views[5];
            TextInputLayout secondTextLayout = (TextInputLayout) views[6];
            RadioGroup radioGroup = (RadioGroup) views[10];
            TextInputEditText secondTextInput = (TextInputEditText) views[7];
            // The integer argument here is 3 where the portrait branch passes 4, so the two
            // variants are not interchangeable.
            PaletteSettingsBinding binding = new PaletteSettingsBinding(null, view, 3, imageButton, imageView, spinner,
                textInput, elementSelector, firstRadio, secondRadio, radioGroup, secondTextInput);
            binding.dirtyFlags = -1L;
            // Fewer tags are reset than in the portrait branch: only the image button, spinner,
            // element selector and the root.
            binding.imageButton.setTag(null);
            binding.spinner.setTag(null);
            ((ConstraintLayout) views[0]).setTag(null);
            binding.elementSelector.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_text_editor is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for layout ids that are not in the table and for a table entry whose constant
    // has no case in the switch.
    return null;
  }

  /**
   * Layouts built from several root views are not produced by this mapper: an empty array gives
   * null, a known layout whose first view has no tag throws, and every other input also gives
   * null.
   */
  @Override
  public final DataBinder getDataBinderForViews(View[] views, int layoutId) {
    // Checked first so that views[0] below can be read without an index error.
    if(views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
