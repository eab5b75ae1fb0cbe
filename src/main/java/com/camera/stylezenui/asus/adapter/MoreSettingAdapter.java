/*
 * Feeds a sticky-header list of camera settings in which every row has its own header, because the
 * header id equals the row position. Row 0 is replaced by a layout holding one shutter button.
 * That button flips the shared VarHolder.VOLUME_UP_ENABLE flag and reports the new value to the
 * VolumeUpShutter listener. Other rows show only the setting name. The listener comes from
 * volumeUptoShutter, which has to be called before that button is tapped, and every view is
 * inflated anew instead of reusing convertView.
 */
package com.camera.stylezenui.asus.adapter;

import android.content.Context;
import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.models.SettingCam;
import com.camera.stylezenui.asus.myinterface.VolumeUpShutter;
import com.camera.stylezenui.asus.var.VarHolder;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MoreSettingAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    Camera camera;
    Camera.Parameters parameters;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<SettingCam> settingCam;
    private VolumeUpShutter volumeUpShutter;

    /**
     * CameraEngine.getCamera() must return a camera at construction time, because its parameters
     * are read here at once.
     */
    public MoreSettingAdapter(Context context, ArrayList<SettingCam> arrayList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        settingCam = arrayList;
        camera = CameraEngine.getCamera();
        parameters = camera.getParameters();
    }

    @Override
    public int getCount() {
        return settingCam.size();
    }

    @Override
    public Object getItem(int position) {
        return settingCam.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_0, parent, false);
        TextView txt_setting = (TextView) view.findViewById(R.id.text);
        txt_setting.setText(settingCam.get(position).getNameSet());
        switch (position) {
            case 0:
                view = inflater.inflate(R.layout.view_more_setting,
                        parent, false);
                ImageButton rdShutter = (ImageButton) view.findViewById(R.id.img_shutter);
                // Toggles whether the volume-up key acts as the shutter
                rdShutter.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The shared flag and the listener change together, so the global state
                        // and the listener agree; ico_27 marks on and ico_26 marks off, the same
                        // mapping used for the first icon below.
                        if (VarHolder.VOLUME_UP_ENABLE) {
                            VarHolder.VOLUME_UP_ENABLE = false;
                            volumeUpShutter.shutter(false);
                            rdShutter.setImageResource(R.drawable.ico_26);
                        } else {
                            VarHolder.VOLUME_UP_ENABLE = true;
                            volumeUpShutter.shutter(true);
                            rdShutter.setImageResource(R.drawable.ico_27);
                        }
                    }
                });
                // The icon is chosen from the current flag each time the row is built, since the
                // freshly inflated view carries no earlier state.
                if (VarHolder.VOLUME_UP_ENABLE) {
                    rdShutter.setImageResource(R.drawable.ico_27);
                } else {
                    rdShutter.setImageResource(R.drawable.ico_26);
                }
                break;

            default:
                break;
        }

        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.header, parent, false);
        // Only header id 0, which is the first row, gets the titled item_1 layout with that row's
        // name; every other row gets the plain header layout.
        switch ((int) getHeaderId(position)) {
            case 0:
                view = inflater.inflate(R.layout.item_1, parent, false);
                TextView txt_head = (TextView) view
                        .findViewById(R.id.txt_name_setting);
                txt_head.setText(settingCam.get(position).getNameSet());
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        return position;
    }

    /**
     * Stores the listener used by the shutter button; it must be set before the first tap, since
     * onClick calls it without a null check.
     */
    public  void volumeUptoShutter(VolumeUpShutter volumeUpShutter){
        this.volumeUpShutter = volumeUpShutter;
    }
}
