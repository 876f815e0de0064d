/*
 * Displays SortableAppItem entries as rows of icon, app name and cache size, reading each item's
 * icon, appName and cacheSize fields directly and formatting the size with SizeFormatter. Rows are
 * inflated from memory_listview once and reused through a MemoryViewHolder stored in the view tag.
 * The list is held by reference, so the caller's changes show after notifyDataSetChanged.
 */
package com.fast.memory.clean.boooster.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.bean.SortableAppItem;
import com.fast.memory.clean.boooster.utils.SizeFormatter;

import java.util.List;

public class MemoryListAdapter extends BaseAdapter {
    private final Context context;
    private final List<SortableAppItem> items;

    public MemoryListAdapter(Context context, List<SortableAppItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns the SortableAppItem itself, which callers must cast.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot distinguish rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemoryViewHolder holder;
        if (convertView == null) {
            holder = new MemoryViewHolder();
            convertView = View.inflate(context, R.layout.memory_listview, null);
            holder.icon = convertView.findViewById(R.id.im_icon_clean);
            holder.name = convertView.findViewById(R.id.tv_name_clean);
            holder.cacheSize = convertView.findViewById(R.id.tv_huancun_clean);
            convertView.setTag(holder);
        } else {
            holder = (MemoryViewHolder) convertView.getTag();
        }

        // Each bind overwrites all three views, so a recycled row never shows stale data.
        holder.icon.setImageDrawable(items.get(position).icon);
        holder.name.setText(items.get(position).appName);
        holder.cacheSize.setText(SizeFormatter.formatSize(items.get(position).cacheSize));

        return convertView;
    }

    class MemoryViewHolder {
        public ImageView icon;

        public TextView name;
        public TextView cacheSize;
    }
}
