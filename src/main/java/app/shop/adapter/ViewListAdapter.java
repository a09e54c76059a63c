/*
 * Shows a fixed list of ready-made views in a RecyclerView, one row per view, without binding any
 * data.
 */
package app.shop.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * @Description: Views列表Adapter
 */
public final class ViewListAdapter extends RecyclerView.Adapter<ViewListAdapter.ViewHolder> {
    public final List<View> viewItems;

    @SuppressWarnings("unchecked")
    public ViewListAdapter(final List<? extends View> viewItems){
        super();
        this.viewItems = (List<View>) viewItems;
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position is its own view type, so onCreateViewHolder can use the type as an index
        // into viewItems and a holder is never reused for another row's view.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = this.viewItems.get(viewType);

        viewItem.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        ));

        return new ViewHolder(viewItem);
    }

    /**
     * Nothing to bind: the holder already wraps the one view for its position.
     */
    @Override
    public void onBindViewHolder(
            ViewHolder holder,
            int position
    ) {
    }

    @Override
    public int getItemCount() {
        return this.viewItems.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(final View itemView) {
            super(itemView);
        }
    }
}
