/*
 * Supplies the rows of a vehicle-type spinner, building both the closed view and each drop-down
 * row through getCustomView from the VehicleTypeBeen at that position. Each row shows the name,
 * the vwat and vtype values joined by a comma, the vid, and an image that Glide loads from the
 * server base URL plus the item's image path.
 */
package app.fenbetor.transportdriver.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenbetor.transportdriver.AdVehicaleActivity;
import app.fenbetor.transportdriver.Been.UrlClass;
import app.fenbetor.transportdriver.Been.VehicleTypeBeen;
import app.fenbetor.transportdriver.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<String> {
    private Activity activity;
    /**
     * Kept as a raw list and also handed to the superclass, so the row count and the rows come
     * from the same list; every element must be a VehicleTypeBeen or the cast in getCustomView
     * fails.
     */
    private ArrayList data;
    /**
     * Overwritten on each getCustomView call and read only within that call.
     */
    VehicleTypeBeen tempValues=null;
    LayoutInflater inflater;
   public Resources res;
    public CustomAdapter(AdVehicaleActivity adVehicaleActivity, int spinner_rows, ArrayList data, Resources resLocal) {
        super(adVehicaleActivity,spinner_rows,data);
        activity=adVehicaleActivity;
        this.data=data;
        res = resLocal;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // Inflates a new row from spinner_rows with the parent giving layout params but without
        // attaching it, since the spinner adds the returned view itself.
        View row = inflater.inflate(R.layout.spinner_rows, parent, false);
        tempValues = (VehicleTypeBeen) data.get(position);

        TextView vname = row.findViewById(R.id.vname);
        TextView vwat= row.findViewById(R.id.vwat_vtype);
        ImageView vimage= row.findViewById(R.id.vimage);
        TextView vid= row.findViewById(R.id.vid);
        vname.setText(tempValues.getVname());
        // With vwat "A" and vtype "B" the text reads "A, B".
        vwat.setText(tempValues.getVwat()+", "+tempValues.getVtype());
        // The URL is the base URL, a slash, then getVimage(), so "x.png" becomes base + "/x.png";
        // Glide fills the ImageView asynchronously.
        Glide.with(getContext()).load(new UrlClass().url()+"/"+tempValues.getVimage()).into(vimage);
        vid.setText(tempValues.getVid());
      return row;
    }


    /**
     * The drop-down list and the closed spinner share one layout.
     */
    @Override
    public View getDropDownView(int position, View convertView,ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
}
