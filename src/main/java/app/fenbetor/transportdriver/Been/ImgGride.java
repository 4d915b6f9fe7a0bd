package app.fenbetor.transportdriver.Been;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * One grid cell: an image on the server (bitmapurl), or a picked image held as its document key
 * and Bitmap until it is uploaded.
 */
public class ImgGride {

    String bitmapurl, key;
    Bitmap bitmap;

    public ImgGride(String bitmapurl) {
        this.bitmapurl = bitmapurl;
    }

    public ImgGride(String key, Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }

    public String getBitmapurl() {
        return bitmapurl;
    }

    public String getKey() {
        return key;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The picked image as a base64 JPEG, the form in which the server takes uploads. */
    public String getBase64() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
