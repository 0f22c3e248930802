/*
 * Feeds a list view with the background images in AppConstants.CUSTOM_BACKGROUND_LIST_ITEMS. Each
 * row is inflated once and then reused through a ViewHolder stored in its tag, and Picasso loads
 * the preview into it. The row whose position equals the saved list index is highlighted, but only
 * while a custom theme with a list-picked background is active.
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

public class CustomBackgroundImageListAdapter extends BaseAdapter {
    Context m_context;
    LayoutInflater layoutInflater;
    Global m_global;
    /**
     * Drawable resource ids; position in this array is also the item id and the saved selection
     * index.
     */
    private int[] background_list = AppConstants.CUSTOM_BACKGROUND_LIST_ITEMS;
    public CustomBackgroundImageListAdapter(Context context, Global global) {

        m_context = context;
        m_global=global;

    }

    @Override
    public int getCount() {
        return background_list.length;
    }

    @Override
    public Object getItem(int position) {
        return background_list[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated only when there is no recycled view to reuse; reused views get their
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            layoutInflater = (LayoutInflater) m_context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(
                    R.layout.list_item_custom_background_image, null);
            holder.preview = (ImageView) convertView
                    .findViewById(R.id.custom_background_list_preview);
            holder.root = (LinearLayout) convertView
                    .findViewById(R.id.custom_background_list_root);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // fit() and centerInside() scale each image to the preview's bounds, and the loading
        // drawable shows until it arrives.
        Picasso.with(m_context).load(background_list[position]).noFade().fit().centerInside().placeholder(R.drawable.loading).into(holder.preview);
        // Clears any highlight left over from a recycled row before the selection check below.
        holder.root.setBackgroundColor(Color.TRANSPARENT);
        // Background type 1: background picked from the image list
        if (m_global.isCustomTheme() && m_global.getCustomBackgroundType() == AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_FROM_LIST) {

            // This saved index is zero-based and is compared directly with position; for example,
            // a saved 2 highlights the third row.
            int prev_theme_pos = m_global.getCustomeThemesBackgroundFromList();
            if (position == prev_theme_pos) {
                holder.root.setBackgroundColor(m_context.getResources().getColor(R.color.translucent_white));
            }
        }

        return convertView;
    }

    class ViewHolder {
        ImageView preview;
        LinearLayout root;
    }
}
