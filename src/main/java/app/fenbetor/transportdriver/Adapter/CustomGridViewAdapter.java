/*
 * Shows picked images in a grid from in-memory bitmaps, with an "X" label on each cell. Tapping
 * the label asks AdVehicaleActivity to drop that image through RemoveImg with the item's key and
 * the item. Cells are recycled, and a RecordHolder stored in each row's tag avoids repeated view
 * lookups.
 */
package app.fenbetor.transportdriver.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenbetor.transportdriver.AdVehicaleActivity;
import app.fenbetor.transportdriver.Been.ImgGride;
import app.fenbetor.transportdriver.R;

import java.util.ArrayList;

public class CustomGridViewAdapter extends ArrayAdapter<ImgGride> {
    /**
     * Must be an Activity, because getView casts it to get a layout inflater.
     */
    Context context;
    int layoutResourceId;
    ArrayList<ImgGride> data = new ArrayList<ImgGride>();

    public CustomGridViewAdapter(Context context, int layoutResourceId,
                                 ArrayList<ImgGride> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        RecordHolder holder = null;

        // Only a new cell is inflated and gets its holder, while a recycled cell reuses the holder
        // saved in its tag.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new RecordHolder();
            holder.txtTitle = row.findViewById(R.id.item_text);
            holder.imageItem = row.findViewById(R.id.item_image);
            row.setTag(holder);
        } else {
            holder = (RecordHolder) row.getTag();
        }

        final ImgGride item = data.get(position);
        // The "X" label is the remove control for the cell.
        holder.txtTitle.setText("X");
        holder.imageItem.setImageBitmap(item.getBitmap());

        // A new listener is set on every bind, replacing the old one, so a recycled cell removes
        // the item it now shows rather than an earlier one.
        holder.txtTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In any other context the tap does nothing.
                if(context instanceof AdVehicaleActivity)
                ((AdVehicaleActivity)context).RemoveImg(item.getKey(),item);
            }
        });
        return row;
    }

    static class RecordHolder {
        TextView txtTitle;
        ImageView imageItem;
    }
}
