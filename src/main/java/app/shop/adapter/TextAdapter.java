/*
 * Supplies the view, holder and binding steps that BaseListAdapter asks for, showing each
 * category's name in a TextView inflated from view_drapdown_grid_item.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.CategoryNode;
import com.lorrotia.mall.R;
import common.adapter.BaseListAdapter;

import java.util.List;

/**
 * @Description: 文本Adapter
 */
public final class TextAdapter extends BaseListAdapter<CategoryNode, TextAdapter.ViewHolder> {
    public static final class ViewHolder{
        public final TextView textView;

        public ViewHolder(View convertView){
            super();
            // The cast requires the inflated layout's root to be a TextView itself; any other root
            // throws ClassCastException.
            this.textView = (TextView)convertView;
        }
    }

    public TextAdapter(final Context context, final List<CategoryNode> data) {
        super(context, data);
    }

    @Override
    protected View createView(ViewGroup parent) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view to it.
        return LayoutInflater.from(context).inflate(R.layout.view_drapdown_grid_item, parent, false);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, CategoryNode item, boolean selected) {
        holder.textView.setText(item.getName());
        // The text colour follows the selected state.
        holder.textView.setSelected(selected);
    }

}
