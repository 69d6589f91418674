/*
 * Lists register units by name; a tap on a row passes that row's unit to the ISelectUnit given at
 * construction. The list is held by reference and only read, so the caller must notify the adapter
 * if it changes the list.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.UnitRegisterScheduleMeetingResponse;

/**
 * The register units of the bottom sheet; a tap hands the unit to the listener.
 */
public class RegisterUnitScheduleMeetingAdapter extends RecyclerView.Adapter<RegisterUnitScheduleMeetingAdapter.ViewHolder> {

    /**
     * The caller decides what choosing a unit does; this adapter keeps no selection.
     */
    public interface ISelectUnit {
        void onSelectUnit(UnitRegisterScheduleMeetingResponse.Data data);
    }

    private Context context;
    private List<UnitRegisterScheduleMeetingResponse.Data> list;
    private ISelectUnit listener;

    public RegisterUnitScheduleMeetingAdapter(Context context, List<UnitRegisterScheduleMeetingResponse.Data> list, ISelectUnit listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_unit_register, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final so the listener reports the unit bound to this row. Rebinding a
        // recycled row installs a new listener with the new unit.
        final UnitRegisterScheduleMeetingResponse.Data data = list.get(position);
        holder.tvName.setText(data.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the listener must be set.
                listener.onSelectUnit(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
