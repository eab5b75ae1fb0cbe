/*
 * Builds the filter strip once the activity's content view is set. init reads the strip from the
 * activity, inflates an item for each entry of two parallel arrays, and wires each item's tap
 * first to select and then to MagicCameraDisplay.setFilter. select is the only place that changes
 * the mark. It finds items by their child index in the strip, so a filter's array index, its child
 * index and the position the display receives must stay the same number. Only that position leaves
 * this class.
 */
package com.camera.stylezenui.asus.camera.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camera.stylezenui.asus.R;
import com.camera.stylezenui.asus.camera.view.MagicCameraDisplay;

/**
 * Fills the filter panel of the camera screen with one item per filter. A tap marks that item and
 * hands its position to the display.
 */
public class FilterLayoutUtils {

    // "none" first, then the thumbs in alphabetical order; a filter's position is its index here.
    private static final int[] FILTER_THUMBS = {
            R.drawable.filter_thumb_original,
            R.drawable.filter_thumb_1977,
            R.drawable.filter_thumb_amoro,
            R.drawable.filter_thumb_antique,
            R.drawable.filter_thumb_beauty,
            R.drawable.filter_thumb_blackcat,
            R.drawable.filter_thumb_brannan,
            R.drawable.filter_thumb_brooklyn,
            R.drawable.filter_thumb_calm,
            R.drawable.filter_thumb_cool,
            R.drawable.filter_thumb_crayon,
            R.drawable.filter_thumb_earlybird,
            R.drawable.filter_thumb_emerald,
            R.drawable.filter_thumb_evergreen,
            R.drawable.filter_thumb_fairytale,
            R.drawable.filter_thumb_freud,
            R.drawable.filter_thumb_healthy,
            R.drawable.filter_thumb_hefe,
            R.drawable.filter_thumb_hudson,
            R.drawable.filter_thumb_inkwell,
            R.drawable.filter_thumb_kevin,
            R.drawable.filter_thumb_latte,
            R.drawable.filter_thumb_lomo,
            R.drawable.filter_thumb_nashville,
            R.drawable.filter_thumb_nostalgia,
            R.drawable.filter_thumb_piaxr,
            R.drawable.filter_thumb_rise,
            R.drawable.filter_thumb_romance,
            R.drawable.filter_thumb_sakura,
            R.drawable.filter_thumb_sierra,
            R.drawable.filter_thumb_sketch,
            R.drawable.filter_thumb_sunrise,
            R.drawable.filter_thumb_sunset,
            R.drawable.filter_thumb_sutro,
            R.drawable.filter_thumb_sweets,
            R.drawable.filter_thumb_tender,
            R.drawable.filter_thumb_toastero,
            R.drawable.filter_thumb_valencia,
            R.drawable.filter_thumb_walden,
            R.drawable.filter_thumb_warm,
            R.drawable.filter_thumb_whitecat,
            R.drawable.filter_thumb_xpro
    };

    /**
     * Names for the thumbs above, matched by index. init walks FILTER_THUMBS.length, so both
     * arrays need the same order and count, which is 42 entries each. A shorter names array would
     * throw ArrayIndexOutOfBoundsException, and a shifted one would show one filter's picture
     * under another's name.
     */
    private static final int[] FILTER_NAMES = {
            R.string.filter_none,
            R.string.filter_n1977,
            R.string.filter_amaro,
            R.string.filter_antique,
            R.string.filter_beauty,
            R.string.filter_blackcat,
            R.string.filter_brannan,
            R.string.filter_brooklyn,
            R.string.filter_calm,
            R.string.filter_cool,
            R.string.filter_crayon,
            R.string.filter_Earlybird,
            R.string.filter_emerald,
            R.string.filter_evergreen,
            R.string.filter_fairytale,
            R.string.filter_freud,
            R.string.filter_healthy,
            R.string.filter_hefe,
            R.string.filter_hudson,
            R.string.filter_inkwell,
            R.string.filter_kevin,
            R.string.filter_latte,
            R.string.filter_lomo,
            R.string.filter_nashville,
            R.string.filter_nostalgia,
            R.string.filter_pixar,
            R.string.filter_rise,
            R.string.filter_romance,
            R.string.filter_sakura,
            R.string.filter_sierra,
            R.string.filter_sketch,
            R.string.filter_sunrise,
            R.string.filter_sunset,
            R.string.filter_sutro,
            R.string.filter_sweets,
            R.string.filter_tender,
            R.string.filter_toastero,
            R.string.filter_valencia,
            R.string.filter_walden,
            R.string.filter_warm,
            R.string.filter_whitecat,
            R.string.filter_xproii
    };

    /**
     * Gives the strip view and the inflater; init must run after setContentView, since
     * findViewById searches that content.
     */
    private final Activity mActivity;
    /**
     * Told the position of every tapped filter; this class never reads anything back from it.
     */
    private final MagicCameraDisplay mMagicCameraDisplay;
    /**
     * Null until init assigns it, and select reads it, so select only works after init.
     */
    private LinearLayout mFilterList;

    public FilterLayoutUtils(Activity activity, MagicCameraDisplay magicCameraDisplay) {
        mActivity = activity;
        mMagicCameraDisplay = magicCameraDisplay;
    }

    public void init() {
        mFilterList = (LinearLayout) mActivity.findViewById(R.id.filter_listView);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        for (int i = 0; i < FILTER_THUMBS.length; i++) {
            // Inflating with the strip as parent but not attaching gives the item the strip's
            // LinearLayout layout params; addView below attaches it once it is filled in.
            View item = inflater.inflate(R.layout.filter_item_layout, mFilterList, false);
            ((ImageView) item.findViewById(R.id.filter_thumb_image)).setImageResource(FILTER_THUMBS[i]);
            ((TextView) item.findViewById(R.id.filter_thumb_name)).setText(FILTER_NAMES[i]);
            // A separate copy for each pass; the listener captures this final value, so the sixth
            // item always reports 5, not the loop's last i.
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the item already marked marks it again and sends the same position
                    // again; repeats are not filtered.
                    select(position);
                    mMagicCameraDisplay.setFilter(position);
                }
            });
            // Children go in array order, so child index i holds filter i only while the strip had
            // no children before init. Each further init call appends another full set.
            mFilterList.addView(item);
        }
        // Marks "none" at the start without calling setFilter; the display's filter field starts
        // at 0, which is that same entry.
        select(0);
    }

    /**
     * Shows the mark on the child at position and hides it on every other child, so one item is
     * marked when position is in range. With an out-of-range value such as 50, none is marked.
     */
    private void select(int position) {
        for (int i = 0; i < mFilterList.getChildCount(); i++) {
            // GONE rather than INVISIBLE also frees the space the mark takes in the item's layout.
            mFilterList.getChildAt(i).findViewById(R.id.filter_thumb_selected)
                    .setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }
}
