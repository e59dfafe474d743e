/*
 * Fills a list of plain strings with one text row per entry, reusing a recycled row when the list
 * supplies one. MainActivity uses it for speech candidates and SettingPage for quick-start
 * targets.
 */
package milevik.voice_launcher.software.technologies.ii.voicesearchapp.voicesearch;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import milevik.voice_launcher.software.technologies.ii.voicesearchapp.R;

public class DialogListAdapter extends ArrayAdapter<String> {
    int id;
    String cob;
    ArrayList<String> alallapp = new ArrayList<>();
    Context cn;
    Dialog dialog;

    public DialogListAdapter(Context cn, int id, ArrayList<String> alallapp) {
        super(cn, id, alallapp);
        this.cn = cn;
        this.alallapp = alallapp;
    }

    @Override
    public View getView(int postion, View view, ViewGroup parent) {
        if (view == null) {
            // Rows always come from the quick-app row layout, whatever layout id the constructor
            // received.
            view = LayoutInflater.from(getContext()).inflate(R.layout.voice_adapter_quickapp, null);
        }
        TextView appname = (TextView) view.findViewById(R.id.setappnamequick);
        appname.setText(alallapp.get(postion));
        return view;
    }
}
