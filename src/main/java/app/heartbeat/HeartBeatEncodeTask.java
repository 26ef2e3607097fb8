/*
 * Takes every stored heartbeat record, clears the store, and returns the records as one string.
 * That string is a JSON object {"heartbeats":[{"agent","dates"}],"version":"2"}, gzipped and then
 * Base64-encoded. The whole job runs under the controller's lock, the same lock HeartBeatStoreTask
 * takes, so no store can happen between reading the records and clearing them.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatEncodeTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatEncodeTask(HeartBeatController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() throws IOException, JSONException {

        synchronized (controller) {
            HeartBeatStore heartBeatStorage = controller.storageProvider.get();

            // list heart-beat
            List<HeartBeatRecord> list = heartBeatStorage.getAllRecords();

            // The records are cleared before the output is built, so if the JSON or gzip steps
            // below throw, the cleared records are not restored.
            heartBeatStorage.clearRecords();

            // heart-beat
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                HeartBeatRecord heartBeatRecord = list.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartBeatRecord.getUserAgent());
                // new JSONArray(collection) copies the record's dates into a JSON array, one entry
                // per date, in list order.
                jSONObject.put("dates", new JSONArray(heartBeatRecord.getUsedDates()));
                jSONArray.put(jSONObject);
            }

            // object
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("heartbeats", jSONArray);
            jSONObject.put("version", "2");

            // convert: gzip, then Base64 with flags 11 (NO_PADDING | NO_WRAP | URL_SAFE)
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The resources close in reverse order: GZIPOutputStream first, which writes its
            // trailer into the Base64 stream, then Base64OutputStream, which flushes its last
            // partial group. Reading the buffer before both have closed would give truncated
            // output.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                gZIPOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            // The Base64 output is pure ASCII, so decoding the buffer as UTF-8 loses nothing.
            return byteArrayOutputStream.toString("UTF-8");
        }

    }
}
