/*
 * Screen that only inflates its albums layout on creation and wires up no views or listeners
 * beyond that.
 */
package com.camera.stylezenui.asus.screens;

import android.app.Activity;
import android.os.Bundle;

import com.camera.stylezenui.asus.R;

public class AlbumsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.albumsactivity_layout);
    }

}
