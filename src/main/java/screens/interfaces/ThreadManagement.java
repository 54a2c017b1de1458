/*
 * Runs a ThreadManager's onBackgroundThread on AsyncTask's worker thread, then its onUIThread in
 * onPostExecute on the main thread. setListener must be called before execute, and the listener is
 * cleared once the task finishes.
 */
package screens.interfaces;

import android.os.AsyncTask;

import app.velralin.AppLogger;

public class ThreadManagement extends AsyncTask<String, Void, Object> {
    private String tag = "ThreadManagement";

    public interface ThreadManager{
        void onBackgroundThread();
        void onUIThread();
    }

    private ThreadManager listener;

    private void clearListener(){
        listener = null;
    }

    @Override
    protected Void doInBackground(String... strings) {
        // Exceptions from either callback are printed and swallowed, so a failed background step
        // still leads to onUIThread.
        try {
            if (listener != null)
                listener.onBackgroundThread();
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public void setListener(ThreadManager listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(Object s) {
        try {
            if (listener != null){
                AppLogger.info(tag,"Calling on UI Method");
                listener.onUIThread();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        clearListener();
        super.onPostExecute(s);
    }
}
