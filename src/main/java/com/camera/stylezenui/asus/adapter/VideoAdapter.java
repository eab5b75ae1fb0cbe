/*
 * Feeds a sticky-header list of video settings in which each row is its own section, as the header
 * id equals the position. Row 1 becomes a group of six filter buttons that act like radio buttons:
 * the one matching the shared VarHolder.kind is drawn with ico_27 and the rest with ico_26. A tap
 * re-marks the group and sends that button's index, 0 to 5, to the VideoSettingCallBack. That
 * callback is supplied through clickSizeVideo, which has to run before any filter button is
 * tapped, and every other row shows only its setting name.
 */
package com.camera.stylezenui.asus.adapter;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.models.SettingCam;
import com.camera.stylezenui.asus.myinterface.VideoSettingCallBack;
import com.camera.stylezenui.asus.var.VarHolder;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class VideoAdapter extends BaseAdapter implements
        StickyListHeadersAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The caller's list is held by reference, so getCount and the rows reflect whatever that list
     * contains when the list view asks.
     */
    private ArrayList<SettingCam> settingCam;
    private VideoSettingCallBack videoSettingCallBack;
    Camera camera;

    Camera.Parameters parameters;
    /**
     * These hold the buttons of the filter row built most recently; each new build overwrites
     * them, and the click listeners read these fields at click time, so a tap redraws the icons of
     * that latest row.
     */
    ImageButton imgFilterVideo1, imgFilterVideo2, imgFilterVideo3, imgFilterVideo4, imgFilterVideo5, imgFilterVideo6;
    ImageButton img1, img2, img3, img4, img5;
    ArrayList<ImageButton> arrImg = new ArrayList<>();

    /**
     * CameraEngine.getCamera() must return a camera here, because its parameters are read
     * immediately.
     */
    public VideoAdapter(Context context, ArrayList<SettingCam> arrayList) {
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
        // Each call starts from a fresh name row; for position 1 it is then replaced either by a
        // newly built filter row or by the recycled one.
        View view = inflater.inflate(R.layout.item_0, parent, false);
        TextView txt_setting = (TextView) view.findViewById(R.id.text);
        txt_setting.setText(settingCam.get(position).getNameSet());
        switch (position) {
            case 1:
                // The filter row is built only when no filter row is recycled. A recycled one is
                // returned as is, so its icons are not refreshed from VarHolder.kind and no
                // listeners are set again.
                if (convertView == null || convertView.findViewById(R.id.img_filter_1) == null) {
                    view = inflater.inflate(R.layout.view_itemvideo_2,
                            parent, false);

                    imgFilterVideo1 = (ImageButton) view.findViewById(R.id.img_filter_1);
                    imgFilterVideo2 = (ImageButton) view.findViewById(R.id.img_filter_2);
                    imgFilterVideo3 = (ImageButton) view.findViewById(R.id.img_filter_3);
                    imgFilterVideo4 = (ImageButton) view.findViewById(R.id.img_filter_4);
                    imgFilterVideo5 = (ImageButton) view.findViewById(R.id.img_filter_5);
                    imgFilterVideo6 = (ImageButton) view.findViewById(R.id.img_filter_6);

                    // All six buttons are reset to the unselected icon first, so at most one is
                    // marked after the switch below.
                    imgFilterVideo1.setImageResource(R.drawable.ico_26);
                    imgFilterVideo2.setImageResource(R.drawable.ico_26);
                    imgFilterVideo3.setImageResource(R.drawable.ico_26);
                    imgFilterVideo4.setImageResource(R.drawable.ico_26);
                    imgFilterVideo5.setImageResource(R.drawable.ico_26);
                    imgFilterVideo6.setImageResource(R.drawable.ico_26);

                    // Mark the currently selected video filter
                    switch (VarHolder.kind) {
                        case 0:
                            imgFilterVideo1.setImageResource(R.drawable.ico_27);
                            break;
                        case 1:
                            imgFilterVideo2.setImageResource(R.drawable.ico_27);
                            break;
                        case 2:
                            imgFilterVideo3.setImageResource(R.drawable.ico_27);
                            break;
                        case 3:
                            imgFilterVideo4.setImageResource(R.drawable.ico_27);
                            break;
                        case 4:
                            imgFilterVideo5.setImageResource(R.drawable.ico_27);
                            break;
                        case 5:
                            imgFilterVideo6.setImageResource(R.drawable.ico_27);
                            break;
                    }

                    // Each of the six listeners marks its own button, clears the other five and
                    // passes its zero-based index to filterVideo, so the nth button sends n minus
                    // one.
                    imgFilterVideo1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d("test31", "click imgSizeVideo1");
                            imgFilterVideo1.setImageResource(R.drawable.ico_27);
                            imgFilterVideo2.setImageResource(R.drawable.ico_26);
                            imgFilterVideo3.setImageResource(R.drawable.ico_26);
                            imgFilterVideo4.setImageResource(R.drawable.ico_26);
                            imgFilterVideo5.setImageResource(R.drawable.ico_26);
                            imgFilterVideo6.setImageResource(R.drawable.ico_26);
                            // The callback is called without a null check, so clickSizeVideo must
                            // have been called before this tap.
                            videoSettingCallBack.filterVideo(0);
                        }

                    });

                    imgFilterVideo2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imgFilterVideo1.setImageResource(R.drawable.ico_26);
                            imgFilterVideo2.setImageResource(R.drawable.ico_27);
                            imgFilterVideo3.setImageResource(R.drawable.ico_26);
                            imgFilterVideo4.setImageResource(R.drawable.ico_26);
                            imgFilterVideo5.setImageResource(R.drawable.ico_26);
                            imgFilterVideo6.setImageResource(R.drawable.ico_26);
                            videoSettingCallBack.filterVideo(1);
                        }

                    });

                    imgFilterVideo3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imgFilterVideo1.setImageResource(R.drawable.ico_26);
                            imgFilterVideo2.setImageResource(R.drawable.ico_26);
                            imgFilterVideo3.setImageResource(R.drawable.ico_27);
                            imgFilterVideo4.setImageResource(R.drawable.ico_26);
                            imgFilterVideo5.setImageResource(R.drawable.ico_26);
                            imgFilterVideo6.setImageResource(R.drawable.ico_26);
                            videoSettingCallBack.filterVideo(2);
                        }

                    });

                    imgFilterVideo4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imgFilterVideo1.setImageResource(R.drawable.ico_26);
                            imgFilterVideo2.setImageResource(R.drawable.ico_26);
                            imgFilterVideo3.setImageResource(R.drawable.ico_26);
                            imgFilterVideo4.setImageResource(R.drawable.ico_27);
                            imgFilterVideo5.setImageResource(R.drawable.ico_26);
                            imgFilterVideo6.setImageResource(R.drawable.ico_26);
                            videoSettingCallBack.filterVideo(3);
                        }

                    });

                    imgFilterVideo5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imgFilterVideo1.setImageResource(R.drawable.ico_26);
                            imgFilterVideo2.setImageResource(R.drawable.ico_26);
                            imgFilterVideo3.setImageResource(R.drawable.ico_26);
                            imgFilterVideo4.setImageResource(R.drawable.ico_26);
                            imgFilterVideo5.setImageResource(R.drawable.ico_27);
                            imgFilterVideo6.setImageResource(R.drawable.ico_26);
                            videoSettingCallBack.filterVideo(4);
                        }

                    });

                    // The last button sends index 5, the top of the range that VarHolder.kind is
                    // matched against above.
                    imgFilterVideo6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imgFilterVideo1.setImageResource(R.drawable.ico_26);
                            imgFilterVideo2.setImageResource(R.drawable.ico_26);
                            imgFilterVideo3.setImageResource(R.drawable.ico_26);
                            imgFilterVideo4.setImageResource(R.drawable.ico_26);
                            imgFilterVideo5.setImageResource(R.drawable.ico_26);
                            imgFilterVideo6.setImageResource(R.drawable.ico_27);
                            videoSettingCallBack.filterVideo(5);
                        }

                    });

                    break;

                } else {
                    view = convertView;
                    break;
                }
            // Any row other than 1 keeps the name row built at the start of the method.
            default:
                break;

        }

        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.header, parent, false);
        // Since the header id equals the position, this switch picks by row: row 0 gets an item_0
        // layout with no text set, row 1 gets item_1 titled with that row's name, and every later
        // row gets the plain header layout.
        switch ((int) getHeaderId(position)) {
            case 0:
                view = inflater.inflate(R.layout.item_0, parent, false);
                break;
            case 1:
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
     * Stores the callback that receives the filterVideo index from each filter button tap; a later
     * call replaces any earlier callback.
     */
    public void clickSizeVideo(VideoSettingCallBack videoSettingCallBack) {
        this.videoSettingCallBack = videoSettingCallBack;
    }
}
