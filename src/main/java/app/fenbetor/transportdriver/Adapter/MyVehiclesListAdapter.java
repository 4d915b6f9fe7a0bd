/*
 * Binds a list of VehicleBean records to RecyclerView rows. onCreateViewHolder inflates the
 * myvehiclelist layout, and MyViewHolder looks up the row's views once. onBindViewHolder then
 * fills them from the record at the bound position: name and type text, an asynchronous Glide
 * thumbnail, seven input fields, and a fresh CustomGridViewAdapter_VL. That grid adapter gets its
 * images from five '!'-separated path lists. Every image address is the UrlClass base, then '/',
 * then a stored relative path.
 */
package app.fenbetor.transportdriver.Adapter;

import android.content.Context;
import android.os.StrictMode;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenbetor.transportdriver.Been.ImgGride;
import app.fenbetor.transportdriver.Been.UrlClass;
import app.fenbetor.transportdriver.Been.VehicleBean;
import app.fenbetor.transportdriver.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class MyVehiclesListAdapter extends RecyclerView.Adapter<MyVehiclesListAdapter.MyViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so after changing it the caller must call a
     * notify method for the rows to refresh.
     */
    private List<VehicleBean> mData;
    private Context mContext;
    public MyVehiclesListAdapter(Context mContext, List<VehicleBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyVehiclesListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing parent
        // still lets the layout's own layout params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.myvehiclelist,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyVehiclesListAdapter.MyViewHolder holder, int position) {
        // The thumbnail below is center-cropped, then rounded with a 300-pixel radius, and shows
        // the account icon both while loading and when the load fails.
        holder.vname.setText(mData.get(position).getVname());
        holder.vwat_vtype.setText(mData.get(position).getVtype());
        // Miniture image load

        Glide.with(mContext)
                .load(new UrlClass().url()+"/"+mData.get(position).getVimage())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(300))
                        .placeholder(R.drawable.ic_account_circle)
                        .error(R.drawable.ic_account_circle))
                .into(holder.thumbnail);

        // Every bind overwrites these fields, so a recycled row never keeps the previous vehicle's
        // text.
        holder.et_name.setText(mData.get(position).getName());
        holder.et_rnumber.setText(mData.get(position).getRnumber());
        holder.et_enumber.setText(mData.get(position).getEnumber());
        holder.et_model.setText(mData.get(position).getModel());
        holder.et_ipnumber.setText(mData.get(position).getIpnumber());
        holder.et_vehicleownername.setText(mData.get(position).getVehicleownername());
        holder.et_vehicleownermobileno.setText(mData.get(position).getVehicleownermobileno());

        /* Multi image View in Gride View*/

        ArrayList<ImgGride> image_details = new ArrayList<>();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        // For example, a stored value 'a.jpg!b.jpg' gives two paths and so two grid cells. An
        // empty value still yields one empty path, which becomes one cell pointing at the base
        // plus '/'. Trailing separators are dropped, and a null value throws NullPointerException.
        String [] owneridproofs = mData.get(position).getOwneridproof().split("!");
        for(int i=0;i<owneridproofs.length;i++){
            image_details.add(new ImgGride(new UrlClass().url()+"/"+owneridproofs[i]));
        }

        // Grid order follows these blocks: owner ID proofs, then vehicle photos, registration
        // copies, insurance copies and fitness certificates, each kept in its stored order.
        String [] vehiclephotos = mData.get(position).getVehiclephoto().split("!");
        for(int i=0;i<vehiclephotos.length;i++){
            image_details.add(new ImgGride(new UrlClass().url()+"/"+vehiclephotos[i]));
        }
        String [] registrationcopies = mData.get(position).getRegistrationcopy().split("!");
        for(int i=0;i<registrationcopies.length;i++){
            image_details.add(new ImgGride(new UrlClass().url()+"/"+registrationcopies[i]));
        }

        String [] vehicleinsurancecopies = mData.get(position).getVehicleinsurancecopy().split("!");
        for(int i=0;i<vehicleinsurancecopies.length;i++){
            image_details.add(new ImgGride(new UrlClass().url()+"/"+vehicleinsurancecopies[i]));
        }


        String [] vehiclefitnesscers = mData.get(position).getVehiclefitnesscer().split("!");
        for(int i=0;i<vehiclefitnesscers.length;i++){
            image_details.add(new ImgGride(new UrlClass().url()+"/"+vehiclefitnesscers[i]));
        }
        // A new grid adapter is built on every bind, so a recycled row shows only the current
        // vehicle's images.
        CustomGridViewAdapter_VL customGridAdapter = new CustomGridViewAdapter_VL(mContext, R.layout.row_grid, image_details);
        holder.gridView.setAdapter(customGridAdapter);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return mData.size();
    }

    /**
     * Caches view references when the row is created, so binding does no lookups. The thumbnail
     * maps to the vimage id and the grid to gridView1.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView vname,vwat_vtype;
        ImageView thumbnail;
        TextInputEditText et_name,et_rnumber,et_enumber,et_model,et_ipnumber,et_vehicleownername,et_vehicleownermobileno;
        GridView gridView;
        public MyViewHolder(View itemView) {
            super(itemView);
            vname = itemView.findViewById(R.id.vname);
            vwat_vtype = itemView.findViewById(R.id.vwat_vtype);
            thumbnail = itemView.findViewById(R.id.vimage);
            et_name = itemView.findViewById(R.id.et_name);
            et_rnumber = itemView.findViewById(R.id.et_rnumber);
            et_enumber = itemView.findViewById(R.id.et_enumber);
            et_model = itemView.findViewById(R.id.et_model);
            et_ipnumber = itemView.findViewById(R.id.et_ipnumber);
            et_vehicleownername = itemView.findViewById(R.id.et_vehicleownername);
            et_vehicleownermobileno = itemView.findViewById(R.id.et_vehicleownermobileno);
            gridView = itemView.findViewById(R.id.gridView1);

        }
    }
}
