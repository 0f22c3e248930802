/*
 * Feeds a list view with the preset theme previews in AppConstants.THEMES_LIST, reusing rows
 * through a tagged ViewHolder. Picasso loads each preview, and the row matching the current theme
 * id is highlighted.
 */
package com.mirilor.leafkeyboards.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.Global;
import com.mirilor.leafkeyboards.constants.AppConstants;
import com.squareup.picasso.Picasso;

public class PresetThemesListAdapter extends BaseAdapter {
	Context m_context;
	LayoutInflater layoutInflater;
	Global m_global;

	/**
	 * Drawable ids in the same order as the theme ids, so index i corresponds to theme i + 1.
	 */
	private int[] themes_list = AppConstants.THEMES_LIST;

	public PresetThemesListAdapter(Context context, Global global) {

		m_context = context;
		m_global = global;

	}

	@Override
	public int getCount() {
		return themes_list.length ;
	}

	@Override
	public Object getItem(int position) {
		return themes_list[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			layoutInflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(R.layout.list_item_preset_theme_chooser, null);
			holder.preview = (ImageView) convertView.findViewById(R.id.preset_list_item_preview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The root view is looked up again on every call instead of being saved when the row is
		// first inflated.
		holder.root = (LinearLayout) convertView.findViewById(R.id.preset_list_item_root);
		Picasso.with(m_context).load(themes_list[position]).noFade().fit().centerInside().placeholder(R.drawable.loading).into(holder.preview);
		// Clears any highlight left from a recycled row before checking the current theme.
		holder.root.setBackgroundColor(Color.TRANSPARENT);

		// Theme ids start at 1
		if (position + 1 == m_global.getThemeId()) {
			// For example, theme id 1 highlights position 0; an id that matches no position leaves
			// every row unhighlighted.
			holder.root.setBackgroundColor(m_context.getResources().getColor(R.color.translucent_white));
		}

		return convertView;
	}

	class ViewHolder {
		ImageView preview;
		LinearLayout root;
	}
}
