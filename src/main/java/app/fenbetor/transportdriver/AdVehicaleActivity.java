package app.fenbetor.transportdriver;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.Toast;

import app.fenbetor.transportdriver.Adapter.CustomAdapter;
import app.fenbetor.transportdriver.Adapter.CustomGridViewAdapter;
import app.fenbetor.transportdriver.Adapter.MyVehiclesListAdapter;
import app.fenbetor.transportdriver.Been.ImgGride;
import app.fenbetor.transportdriver.Been.PrefManager;
import app.fenbetor.transportdriver.Been.SingletonRequestQueue;
import app.fenbetor.transportdriver.Been.UrlClass;
import app.fenbetor.transportdriver.Been.VehicleBean;
import app.fenbetor.transportdriver.Been.VehicleTypeBeen;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The driver's vehicles, and the form that adds one with its document photos. */
public class AdVehicaleActivity extends AppCompatActivity {

    static final String[] FIELDS = {"name", "rnumber", "enumber", "model", "ipnumber", "vehicleownername", "vehicleownermobileno"};
    static final int[] FIELD_IDS = {R.id.et_name, R.id.et_rnumber, R.id.et_enumber, R.id.et_model, R.id.et_ipnumber,
            R.id.et_vehicleownername, R.id.et_vehicleownermobileno};
    static final String[] KINDS = {"owneridproof", "vehiclephoto", "registrationcopy", "vehicleinsurancecopy", "vehiclefitnesscer"};
    static final int[] KIND_IDS = {R.id.btn_owneridproof, R.id.btn_vehiclephoto, R.id.btn_registrationcopy,
            R.id.btn_vehicleinsurancecopy, R.id.btn_vehiclefitnesscer};

    Spinner spinner;
    RecyclerView recyclerView;
    ArrayList<ImgGride> image_details = new ArrayList<>();
    CustomGridViewAdapter customGridAdapter;
    String driver_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_vehicale);
        driver_id = new PrefManager(this).getUser().getDriver_id();
        spinner = findViewById(R.id.spinner);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid, image_details);
        ((GridView) findViewById(R.id.gridView1)).setAdapter(customGridAdapter);

        for (int i = 0; i < KINDS.length; i++) {
            final int kind = i;
            findViewById(KIND_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), kind);
                }
            });
        }
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddVehicle();
            }
        });

        post("/Ma-GetVehicleType", new HashMap<String, String>(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    ArrayList<VehicleTypeBeen> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        list.add(new VehicleTypeBeen(o.getString("vid"), o.getString("vname"), o.getString("vwat"),
                                o.getString("vtype"), o.getString("vimage")));
                    }
                    spinner.setAdapter(new CustomAdapter(AdVehicaleActivity.this, R.layout.spinner_rows, list, getResources()));
                } catch (JSONException e) {
                    NoNetwork();
                }
            }
        });
        LoadVehicles();
    }

    void LoadVehicles() {
        Map<String, String> params = new HashMap<>();
        params.put("driver_id", driver_id);
        post("/Ma-GetVehicleByDriverId", params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    ArrayList<VehicleBean> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject o = array.getJSONObject(i);
                        list.add(new VehicleBean(o.getString("ad_vehicles_id"), o.getString("vehicle_type_id"),
                                o.getString("name"), o.getString("rnumber"), o.getString("enumber"),
                                o.getString("model"), o.optString("remark"), o.getString("ipnumber"),
                                o.optString("ad_department_id"), o.getString("vehicleownername"),
                                o.getString("vehicleownermobileno"), o.getString("owneridproof"),
                                o.getString("vehiclephoto"), o.getString("registrationcopy"),
                                o.getString("vehicleinsurancecopy"), o.getString("vehiclefitnesscer"),
                                o.getString("vid"), o.getString("vname"), o.getString("vwat"),
                                o.getString("vtype"), o.getString("vimage")));
                    }
                    recyclerView.setAdapter(new MyVehiclesListAdapter(AdVehicaleActivity.this, list));
                } catch (JSONException e) {
                    NoNetwork();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode < KINDS.length && resultCode == RESULT_OK && data != null) {
            try {
                image_details.add(new ImgGride(KINDS[requestCode],
                        BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()))));
                customGridAdapter.notifyDataSetChanged();
            } catch (FileNotFoundException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public void RemoveImg(String key, ImgGride item) {
        image_details.remove(item);
        customGridAdapter.notifyDataSetChanged();
    }

    void AddVehicle() {
        Map<String, String> params = new HashMap<>();
        params.put("driver_id", driver_id);
        params.put("vehicle_type_id", ((VehicleTypeBeen) spinner.getSelectedItem()).getVid());
        for (int i = 0; i < FIELDS.length; i++) {
            params.put(FIELDS[i], ((TextInputEditText) findViewById(FIELD_IDS[i])).getText().toString());
        }
        for (String kind : KINDS) {
            StringBuilder images = new StringBuilder();
            for (ImgGride img : image_details) {
                if (img.getKey().equals(kind)) {
                    images.append(images.length() > 0 ? "!" : "").append(img.getBase64());
                }
            }
            params.put(kind, images.toString());
        }
        post("/Ma-AddVehicle", params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                for (int id : FIELD_IDS) {
                    ((TextInputEditText) findViewById(id)).setText("");
                }
                image_details.clear();
                customGridAdapter.notifyDataSetChanged();
                LoadVehicles();
            }
        });
    }

    private void post(String path, final Map<String, String> params, Response.Listener<String> listener) {
        StringRequest request = new StringRequest(Request.Method.POST, new UrlClass().url() + path, listener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NoNetwork();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        SingletonRequestQueue.getInstance(this).getRequestQueue().add(request);
    }

    private void NoNetwork() {
        Toast.makeText(this, "No network available", Toast.LENGTH_LONG).show();
    }
}
