// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview), under the name the decompiled
// code uses. Top of the app's ViewHolder-name chain: RecyclerView.ViewHolder <- recycler.ViewHolder <-
// app.recycler.ItemHolder <- v2.l0_2, so every app view holder fits each name (adapters and touch callbacks
// cast between them).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
