/*
 * Shows images in a grid by loading each from its URL with Glide, using the same cell layout and
 * the same holder recycling as the bitmap grid. The label is blank and its tap does nothing, so
 * the cells can only be viewed.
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

import app.fenbetor.transportdriver.Been.ImgGride;
import app.fenbetor.transportdriver.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CustomGridViewAdapter_VL extends ArrayAdapter<ImgGride> {
    /**
     * Must be an Activity, because getView casts it to get a layout inflater.
     */
    Context context;
    int layoutResourceId;
    ArrayList<ImgGride> data = new ArrayList<ImgGride>();

    public CustomGridViewAdapter_VL(Context context, int layoutResourceId,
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

        // Only a new cell is inflated, while a recycled cell takes its holder from the tag.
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
        // Clearing the label leaves only the image visible in the cell.
        holder.txtTitle.setText("");
        // Glide loads asynchronously, and a new load into the same ImageView replaces any load
        // still pending from the cell's earlier item.
        Glide.with(context).load(item.getBitmapurl()).into(holder.imageItem);

        holder.txtTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saved images have no remove action, so a tap has no effect.
            }
        });
        return row;
    }

    static class RecordHolder {
        TextView txtTitle;
        ImageView imageItem;
    }
}
