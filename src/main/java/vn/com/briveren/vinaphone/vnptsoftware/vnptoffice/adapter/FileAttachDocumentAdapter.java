/*
 * Shows each attachment of a document by file name and opens the tapped one in the file viewer.
 * The list is held by reference and only read. Each row's click listener captures the file the row
 * was bound with and passes it under FILE_INFO.
 */
package vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.R;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.model.pojo.respone.AttachFileInfo;
import vn.com.briveren.vinaphone.vnptsoftware.vnptoffice.view.activity.ViewFileDocumentActivity;

/**
 * A document's attachments; tapping one opens it in ViewFileDocumentActivity.
 */
public class FileAttachDocumentAdapter extends RecyclerView.Adapter<FileAttachDocumentAdapter.ViewHolder> {

    private Context context;
    private List<AttachFileInfo> list;

    public FileAttachDocumentAdapter(Context context, List<AttachFileInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_document, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener made below can capture it. Rebinding a recycled row replaces
        // the listener, so a tap opens the file the row shows now.
        final AttachFileInfo fileInfo = list.get(position);
        holder.tvFileName.setText(fileInfo.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewFileDocumentActivity.class);
                intent.putExtra("FILE_INFO", fileInfo);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static because it needs nothing from the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvFileName;

        ViewHolder(View itemView) {
            super(itemView);
            // The holder looks up tvFileName once, so binding does no view search.
            tvFileName = itemView.findViewById(R.id.tvFileName);
        }
    }
}
