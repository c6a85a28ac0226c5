// Stands for androidx.appcompat.app.AppCompatActivity (appcompat), under the name the decompiled code uses.
// Below j.i_2 so its activities fit where the code wants a j.i_2 (e.g. PaletteFragment's host); all members
// live in j.i_2.
package appcompat;

public class CompatActivity extends j.i_2 {
    public CompatActivity() {
        super();
    }
}
