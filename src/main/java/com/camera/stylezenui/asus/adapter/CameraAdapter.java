/*
 * Feeds a sticky-header settings list in which each position is its own section: getHeaderId
 * returns the position, getHeaderView builds that section's title or toggle, and getView builds
 * the row of controls under it. Rows for white balance, ISO, picture size, timer and focus mode
 * mark the current choice from VarHolder or from the camera's parameters. ISO and picture size are
 * written straight to the Camera taken from CameraEngine. White balance, timer, focus mode, the
 * chosen picture size and the touch-shutter toggle are passed to callbacks the owner registers
 * through the setter methods. The listeners read those callback fields only when tapped, so the
 * setters may run after the list is shown but must run before the user touches an option.
 */
package com.camera.stylezenui.asus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.engine.CameraEngine;
import com.camera.stylezenui.asus.models.SettingCam;
import com.camera.stylezenui.asus.myinterface.ClickFocusMode;
import com.camera.stylezenui.asus.myinterface.ClickSetting;
import com.camera.stylezenui.asus.myinterface.ClickSizeVideo;
import com.camera.stylezenui.asus.myinterface.ClickTimer;
import com.camera.stylezenui.asus.myinterface.TouchShutter;
import com.camera.stylezenui.asus.rangerbar.RangeBar;
import com.camera.stylezenui.asus.var.VarHolder;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Positions 0 to 7 have fixed meanings in getView and getHeaderView, so settingCam must list the
 * settings in that order; positions past 7 get only the plain labelled row and the default header
 * layout.
 */
public class CameraAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Kept by reference, not copied; it gives the row count and the names that getView and
     * getHeaderView read by position.
     */
    private ArrayList<SettingCam> settingCam;
    private LayoutInflater inflater;
    private Context context;
    private ClickFocusMode clickFocusMode;
    private ClickTimer clickTimer;
    private ImageButton currentButton;
    /**
     * Filled only in getView's white-balance branch, so it stays empty until that row is first
     * built.
     */
    ArrayList<ImageButton> arrImg = new ArrayList<>();
    /**
     * After a picture-size tap this field holds the camera parameters read in that tap, so size
     * rows built later highlight the newly chosen size.
     */
    Camera.Parameters parameters;
    /**
     * Fetched once from CameraEngine; the ISO and picture-size listeners write to it through
     * setParameters.
     */
    Camera camera;
    private ClickSetting clickSetting;
    private TouchShutter touchShutter;
    private ClickSizeVideo clickSizeVideo;
    /**
     * The same buttons as arrImg; the daylight, fluorescent and incandescent listeners reach the
     * other buttons through these fields, so they too address the row built last.
     */
    ImageButton img1, img2, img3, img4, img5;

    /**
     * Needs CameraEngine.getCamera to return a camera, because its parameters are read at once
     * here.
     */
    public CameraAdapter(Context context, ArrayList<SettingCam> settingCam) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.settingCam = settingCam;
        camera = CameraEngine.getCamera();
        // This Parameters snapshot is read here for the picture-size rows; their clicks read it
        // again from the camera, set the size and push it back with setParameters.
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
        // Every call starts from a fresh item_0 row labelled with the setting's name; positions 0,
        // 4, 5 and any past 7 return it as it is, while 1, 2, 3, 6 and 7 replace view with their
        // own layout and drop this label.
        View view = inflater.inflate(R.layout.item_0, parent, false);

        TextView txtName = (TextView) view.findViewById(R.id.text);
        txtName.setText(settingCam.get(position).getNameSet());
        // Rows are chosen by position only, never by a field of the SettingCam item.
        switch (position) {
            case 0:
                break;
            case 1:
                // A call without a recycled white-balance row builds it; a recycled one is
                // returned unchanged, so its icons are not refreshed from VarHolder.
                if (convertView == null || convertView.findViewById(R.id.img_auto) == null) {
                    view = inflater.inflate(R.layout.view_itemvideo_1, parent, false);
                    img1 = (ImageButton) view.findViewById(R.id.img_auto);
                    img2 = (ImageButton) view.findViewById(R.id.img_1);
                    img3 = (ImageButton) view.findViewById(R.id.img_2);
                    img4 = (ImageButton) view.findViewById(R.id.img_3);
                    img5 = (ImageButton) view.findViewById(R.id.img_4);
                    // All five buttons first get their unselected icons; then the switch gives the
                    // one matching VarHolder.white_blance its selected icon, and a value matching
                    // none of the five leaves all unselected.
                    img1.setImageResource(R.drawable.ico_38);
                    img2.setImageResource(R.drawable.ico_40);
                    img3.setImageResource(R.drawable.ico_42);
                    img4.setImageResource(R.drawable.ico_44);
                    img5.setImageResource(R.drawable.ico_46);
                    switch (VarHolder.white_blance) {
                        case Camera.Parameters.WHITE_BALANCE_AUTO:
                            img1.setImageResource(R.drawable.ico_39);
                            break;
                        case Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT:
                            img2.setImageResource(R.drawable.ico_41);
                            break;
                        case Camera.Parameters.WHITE_BALANCE_DAYLIGHT:
                            img3.setImageResource(R.drawable.ico_43);
                            break;
                        case Camera.Parameters.WHITE_BALANCE_FLUORESCENT:
                            img4.setImageResource(R.drawable.ico_45);
                            break;
                        case Camera.Parameters.WHITE_BALANCE_INCANDESCENT:
                            img5.setImageResource(R.drawable.ico_47);
                            break;
                    }
                    // Order matters: indices 0 to 4 are auto, cloudy, daylight, fluorescent and
                    // incandescent, and the first two listeners address buttons by these indices,
                    // so the list holds only the buttons of the row built last.
                    arrImg.clear();
                    arrImg.add(img1);
                    arrImg.add(img2);
                    arrImg.add(img3);
                    arrImg.add(img4);
                    arrImg.add(img5);
                    img1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The mode goes to the ClickSetting registered through
                            // setOnItemClickListener before any icon changes.
                            clickSetting.clickWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                            ((ImageButton) v).setImageResource(R.drawable.ico_39);
                            // Indices 1 to 4 put the other four buttons back to their unselected
                            // icons; this button is reached through v.
                            arrImg.get(1).setImageResource(R.drawable.ico_40);
                            arrImg.get(2).setImageResource(R.drawable.ico_42);
                            arrImg.get(3).setImageResource(R.drawable.ico_44);
                            arrImg.get(4).setImageResource(R.drawable.ico_46);

                        }
                    });
                    img2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            clickSetting.clickWhiteBalance(Camera.Parameters.WHITE_BALANCE_CLOUDY_DAYLIGHT);
                            // Index 0 and indices 2 to 4 are reset; index 1 is this button and
                            // gets its selected icon through v.
                            arrImg.get(0).setImageResource(R.drawable.ico_38);
                            ((ImageButton) v).setImageResource(R.drawable.ico_41);
                            arrImg.get(2).setImageResource(R.drawable.ico_42);
                            arrImg.get(3).setImageResource(R.drawable.ico_44);
                            arrImg.get(4).setImageResource(R.drawable.ico_46);
                        }

                    });
                    img3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            clickSetting.clickWhiteBalance(Camera.Parameters.WHITE_BALANCE_DAYLIGHT);
                            // The fields point at the same last-built buttons as arrImg, so this
                            // resets the other four exactly as the first two listeners do.
                            img1.setImageResource(R.drawable.ico_38);
                            img2.setImageResource(R.drawable.ico_40);
                            ((ImageButton) v).setImageResource(R.drawable.ico_43);
                            img4.setImageResource(R.drawable.ico_44);
                            img5.setImageResource(R.drawable.ico_46);

                        }

                    });
                    img4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Same pattern: report the mode, then show only this button as
                            // selected.
                            clickSetting.clickWhiteBalance(Camera.Parameters.WHITE_BALANCE_FLUORESCENT);

                            img1.setImageResource(R.drawable.ico_38);
                            img2.setImageResource(R.drawable.ico_40);
                            img3.setImageResource(R.drawable.ico_42);
                            ((ImageButton) v).setImageResource(R.drawable.ico_45);
                            img5.setImageResource(R.drawable.ico_46);

                        }

                    });
                    img5.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Same pattern for the last button; img1 to img4 are reset and v takes
                            // the selected icon.
                            clickSetting.clickWhiteBalance(Camera.Parameters.WHITE_BALANCE_INCANDESCENT);

                            img1.setImageResource(R.drawable.ico_38);
                            img2.setImageResource(R.drawable.ico_40);
                            img3.setImageResource(R.drawable.ico_42);
                            img4.setImageResource(R.drawable.ico_44);
                            ((ImageButton) v).setImageResource(R.drawable.ico_47);
                        }

                    });

                } else {
                    view = convertView;
                }
                break;
            case 2:
                // A new ISO bar is inflated on every call, so convertView is never reused for this
                // row.
                view = inflater.inflate(R.layout.view_item_1, parent, false);
                RangeBar rangeBar = (RangeBar) view.findViewById(R.id.rangebar1);
                rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
                    @Override
                    public void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex) {
                        // The device's ISO choices come from the raw "iso-values" parameter; a
                        // camera without it leaves the bar changing nothing.
                        Camera.Parameters params = camera.getParameters();

                        String iso = params.get("iso-values");

                        if (iso != null) {
                            // The limit of -1 keeps trailing empty entries, and the loop skips the
                            // first entry; for example "auto,100,200,400" gives labels 100, 200
                            // and 400.
                            String[] spl = iso.split(",", -1);
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 1; i < spl.length; i++) {
                                list.add(spl[i]);
                            }
                            // Ticks and labels are set from inside the change listener, not when
                            // the row is built; with the example above the tick count is 4 - 1 =
                            // 3.
                            rangeBar.setTickCount(spl.length - 1);
                            rangeBar.setValue(list);
                            Log.d("test", "leftThumbIndex : " + leftThumbIndex);
                            // The left thumb's tick sets the ISO of the label under it; a tick
                            // past the device's list leaves the current ISO in place.
                            if (leftThumbIndex < list.size()) {
                                // Parameters are read again so the ISO is applied on top of the
                                // camera's current settings; with labels 100, 200, 400 and a left
                                // thumb at 1, "iso" becomes "200".
                                Camera.Parameters cParams = camera.getParameters();
                                cParams.set("iso", list.get(leftThumbIndex));
                                camera.setParameters(cParams);
                            }
                        }

                    }
                });
                break;
            case 3:
                // Each supported picture size becomes a tappable line of text in ll_size, rebuilt
                // on every call.
                view = inflater.inflate(R.layout.view_item_3, parent, false);
                final LinearLayout llSize = (LinearLayout) view.findViewById(R.id.ll_size);
                // Read from the parameters field, which is the constructor's snapshot until a size
                // tap replaces it.
                List<Camera.Size> sizes = parameters.getSupportedPictureSizes();

                ArrayList<String> arrSize = new ArrayList<>();
                for (final Camera.Size size : sizes) {
                    Log.e("test3", "Available resolution: " + size.width + " " + size.height);

                    final TextView name = new TextView(context);
                    // Labels are width x height, so 1920 and 1080 give "1920x1080", the same form
                    // in which the "picture-size" value is compared below.
                    name.setText(size.width + "x" + size.height);

                    // The current size is read once for each listed size, and a line is
                    // highlighted only when its label matches that value exactly.
                    String preview = parameters.get("picture-size");
                    Log.d("test22", "preview : " + preview);
                    if (preview.equals(size.width + "x" + size.height)) {
                        name.setTextColor(Color.parseColor("#00b0ff"));

                    } else {
                        name.setTextColor(Color.parseColor("#ffffff"));
                    }
                    name.setPadding(200, 40, 40, 40);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    llSize.addView(name, params);
                    name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every line in the container goes back to white so only the tapped
                            // size stays highlighted; the cast holds because only these TextViews
                            // are added to llSize.
                            for (int i = 0; i < llSize.getChildCount(); i++) {
                                TextView t = (TextView) llSize.getChildAt(i);
                                t.setTextColor(Color.parseColor("#ffffff"));
                            }
                            name.setTextColor(Color.parseColor("#00b0ff"));

                            // The size is applied to the camera's current parameters and sent to
                            // the camera before clickSizeVideo is told the new width and height.
                            parameters = camera.getParameters();
                            parameters.setPictureSize(size.width, size.height);
                            camera.setParameters(parameters);
                            // clickSizeVideo must have been registered through setPictureSize
                            // before a size is tapped.
                            clickSizeVideo.clickItemSizeVideo(size.width, size.height);

                        }
                    });
                }
                break;

            // Positions 4 and 5 keep the plain labelled row; position 5's control is the
            // touch-shutter check box in its header.
            case 4:
                break;
            case 5:
                break;
            case 6:
                // Timer row: the view_item_4 container's ll_size_4 receives an inflated
                // item_list_timer holding four options.
                view = inflater.inflate(R.layout.view_item_4, parent, false);
                LinearLayout llSize7 = (LinearLayout) view.findViewById(R.id.ll_size_4);

                View item = inflater.inflate(R.layout.item_list_timer, parent, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final ImageButton checkBox2 = (ImageButton) item.findViewById(R.id.img_2);
                final ImageButton checkBox5 = (ImageButton) item.findViewById(R.id.img_5);
                final ImageButton checkBox10 = (ImageButton) item.findViewById(R.id.img_10);
                final ImageButton cboff = (ImageButton) item.findViewById(R.id.img_off);
                // All four start unselected; VarHolder.timer then selects one: 0 marks off, 3000
                // the img_2 button, 6000 img_5 and 11000 img_10, and any other value leaves none
                // selected.
                checkBox2.setImageResource(R.drawable.ico_26);
                checkBox5.setImageResource(R.drawable.ico_26);
                checkBox10.setImageResource(R.drawable.ico_26);
                cboff.setImageResource(R.drawable.ico_26);
                switch (VarHolder.timer) {
                    case 0:
                        cboff.setImageResource(R.drawable.ico_27);
                        break;
                    case 3000:
                        checkBox2.setImageResource(R.drawable.ico_27);
                        break;
                    case 6000:
                        checkBox5.setImageResource(R.drawable.ico_27);
                        break;
                    case 11000:
                        checkBox10.setImageResource(R.drawable.ico_27);
                        break;
                }
                // Each option shows itself selected, clears the other three and passes its value
                // to the ClickTimer set by setOnItemTimer; img_2 sends 3000.
                checkBox2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        checkBox2.setImageResource(R.drawable.ico_27);
                        checkBox5.setImageResource(R.drawable.ico_26);
                        checkBox10.setImageResource(R.drawable.ico_26);
                        cboff.setImageResource(R.drawable.ico_26);
                        clickTimer.clickItemTime(3000);
                    }
                });
                // Same pattern; img_5 sends 6000.
                checkBox5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        checkBox2.setImageResource(R.drawable.ico_26);
                        checkBox5.setImageResource(R.drawable.ico_27);
                        checkBox10.setImageResource(R.drawable.ico_26);
                        cboff.setImageResource(R.drawable.ico_26);
                        clickTimer.clickItemTime(6000);
                    }
                });
                // Same pattern; img_10 sends 11000.
                checkBox10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        checkBox2.setImageResource(R.drawable.ico_26);
                        checkBox5.setImageResource(R.drawable.ico_26);
                        checkBox10.setImageResource(R.drawable.ico_27);
                        cboff.setImageResource(R.drawable.ico_26);
                        clickTimer.clickItemTime(11000);
                    }
                });
                // The off option sends 0, the value that selects it when the row is next built.
                cboff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkBox2.setImageResource(R.drawable.ico_26);
                        checkBox5.setImageResource(R.drawable.ico_26);
                        checkBox10.setImageResource(R.drawable.ico_26);
                        cboff.setImageResource(R.drawable.ico_27);
                        clickTimer.clickItemTime(0);
                    }
                });
                // The row is rebuilt on every call, so its selection always reflects
                // VarHolder.timer at that moment, unlike a recycled white-balance row.
                llSize7.addView(item, params);

                break;
            case 7:
                // Focus row reuses the view_item_4 container, here holding view_item_8 with four
                // focus buttons.
                view = inflater.inflate(R.layout.view_item_4, parent, false);
                final LinearLayout llFocusMode = (LinearLayout) view.findViewById(R.id.ll_size_4);

                View viewFocus = inflater.inflate(R.layout.view_item_8, parent, false);
                LinearLayout.LayoutParams paramsFocus = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                final ImageButton imgFocus1 = (ImageButton) viewFocus.findViewById(R.id.img_auto_focus);
                final ImageButton imgFocus2 = (ImageButton) viewFocus.findViewById(R.id.img_continuous);
                final ImageButton imgFocus3 = (ImageButton) viewFocus.findViewById(R.id.img_infinity);
                final ImageButton imgFocus4 = (ImageButton) viewFocus.findViewById(R.id.img_fixed);
                imgFocus1.setImageResource(R.drawable.ico_26);
                imgFocus2.setImageResource(R.drawable.ico_26);
                imgFocus3.setImageResource(R.drawable.ico_26);
                imgFocus4.setImageResource(R.drawable.ico_26);
                // VarHolder.MODE_FOCUS values 1 to 4 select img_auto_focus, img_continuous,
                // img_infinity and img_fixed in that order; any other value leaves none selected.
                switch (VarHolder.MODE_FOCUS) {
                    case 1:
                        imgFocus1.setImageResource(R.drawable.ico_27);

                        break;
                    case 2:
                        imgFocus2.setImageResource(R.drawable.ico_27);

                        break;
                    case 3:
                        imgFocus3.setImageResource(R.drawable.ico_27);

                        break;
                    case 4:
                        imgFocus4.setImageResource(R.drawable.ico_27);

                        break;
                }
                // Each button selects itself, clears the other three and sends its number, 1 to 4,
                // to the ClickFocusMode registered through setOnItemFocus.
                imgFocus1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        imgFocus1.setImageResource(R.drawable.ico_27);
                        imgFocus2.setImageResource(R.drawable.ico_26);
                        imgFocus3.setImageResource(R.drawable.ico_26);
                        imgFocus4.setImageResource(R.drawable.ico_26);
                        clickFocusMode.clickItemFocus(1);
                    }
                });
                imgFocus2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        imgFocus1.setImageResource(R.drawable.ico_26);
                        imgFocus2.setImageResource(R.drawable.ico_27);
                        imgFocus3.setImageResource(R.drawable.ico_26);
                        imgFocus4.setImageResource(R.drawable.ico_26);
                        clickFocusMode.clickItemFocus(2);
                    }
                });
                imgFocus3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        imgFocus1.setImageResource(R.drawable.ico_26);
                        imgFocus2.setImageResource(R.drawable.ico_26);
                        imgFocus3.setImageResource(R.drawable.ico_27);
                        imgFocus4.setImageResource(R.drawable.ico_26);
                        clickFocusMode.clickItemFocus(3);
                    }
                });
                imgFocus4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        imgFocus1.setImageResource(R.drawable.ico_26);
                        imgFocus2.setImageResource(R.drawable.ico_26);
                        imgFocus3.setImageResource(R.drawable.ico_26);
                        imgFocus4.setImageResource(R.drawable.ico_27);
                        clickFocusMode.clickItemFocus(4);
                    }
                });
                // Added after the listeners are attached; like the timer row, it is rebuilt on
                // each call from VarHolder.
                llFocusMode.addView(viewFocus, paramsFocus);
                break;
            default:
                break;
        }
        return view;
    }


    /**
     * The recycled header is ignored and a fresh header is inflated each time; that layout
     * survives only for positions past 7, since cases 0 to 7 each replace it.
     */
    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        //set header view
        convertView = inflater.inflate(R.layout.header, parent, false);

        // Header ids equal positions, so this switch picks by position just as getView does.
        int headerId = (int) getHeaderId(position);

        switch (headerId) {
            case 0:
                convertView = inflater.inflate(R.layout.item_0, parent, false);
                break;
            case 1:
                // Position 1 uses item_1 without setting its name text.
                convertView = inflater.inflate(R.layout.item_1, parent, false);
                break;
            case 2:
                convertView = inflater.inflate(R.layout.item_1, parent, false);
                // Positions 2, 3, 6 and 7 show the setting's name in item_1's txt_name_setting.
                TextView textView = (TextView) convertView.findViewById(R.id.txt_name_setting);
                textView.setText(settingCam.get(position).getNameSet());
                break;
            case 3:
                convertView = inflater.inflate(R.layout.item_1, parent, false);
                TextView textView2 = (TextView) convertView.findViewById(R.id.txt_name_setting);
                textView2.setText(settingCam.get(position).getNameSet());
                break;
            case 4:
                convertView = inflater.inflate(R.layout.item_5, parent, false);
                break;
            case 5:
                convertView = inflater.inflate(R.layout.item_2, parent, false);
                CheckBox cbTouch = (CheckBox) convertView.findViewById(R.id.cb_touch_shutter);
                // The state is restored from VarHolder.TOUCH_ENABLE before the listener is
                // attached, so restoring it does not call touchShutter.
                if (VarHolder.TOUCH_ENABLE) {
                    cbTouch.setChecked(true);
                } else {
                    cbTouch.setChecked(false);
                }
                cbTouch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // touchShutter must be registered through enableTouchShutter before the
                        // box is toggled.
                        touchShutter.touchShutter(isChecked);
                    }
                });
                break;
            case 6:
                convertView = inflater.inflate(R.layout.item_1, parent, false);
                TextView textView7 = (TextView) convertView.findViewById(R.id.txt_name_setting);
                textView7.setText(settingCam.get(position).getNameSet());
                break;
            case 7:
                convertView = inflater.inflate(R.layout.item_1, parent, false);
                TextView textView8 = (TextView) convertView.findViewById(R.id.txt_name_setting);
                textView8.setText(settingCam.get(position).getNameSet());
                break;

        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Each position is its own header section, so every row gets a header of its own.
        return position;
    }

    /**
     * Registers the callback that all five buttons of the white-balance row call with their mode.
     */
    public void setOnItemClickListener(ClickSetting clickSetting) {
        this.clickSetting = clickSetting;
    }

    /**
     * Registers the timer callback, which receives 0, 3000, 6000 or 11000.
     */
    public void setOnItemTimer(ClickTimer clickTimer) {
        this.clickTimer = clickTimer;
    }

    /**
     * Registers the focus callback, which receives 1 to 4.
     */
    public void setOnItemFocus(ClickFocusMode clickFocusMode) {
        this.clickFocusMode = clickFocusMode;
    }

    /**
     * Only stores the callback told the width and height after a size tap; the size itself is set
     * on the camera by the row's listener.
     */
    public void setPictureSize(ClickSizeVideo clickSizeVideo) {
        this.clickSizeVideo = clickSizeVideo;
    }

    /**
     * Only stores the touch-shutter callback; the check box's first state comes from
     * VarHolder.TOUCH_ENABLE.
     */
    public void enableTouchShutter(TouchShutter touchShutter) {
        this.touchShutter = touchShutter;
    }

}
