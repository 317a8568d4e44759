/*
 * Shows backup entries as rows of item_backup_list and sends each row's delete, restore and share
 * taps to one RowClickListener. onBindViewHolder hides any text view whose value is null or empty
 * and turns the byte count into KB or MB. setData swaps in a new list in reverse order and redraws
 * every row.
 */
package inc.techxonia.digitalcard.backup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import inc.techxonia.digitalcard.R;

import java.util.Collections;
import java.util.List;

/**
 * Adapter
 *
 */

public class BackupAdapter extends RecyclerView.Adapter<BackupAdapter.CustomViewHolder> {

    private Context context;
    /**
     * Owned by the adapter. setData clears and refills this same list in place, so the list given
     * to the constructor must be modifiable.
     */
    private List<Backup> backups;
    private RowClickListener rowClickListener;

    public interface RowClickListener {
        void onDeleteClick(Backup backup);

        void onRestoreClick(Backup backup);

        void onShareBackupFile(Backup backup);
    }

    /**
     * Constructor
     *
     * @param context
     * @param backups
     */
    public BackupAdapter(Context context, List<Backup> backups) {
        this.context = context;
        // Kept as given, not copied, so later changes to this list show through getItemCount and
        // onBindViewHolder.
        this.backups = backups;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_backup_list, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {

        Backup backup = backups.get(position);

        // Each field sets VISIBLE again in its else branch because a recycled holder may still be
        // GONE from an earlier row with an empty value.
        if (backup.getFileName() == null || backup.getFileName().isEmpty()) {
            holder.fileName.setVisibility(View.GONE);
        } else {
            holder.fileName.setText(backup.getFileName());
            holder.fileName.setVisibility(View.VISIBLE);
        }

        if (backup.getCreatedDevice() == null || backup.getCreatedDevice().isEmpty()) {
            holder.fileCreatedBy.setVisibility(View.GONE);
        } else {
            holder.fileCreatedBy.setText(backup.getCreatedDevice());
            holder.fileCreatedBy.setVisibility(View.VISIBLE);
        }

        if (backup.getTimeStamp() == null || backup.getTimeStamp().isEmpty()) {
            holder.fileCreatedTime.setVisibility(View.GONE);
        } else {
            holder.fileCreatedTime.setText(backup.getTimeStamp());
            holder.fileCreatedTime.setVisibility(View.VISIBLE);
        }

        if (backup.getFileSize() == null || backup.getFileSize().isEmpty()) {
            holder.fileSize.setVisibility(View.GONE);
        } else {
            // The size is a decimal string of bytes, and integer division truncates each step:
            // 3,500,000 gives 3417 KB, then 3, so "3 MB"; 500,000 gives 488 KB, then 0, so "488
            // KB"; anything under 1024 bytes shows "0 KB". A non-numeric string makes parseLong
            // throw.
            long fileSize = Long.parseLong(backup.getFileSize());
            fileSize = fileSize / 1024L;
            long fileSizeInMB = fileSize / 1024L;
            if (fileSizeInMB >= 1) {
                holder.fileSize.setText(fileSizeInMB + " MB");
            } else {
                holder.fileSize.setText(fileSize + " KB");
            }
            holder.fileSize.setVisibility(View.VISIBLE);
        }

        // The listeners are replaced on every bind, so a recycled holder never acts on an older
        // row. They read rowClickListener only when tapped.
        holder.deleteBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rowClickListener.onDeleteClick(backup);
            }
        });

        holder.restoreBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rowClickListener.onRestoreClick(backup);
            }
        });

        holder.shareBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rowClickListener.onShareBackupFile(backup);
            }
        });
    }

    /**
     * @return will return item count
     */
    @Override
    public int getItemCount() {
        return backups.size();
    }

    public void setData(List<Backup> list) {
        // Clearing first means the adapter never shows stale entries. The reverse also reorders
        // the caller's list in place, so rows appear in the reverse of the given order.
        backups.clear();
        Collections.reverse(list);
        backups.addAll(list);
        notifyDataSetChanged();
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        private TextView fileName;
        private TextView fileCreatedBy;
        private TextView fileCreatedTime;
        private TextView fileSize;
        private TextView deleteBackup;
        private TextView restoreBackup;
        private TextView shareBackup;

        /**
         * The row views are looked up once per holder and reused on every bind.
         */
        CustomViewHolder(View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.file_name);
            fileCreatedBy = itemView.findViewById(R.id.file_created_by);
            fileCreatedTime = itemView.findViewById(R.id.file_created_time);
            fileSize = itemView.findViewById(R.id.file_size);
            deleteBackup = itemView.findViewById(R.id.delete_backup);
            restoreBackup = itemView.findViewById(R.id.restore_backup);
            shareBackup = itemView.findViewById(R.id.share_backup);
        }
    }

    /**
     * This must be called before any row button is tapped, because the click handlers call
     * rowClickListener directly.
     */
    void setRowClickListener(RowClickListener listener) {
        rowClickListener = listener;
    }
}
