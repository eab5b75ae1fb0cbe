/*
 * Lists SizeSupport entries as text rows, inflating a fresh item_list_size row for each position
 * and showing the entry's getSizeSupport text.
 */
package com.camera.stylezenui.asus.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.models.SizeSupport;

import java.util.ArrayList;

public class LvSizeAdapter extends ArrayAdapter {
    private LayoutInflater inflater;
    private ArrayList<SizeSupport> arrSize;

    /**
     * objects is kept unchecked as the SizeSupport list; any other element type fails with a
     * ClassCastException in getView.
     */
    public LvSizeAdapter(Context context, int resource, ArrayList objects) {
        super(context, resource, objects);
        this.arrSize = objects;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return arrSize.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("test4","getView : "+position);
        // convertView is not reused; each call inflates a new row.
        convertView = inflater.inflate(R.layout.item_list_size, parent, false);
        TextView textViewID = (TextView) convertView.findViewById(R.id.txt_size);
        textViewID.setText(arrSize.get(position).getSizeSupport());
        return convertView;
    }
}
