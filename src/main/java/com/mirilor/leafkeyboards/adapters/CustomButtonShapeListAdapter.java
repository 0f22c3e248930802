/*
 * Feeds a list view with the button shape images in AppConstants.CUSTOM_BUTTONS_LIST_ITEMS,
 * reusing rows through a tagged ViewHolder. Each row shows a checkbox image, which is checked for
 * the saved custom shape. When a custom theme has no saved shape, the first row is checked
 * instead. When no custom theme is active, no row is checked.
 */
package com.mirilor.leafkeyboards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.Global;
import com.mirilor.leafkeyboards.constants.AppConstants;
import com.squareup.picasso.Picasso;

public class CustomButtonShapeListAdapter extends BaseAdapter {
    Context m_context;
    LayoutInflater layoutInflater;
    Global m_global;
    private int[] button_list = AppConstants.CUSTOM_BUTTONS_LIST_ITEMS;
    public CustomButtonShapeListAdapter(Context context, Global global) {

        m_context = context;
        m_global=global;

    }

    @Override
    public int getCount() {
        return button_list.length;
    }

    @Override
    public Object getItem(int position) {
        return button_list[position];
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
            convertView = layoutInflater.inflate(
                    R.layout.list_items_custom_button_shape, null);
            holder.preview = (ImageView) convertView
                    .findViewById(R.id.custom_button_list_preview);
            holder.checkbox=(ImageView)convertView
                    .findViewById(R.id.custom_button_list_checkbox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }



        // Unlike the other adapters, there is no fit() here, so Picasso loads the image without
        // resizing it to the view.
        Picasso.with(m_context).load(button_list[position]).noFade().placeholder(R.drawable.loading).into(holder.preview);
        // Resets the checkbox first, because a recycled row may still show the checked state.
        holder.checkbox.setImageResource(R.drawable.checkbox);
        // -100 means no custom button shape chosen; the first item is then checked
        if (m_global.isCustomTheme() && m_global.getSelectedCustomButtonShape() != AppConstants.SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE_DEFAULT_VALUE) {

            // The saved shape number is one-based: a saved 3 checks position 2.
            int prev_theme_pos = m_global.getSelectedCustomButtonShape();
            if (position +1==prev_theme_pos) {
                holder.checkbox.setImageResource(R.drawable.checkbox_clicked);
            }
        }
        else
        {
            // This else branch is also reached when no custom theme is active; then this check
            // fails and every row stays unchecked.
            if (m_global.isCustomTheme() && m_global.getSelectedCustomButtonShape() == AppConstants.SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE_DEFAULT_VALUE) {
                if ( position==0) {
                    holder.checkbox.setImageResource(R.drawable.checkbox_clicked);

                }

            }

        }

        return convertView;
    }

    class ViewHolder {
        ImageView preview;
        ImageView checkbox;
    }
}
