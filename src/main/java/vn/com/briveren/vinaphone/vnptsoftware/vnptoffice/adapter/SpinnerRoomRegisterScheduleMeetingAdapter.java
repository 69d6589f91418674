/*
 * Spinner adapter that shows each meeting room by its name instead of the item's toString, both in
 * the closed spinner and in its drop-down.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.RoomRegisterScheduleMeetingResponse;

/**
 * Shows each room by name in the rooms spinner.
 */
public class SpinnerRoomRegisterScheduleMeetingAdapter extends ArrayAdapter<RoomRegisterScheduleMeetingResponse.Data> {

    public SpinnerRoomRegisterScheduleMeetingAdapter(Context context, int resource, List<RoomRegisterScheduleMeetingResponse.Data> objects) {
        // The row layout is always the platform's simple_spinner_dropdown_item, whose root is a
        // TextView; getView relies on that.
        super(context, android.R.layout.simple_spinner_dropdown_item, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down rows reuse getView, so they show names too.
        return getView(position, convertView, parent);
    }
}
