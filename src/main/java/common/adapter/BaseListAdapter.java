package common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapter of a list view or grid over items, one of which may be selected; a row's holder is kept
 * in its view's tag.
 */
public abstract class BaseListAdapter<T, VH> extends BaseAdapter {
    public final Context context;
    public final List<T> items;
    /** Index of the selected item, -1 for none. */
    public int selectedIndex = -1;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract View createView(ViewGroup parent);

    protected abstract VH createViewHolder(View view);

    protected abstract void bindViewHolder(VH holder, T item, boolean selected);

    public T getSelectedItem() {
        return items.get(selectedIndex);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            convertView = createView(parent);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        bindViewHolder(holder, items.get(position), position == selectedIndex);
        return convertView;
    }
}
