/*
 * Downloads a text response from a URL on a background thread and keeps it in the app-private file
 * sticker_packs. When an older copy exists, it is read and compared before being overwritten,
 * which decides whether the data is new. onPostExecute then runs on the main thread, stops the
 * caller's progress bar and passes the raw response and that flag through Callbacks. The fields
 * carry the result from doInBackground to onPostExecute, so each instance is meant for one execute
 * call.
 */
package com.evtezo;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.evtezo.util.AppConstantsKt;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetData extends AsyncTask<Void, Void, Void> {

    public static final String sticker_packs = "sticker_packs";
    FileOutputStream outputStream;
    /**
     * Stays false on a first run with no cached file, so only a change against an existing cache
     * counts as new data.
     */
    boolean newstickerpacks = false;
    private String jsonResult;
    private String url;
    private final Callbacks callbacks;
    Context context;

    public GetData(Context context, Callbacks callbacks, String url) {
        this.callbacks = callbacks;
        this.context = context;
        this.url = url;

    }


    @Override
    protected Void doInBackground(Void... voids) {
        InputStream inputStream = null;


        try {
            URL url = new URL(this.url);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            inputStream = urlConnection.getInputStream();
            // Line breaks are dropped by inputStreamToString, so both the cached text and the
            // response are compared in their joined form.
            jsonResult = inputStreamToString(inputStream).toString();
            urlConnection.disconnect();
            Log.i("response", "doInBackground: " + jsonResult);
        } catch (IOException e) {
            // onPostExecute reports the end on the main thread.
            e.printStackTrace();
        }

        try {
            // The comparison must run before writeWallFile, because the write replaces the cache.
            // For example, a cache of "[a]" and a response of "[b]" set the flag to true before
            // "[b]" is saved.
            if (AppConstantsKt.fileExistance(context, sticker_packs)) {
                InputStream cached = context.openFileInput(sticker_packs);
                String LastWallsFile = inputStreamToString(cached).toString();
                cached.close();
                Log.e("LastWallsFile:", LastWallsFile);
                // A failed download leaves jsonResult null, which is not new data.
                newstickerpacks = jsonResult != null && !LastWallsFile.equals(jsonResult);
                writeWallFile();
                //if not exist
            } else {
                try {
                    writeWallFile();

                } catch (Exception e) {
                    if (callbacks != null)
                        callbacks.stopProgressBar();

                }
            }
        } catch (Exception e) {
            if (callbacks != null)
                callbacks.stopProgressBar();
        }

        return null;
    }

    private void writeWallFile() {
        try {
            // MODE_PRIVATE replaces any previous contents, so the file holds only the latest
            // response. After a failed download jsonResult is null, which throws before the file
            // is opened, so the cached copy stays.
            byte[] bytes = jsonResult.getBytes();
            outputStream = context.openFileOutput(sticker_packs, Context.MODE_PRIVATE);
            try {
                outputStream.write(bytes);
            } finally {
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads line by line and appends without separators, so "a\nb" becomes "ab". A read error
     * stops the loop and returns whatever was read so far.
     */
    private StringBuilder inputStreamToString(InputStream is) {
        String rLine = "";
        StringBuilder answer = new StringBuilder();
        BufferedReader rd = new BufferedReader(new InputStreamReader(is));
        try {
            while ((rLine = rd.readLine()) != null) {
                answer.append(rLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return answer;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        if (callbacks != null) {
            callbacks.stopProgressBar();
            // jsonResult is null when the download failed, and the callback then gets null with
            // newDataAvailable false.
            callbacks.onListLoaded(jsonResult, newstickerpacks);
        }
    }


    public interface Callbacks {
        void onListLoaded(String result, boolean newDataAvailable);

        void stopProgressBar();
    }
}
