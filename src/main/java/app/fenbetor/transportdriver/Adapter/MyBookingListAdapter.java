/*
 * Lists a driver's bookings as cards and turns each booking's status string into the one action
 * the driver takes next: accept or reject, then go to pickup and mark picked up, start the trip,
 * park for unloading, complete, and finally collect payment. Each status button calls
 * UpdateStatus, which posts the new status to the server and, on success, asks the hosting
 * FullscreenActivity_nd to run LoadData. That reload rebinds the rows, so the next button appears.
 * The map buttons open the start or end coordinates in a maps app, and the phone button dials the
 * customer.
 */
package app.fenbetor.transportdriver.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.fenbetor.transportdriver.Been.BookingBeen;
import app.fenbetor.transportdriver.Been.SingletonRequestQueue;
import app.fenbetor.transportdriver.Been.UrlClass;
import app.fenbetor.transportdriver.FullscreenActivity_nd;
import app.fenbetor.transportdriver.LocalBookingCompletedActivity;
import app.fenbetor.transportdriver.R;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBookingListAdapter extends RecyclerView.Adapter<MyBookingListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so getItemCount and every bind read the caller's current list.
     */
    private List<BookingBeen> mData;
    public MyBookingListAdapter(Context mContext,List<BookingBeen> mData)
    {
        this.mContext=mContext;
        this.mData=mData;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the view itself.
        View view= LayoutInflater.from(mContext).inflate(R.layout.mybookinglist,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_pickup.setText(mData.get(position).getTo_());
        holder.tv_dropoff.setText(mData.get(position).getForm());
        holder.tv_time.setText(mData.get(position).getShedulerDate());
        // An id of "57" shows as "Token:57".
        holder.token.setText("Token:"+mData.get(position).getAd_booking_id());
        // Compares exactly with "YES", so "yes" or any other value hides the tag; the flag must
        // not be null.
        if(mData.get(position).getShedulerflag().equals("YES"))
            holder.shedulerbook.setVisibility(View.VISIBLE);
        else
            holder.shedulerbook.setVisibility(View.GONE);
       // Each known status shows the single next step. Any other status, such as a new booking,
       // keeps accept and reject, so a recycled holder is first set back to them.
       holder.btn_reject.setVisibility(View.VISIBLE);
       holder.btn_accept.setVisibility(View.VISIBLE);
       holder.btn_gopickup.setVisibility(View.GONE);
       holder.btn_pickuped.setVisibility(View.GONE);
       holder.btn_starttrip.setVisibility(View.GONE);
       holder.btn_route.setVisibility(View.GONE);
       holder.btn_pfu.setVisibility(View.GONE);
       holder.btn_complete.setVisibility(View.GONE);
       holder.btn_getpaymentanduploaddoc.setVisibility(View.GONE);
       // Each status is compared exactly and case-sensitively, and getStatus must not return null.
       // Because the strings differ, at most one branch matches; for example, "start trip" leaves
       // only route and pfu visible.
       if(mData.get(position).getStatus().equals("accept by driver")){
           holder.btn_reject.setVisibility(View.GONE);
           holder.btn_accept.setVisibility(View.GONE);
           holder.btn_gopickup.setVisibility(View.VISIBLE);
           holder.btn_pickuped.setVisibility(View.VISIBLE);
           holder.btn_starttrip.setVisibility(View.GONE);
           holder.btn_route.setVisibility(View.GONE);
           holder.btn_pfu.setVisibility(View.GONE);
           holder.btn_complete.setVisibility(View.GONE);
           holder.btn_getpaymentanduploaddoc.setVisibility(View.GONE);
       }

           // Once picked up, only start trip remains.
           if(mData.get(position).getStatus().equals("pickup by driver")){
               holder.btn_reject.setVisibility(View.GONE);
               holder.btn_accept.setVisibility(View.GONE);
               holder.btn_gopickup.setVisibility(View.GONE);
               holder.btn_pickuped.setVisibility(View.GONE);
               holder.btn_starttrip.setVisibility(View.VISIBLE);
               holder.btn_route.setVisibility(View.GONE);
               holder.btn_pfu.setVisibility(View.GONE);
               holder.btn_complete.setVisibility(View.GONE);
               holder.btn_getpaymentanduploaddoc.setVisibility(View.GONE);
           }
           if(mData.get(position).getStatus().equals("start trip")){
               holder.btn_reject.setVisibility(View.GONE);
               holder.btn_accept.setVisibility(View.GONE);
               holder.btn_gopickup.setVisibility(View.GONE);
               holder.btn_pickuped.setVisibility(View.GONE);
               holder.btn_starttrip.setVisibility(View.GONE);
               holder.btn_route.setVisibility(View.VISIBLE);
               holder.btn_pfu.setVisibility(View.VISIBLE);
               holder.btn_complete.setVisibility(View.GONE);
               holder.btn_getpaymentanduploaddoc.setVisibility(View.GONE);
           }
           // Once parked for unloading, only complete remains.
           if(mData.get(position).getStatus().equals("parking for unload")){
               holder.btn_reject.setVisibility(View.GONE);
               holder.btn_accept.setVisibility(View.GONE);
               holder.btn_gopickup.setVisibility(View.GONE);
               holder.btn_pickuped.setVisibility(View.GONE);
               holder.btn_starttrip.setVisibility(View.GONE);
               holder.btn_route.setVisibility(View.GONE);
               holder.btn_pfu.setVisibility(View.GONE);
               holder.btn_complete.setVisibility(View.VISIBLE);
               holder.btn_getpaymentanduploaddoc.setVisibility(View.GONE);
           }
         // At this last step, payment collection replaces all other actions.
         if(mData.get(position).getStatus().equals("driver waiting for payment")){
             holder.btn_reject.setVisibility(View.GONE);
             holder.btn_accept.setVisibility(View.GONE);
             holder.btn_gopickup.setVisibility(View.GONE);
             holder.btn_pickuped.setVisibility(View.GONE);
             holder.btn_starttrip.setVisibility(View.GONE);
             holder.btn_route.setVisibility(View.GONE);
             holder.btn_pfu.setVisibility(View.GONE);
             holder.btn_complete.setVisibility(View.GONE);
             holder.btn_getpaymentanduploaddoc.setVisibility(View.VISIBLE);
         }
        // Hands the booking to LocalBookingCompletedActivity as an extra, and request code 601 is
        // what the result callback receives for this launch; mContext must be a
        // FullscreenActivity_nd.
        holder.btn_getpaymentanduploaddoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, LocalBookingCompletedActivity.class);
                intent.putExtra("bookingbeen",mData.get(position));
                ((FullscreenActivity_nd) mContext).startActivityForResult(intent,601);
            }
        });
        // Sets "driver waiting for payment", which the next bind shows as the payment button.
        holder.btn_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateStatus("driver waiting for payment",holder.pbar,mData.get(position));
            }
        });
        // Sets "parking for unload", which the next bind shows as the complete button.
        holder.btn_pfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateStatus("parking for unload",holder.pbar,mData.get(position));
            }
        });
        holder.btn_route.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches the end point as "lat,long", so 12.9 and 77.6 give query=12.9,77.6.
                Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/?api=1&query="+mData.get(position).getEndlat()+","+mData.get(position).getEndlong());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                // resolveActivity returns null when no installed app handles the intent, so the
                // tap then does nothing instead of throwing.
                if (mapIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(mapIntent);
                }
            }
        });

        // Sets "start trip", which the next bind shows as route and pfu.
        holder.btn_starttrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateStatus("start trip",holder.pbar,mData.get(position));
            }
        });
        // Sets "pickup by driver", which the next bind shows as start trip.
        holder.btn_pickuped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateStatus("pickup by driver",holder.pbar,mData.get(position));
            }
        });

        holder.btn_gopickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the route button, but it uses the start coordinates.
                Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/?api=1&query="+mData.get(position).getStartlat()+","+mData.get(position).getStartlong());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(mapIntent);
                }
            }
        });
        // Sends "cancel by driver", which matches no branch, so if the reloaded list still holds
        // the booking its row shows accept and reject again.
        holder.btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateStatus("cancel by driver",holder.pbar,mData.get(position));
            }
        });
        // Sets "accept by driver", which the next bind shows as go-to-pickup and picked-up.
        holder.btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateStatus("accept by driver",holder.pbar,mData.get(position));
            }
        });
        holder.phonecall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+mData.get(position).getUsermobileno()));
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Posts the new status and shows the row's progress bar; the list is refreshed through
     * LoadData on success.
     */
    private void UpdateStatus(final String status, final ProgressBar pbar, final BookingBeen bookingBeen) {
        // On success the bar goes away when the list reloads and rebinds; on failure it is hidden here.
        pbar.setVisibility(View.VISIBLE);
        // NetworkError gets its own message, while any other failure, such as a timeout or a
        // server error, gets the generic one.
        Response.ErrorListener errorListener= new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pbar.setVisibility(View.GONE);
                if (error instanceof NetworkError) {
                    Toast.makeText(mContext,"No network available", Toast.LENGTH_LONG).show();
                } else{
                    Toast.makeText(mContext, "Status not updated",Toast.LENGTH_LONG).show();
                }
            }
        };

        // One shared queue is reused for every status update.
        RequestQueue queue = SingletonRequestQueue.getInstance(mContext).getRequestQueue();
        // A global static flag, so this turns on Volley debug logging for the whole app on every
        // call.
        VolleyLog.DEBUG = true;
        String url = new UrlClass().url() + "/Ma-UpdateBookingStatusById";
        StringRequest request= new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>(){
                    @Override
                    public void onResponse(String response) {

                        // Any successful HTTP response counts as done, whatever its body, and is
                        // followed by a full reload.
                        VolleyLog.wtf(response, "utf-8");
                        ((FullscreenActivity_nd) mContext).LoadData();

                    }
                },
                errorListener) {
            @Override
            public Priority getPriority() {
                // LOW lets the queue dispatch higher-priority requests first.
                return Priority.LOW;
            }
            @Override
            public Map getParams()
            {
                // Becomes the form-encoded POST body.
                Map params = new HashMap<>();
                // These five fields are sent with every status change.
                params.put("ad_booking_id",bookingBeen.getAd_booking_id());
                params.put("status",status);
                params.put("driver_id",bookingBeen.getDriver_id());
                params.put("ad_vehicle_id",bookingBeen.getAd_vehicle_id());
                params.put("startenddestance",bookingBeen.getStartenddestance());

                // The three timestamps are added only when set, so a null one is left out of the
                // body.
                if (bookingBeen.getStartloadingtime()!=null ){
                    params.put("startloadingtime",bookingBeen.getStartloadingtime());
                }
                if (bookingBeen.getEndloadingtime()!=null ){
                    params.put("endloadingtime",bookingBeen.getEndloadingtime());
                }
                if (bookingBeen.getStartuploadingtime()!=null ){
                    params.put("startuploadingtime",bookingBeen.getStartuploadingtime());
                }


                return params;
            }
            @Override
            public Map<String, String>  getHeaders()  throws AuthFailureError {
                //add headers <key,value>
                HashMap<String,String> headers = new HashMap<String, String>();
                // Declares the form encoding that the getParams body uses.
                headers.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                return headers;
            }
        };
        // Sends the request asynchronously, and Volley delivers both callbacks on the main thread.
        queue.add(request);
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so changes to the list need a notify call before the view sees
        // them.
        return mData.size();
    }
    /**
     * Looks up every view once per inflated card, so binds reuse the references.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView tv_pickup,tv_dropoff,tv_time;
        CardView cardView;
        Button btn_reject,btn_accept;
        Button btn_gopickup,btn_pickuped,btn_starttrip,btn_pfu,btn_complete;
        ImageView btn_route;
        ImageButton phonecall;
        TextView shedulerbook,token;
        Button btn_getpaymentanduploaddoc;
        ProgressBar pbar;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_pickup=itemView.findViewById(R.id.tv_pickup);
            tv_dropoff=itemView.findViewById(R.id.tv_dropoff);
            tv_time=itemView.findViewById(R.id.time);
            cardView=itemView.findViewById(R.id.cardview_gl);
            btn_reject=itemView.findViewById(R.id.btn_reject);
            // Each card's own progress bar, passed to UpdateStatus so that only the tapped row
            // shows it.
            pbar=itemView.findViewById(R.id.pbar);
            btn_accept=itemView.findViewById(R.id.btn_accept);
            btn_gopickup=itemView.findViewById(R.id.btn_gopickup);
            btn_pickuped=itemView.findViewById(R.id.btn_pickuped);
            btn_starttrip=itemView.findViewById(R.id.btn_starttrip);
            btn_pfu=itemView.findViewById(R.id.btn_pfu);
            btn_route=itemView.findViewById(R.id.btn_route);
            btn_complete=itemView.findViewById(R.id.btn_complete);
            phonecall=itemView.findViewById(R.id.phonecall);
            shedulerbook=itemView.findViewById(R.id.shedulerbook);
            btn_getpaymentanduploaddoc=itemView.findViewById(R.id.btn_getpaymentanduploaddoc);
            token=itemView.findViewById(R.id.token);
        }
    }
}
