/*
 * Binds a list of AppInfo to rows of icon, name and uninstall button, reusing rows through an
 * AppViewHolder kept in each view's tag. Tapping a button builds a package: URI from that row's
 * package name and starts the system uninstall screen with ACTION_DELETE. The adapter never
 * changes its list itself. It holds the caller's list by reference, so the caller's changes appear
 * after notifyDataSetChanged.
 */
package com.fast.memory.clean.boooster.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.utils.AppInfo;

import java.util.List;

public class AppListAdapter extends BaseAdapter {
	private final Context context;
	private final List<AppInfo> apps;

	public AppListAdapter(Context context, List<AppInfo> apps) {
		this.context = context;
		this.apps = apps;
	}

	//跳转到系统界面
	public void uninstallApp(Uri uri)
	{
		Intent intent = new Intent(Intent.ACTION_DELETE, uri);
		context.startActivity(intent);
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A row's id is simply its position, so ids shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppViewHolder holder;
		// Inflation and view lookup happen only for new rows; a recycled row gets its holder back
		// from the tag.
		if (convertView == null) {
			holder = new AppViewHolder();
			convertView = View.inflate(context, R.layout.appmanager_listview, null);
			holder.icon = convertView.findViewById(R.id.im_icom_appmanager);
			holder.name = convertView.findViewById(R.id.tv_name_appmanager);
			holder.uninstallButton = convertView.findViewById(R.id.bt_uninst);
			convertView.setTag(holder);
		} else {
			holder = (AppViewHolder) convertView.getTag();
		}

		final AppInfo appInfo = apps.get(position);
		holder.icon.setImageDrawable(appInfo.getIcon());
		holder.name.setText(appInfo.getName());

		// 设置卸载按钮点击事件
		holder.uninstallButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				uninstallApp(Uri.parse("package:" + appInfo.getPackageName()));

			}
		});

		return convertView;
	}

	public class AppViewHolder {
		public ImageView icon;
		public Button uninstallButton;
		public TextView name;
	}
}
