package app.fenbetor.transportdriver;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.fenbetor.transportdriver.Been.BookingBeen;
import app.fenbetor.transportdriver.Been.ExampleDataset;
import app.fenbetor.transportdriver.Been.ImgGride;
import app.fenbetor.transportdriver.Been.SingletonRequestQueue;
import app.fenbetor.transportdriver.Been.UrlClass;
import app.fenbetor.transportdriver.pojo.CardData;
import app.fenbetor.transportdriver.pojo.Comment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ramotion.expandingcollection.ECCardData;

import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A booking's summary; the driver attaches the delivery document and confirms the payment. */
public class LocalBookingCompletedActivity extends AppCompatActivity {

    static final int PICK_DOC = 1;
    BookingBeen bookingBeen;
    ImgGride doc;
    ImageView docimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_booking_completed);
        bookingBeen = (BookingBeen) getIntent().getSerializableExtra("bookingbeen");
        docimage = findViewById(R.id.docimage);

        ECCardData<Comment> card = new ExampleDataset().getDataset(Collections.singletonList(bookingBeen)).get(0);
        TextView headtitle = findViewById(R.id.headtitle);
        headtitle.setText(((CardData) card).getHeadTitle());
        headtitle.setBackgroundResource(card.getHeadBackgroundResource());
        LinearLayout comments = findViewById(R.id.comments);
        for (Comment comment : card.getListItems()) {
            View row = getLayoutInflater().inflate(R.layout.comment_row, comments, false);
            ((ImageView) row.findViewById(R.id.icon)).setImageResource(comment.getPictureResource());
            ((TextView) row.findViewById(R.id.title)).setText(comment.getName());
            ((TextView) row.findViewById(R.id.text)).setText(comment.getText());
            ((TextView) row.findViewById(R.id.date)).setText(comment.getDate());
            comments.addView(row);
        }

        findViewById(R.id.btn_pickdoc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(intent, PICK_DOC);
            }
        });
        findViewById(R.id.btn_paymentreceived).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookingCompleted();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_DOC && resultCode == RESULT_OK && data != null) {
            try {
                doc = new ImgGride("doc", BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData())));
                docimage.setImageBitmap(doc.getBitmap());
            } catch (FileNotFoundException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void BookingCompleted() {
        String url = new UrlClass().url() + "/Ma-BookingCompleted";
        StringRequest request = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        setResult(RESULT_OK);
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(LocalBookingCompletedActivity.this, "No network available", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ad_booking_id", bookingBeen.getAd_booking_id());
                params.put("driver_id", bookingBeen.getDriver_id());
                params.put("paymentstatus", "paid");
                if (doc != null) {
                    params.put("doc", doc.getBase64());
                }
                return params;
            }
        };
        SingletonRequestQueue.getInstance(this).getRequestQueue().add(request);
    }
}
