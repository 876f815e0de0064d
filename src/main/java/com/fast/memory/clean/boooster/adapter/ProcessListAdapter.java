/*
 * Shows AppProcessBean entries with the same memory_listview row and view ids as
 * MemoryListAdapter. The icon and name come from each bean's AppBean, and the size text comes from
 * its memory size via SizeFormatter. Rows are reused through a ProcessViewHolder kept in the view
 * tag.
 */
package com.fast.memory.clean.boooster.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.bean.AppProcessBean;
import com.fast.memory.clean.boooster.utils.SizeFormatter;

import java.util.List;

public class ProcessListAdapter extends BaseAdapter {
    private final Context context;
    private final List<AppProcessBean> processes;

    public ProcessListAdapter(Context context, List<AppProcessBean> processes) {
        this.context = context;
        this.processes = processes;
    }

    @Override
    public int getCount() {
        return processes.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null for every position, so entries cannot be read back through the
        // adapter; callers need their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ProcessViewHolder holder;
        if (convertView == null) {
            holder = new ProcessViewHolder();
            convertView = View.inflate(context, R.layout.memory_listview, null);
            holder.icon = convertView.findViewById(R.id.im_icon_clean);
            holder.name = convertView.findViewById(R.id.tv_name_clean);
            holder.cacheSize = convertView.findViewById(R.id.tv_huancun_clean);
            convertView.setTag(holder);
        } else {
            holder = (ProcessViewHolder) convertView.getTag();
        }

        AppProcessBean bean = processes.get(position);
        // Every bean must have an AppBean, or binding its row throws.
        holder.icon.setImageDrawable(bean.getAppBean().getIcon());
        holder.name.setText(bean.getAppBean().getAppName());
        // getMemorySize is passed straight to SizeFormatter, the same formatter the memory list
        // uses for cache sizes.
        holder.cacheSize.setText(SizeFormatter.formatSize(bean.getMemorySize()));

        return convertView;
    }

    class ProcessViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView cacheSize;
    }

}
