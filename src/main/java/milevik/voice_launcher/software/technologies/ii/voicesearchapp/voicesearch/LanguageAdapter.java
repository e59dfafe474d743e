/*
 * Renders the language picker with one row per display name. A radio image is on only for the row
 * whose index equals the position given at construction. The count comes from the name list, and
 * getItem and getItemId both return the position itself, so callers read the chosen tag from their
 * own parallel list by index.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;

public class LanguageAdapter extends BaseAdapter {

    Context mContext;
    private List<String> title;
    /**
     * Index of the row drawn as selected; it stays fixed for the adapter's life.
     */
    int pos;
    LayoutInflater inflater = null;

    public LanguageAdapter(Context mContext,
                           List<String> title, int pos) {
        super();
        this.mContext = mContext;
        this.title = title;
        this.pos = pos;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public Object getItem(int arg0) {
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.item, null);

        TextView txtsetting_text = (TextView) convertView
                .findViewById(R.id.txt_lang);
        ImageView imgitem = (ImageView) convertView.findViewById(R.id.img_sel);

        // The radio image scales from 60 pixels on a 1080 by 1920 design, so on a 720 by 1280
        // screen it is 40 by 40 and centred in its row.
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(mContext.getResources()
                .getDisplayMetrics().widthPixels * 60 / 1080,
                mContext.getResources().getDisplayMetrics().heightPixels * 60 / 1920);
        layoutParams4.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgitem.setLayoutParams(layoutParams4);
        txtsetting_text.setText(title.get(position));
        if (pos == position) {
            imgitem.setImageResource(R.mipmap.radio_on);
        } else {
            imgitem.setImageResource(R.mipmap.radio_off);
        }
        return convertView;
    }
}
