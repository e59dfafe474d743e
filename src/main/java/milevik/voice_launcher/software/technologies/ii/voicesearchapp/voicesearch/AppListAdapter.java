/*
 * Builds the cells of the launcher's grid. Each position gets a freshly inflated cell sized from
 * the screen, with the icon at the same index of the supplied icon array. The name from the list
 * is set but hidden, so only the icon shows; the list and the icon array must therefore share
 * order and length.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;
import milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch.Model.ModelApp;

public class AppListAdapter extends ArrayAdapter<ModelApp> {
    int id;
    ArrayList<ModelApp> alallapp;
    Context cn;
    int aicon[];

    public AppListAdapter(Context cn, int id, ArrayList<ModelApp> alallapp, int[] icon) {
        super(cn, id, alallapp);
        this.aicon = icon;
        this.cn = cn;
        this.alallapp = alallapp;
    }

    @Override
    public View getView(int postion, View view, ViewGroup parent) {
        DisplayMetrics displaymetrics = cn.getResources().getDisplayMetrics();
        int wid = displaymetrics.widthPixels;
        int ht = displaymetrics.heightPixels;
        view = LayoutInflater.from(getContext()).inflate(R.layout.voice_adapter_grid, null);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll1);
        // Each cell is a third of the screen width by the height divided by 4.5, truncated. On a
        // 1080 by 1920 screen that gives 360 by 426 pixels.
        ll.setLayoutParams(new LinearLayout.LayoutParams(wid / 3, (int) (ht / 4.5)));

        TextView appname = (TextView) view.findViewById(R.id.setappname);
        appname.setVisibility(View.GONE);
        ImageView appicon = (ImageView) view.findViewById(R.id.seticon);
        appname.setText(alallapp.get(postion).getAppname());
        // Icon and name are both read by the same position, so an icon array shorter than the list
        // would fail here.
        appicon.setImageResource(aicon[postion]);
        return view;
    }
}
